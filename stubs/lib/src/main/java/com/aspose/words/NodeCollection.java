// Stand-in for Aspose.Words' NodeCollection: the nodes of one type found in a document, in document order.
package com.aspose.words;

import java.util.Iterator;
import java.util.List;

public class NodeCollection implements Iterable<FieldStart> {

	private final List<FieldStart> _nodes;

	NodeCollection(List<FieldStart> pNodes) {
		_nodes = pNodes;
	}

	public int getCount() {
		return _nodes.size();
	}

	@Override
	public Iterator<FieldStart> iterator() {
		return _nodes.iterator();
	}
}
