// Stand-in for Aspose.Words' FieldStart: one field of a .docx part, simple (w:fldSimple) or complex (fldChar runs), with its instruction and display text.
package com.aspose.words;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

public class FieldStart {

	private static final int MERGE_FIELD = 59;
	private static final int NONE = 0;

	private final String _part;
	private final Set<String> _dirty;
	private final Element _simple;
	final List<Element> _code = new ArrayList<Element>();
	final List<Element> _result = new ArrayList<Element>();
	boolean _inResult;

	FieldStart(String pPart, Set<String> pDirty, Element pSimple) {
		_part = pPart;
		_dirty = pDirty;
		_simple = pSimple;
	}

	public int getFieldType() {
		String[] words = getFieldCode().trim().split("\\s+");
		return "MERGEFIELD".equalsIgnoreCase(words[0]) ? MERGE_FIELD : NONE;
	}

	/** The instruction, e.g. " MERGEFIELD Name \* MERGEFORMAT ", joined from all its runs. */
	public String getFieldCode() {
		return _simple != null ? _simple.getAttributeNS(Document.W, "instr") : join(_code);
	}

	/** Puts the whole instruction into its first run and empties the others. */
	public void setFieldCode(String pCode) {
		if (_simple != null) {
			_simple.setAttributeNS(Document.W, "w:instr", pCode);
		} else {
			split(_code, pCode);
		}
		_dirty.add(_part);
	}

	/** The display text, e.g. "«Name»", joined from all its runs. */
	public String getResult() {
		return join(_result);
	}

	public void setResult(String pResult) {
		split(_result, pResult);
		_dirty.add(_part);
	}

	private static String join(List<Element> pRuns) {
		StringBuilder sb = new StringBuilder();
		for (Element e : pRuns) {
			sb.append(e.getTextContent());
		}
		return sb.toString();
	}

	private static void split(List<Element> pRuns, String pText) {
		for (int i = 0; i < pRuns.size(); i++) {
			pRuns.get(i).setTextContent(i == 0 ? pText : "");
		}
		if (!pRuns.isEmpty()) {
			pRuns.get(0).setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
		}
	}
}
