package com.fenterix.scomp.desktop;

import java.io.Serializable;

/**
 * External Structure structure for leaves and trees.
 * 
 */
public class Leaf extends DesktopComponent implements Serializable, Comparable<Leaf> {

	private boolean _lastItemInNode;

	public Leaf(String pLabel, String pId) {
		_label = pLabel;
		_id = pId;
	}

	public boolean isBranch() {
		return false;
	}

	public boolean isLeaf() {
		return true;
	}

	public Branch getRealBranch() {
		return null;
	}

	public Leaf getRealLeaf() {
		return this;
	}

	public boolean isLastItemInNode() {
		return _lastItemInNode;
	}

	public void setLastItemInNode(boolean lastItemInNode) {
		this._lastItemInNode = lastItemInNode;
	}

	/**
	 * Equality and hash use only the id; a null id throws.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Leaf leave = (Leaf) o;

		if (!_id.equals(leave._id))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return _id.hashCode();
	}

	/**
	 * Orders by label, then by start. A null label or start is compared as the text "null".
	 */
	public int compareTo(Leaf pLeave) {
		int result = String.valueOf(_label).compareTo(String.valueOf(pLeave._label));
		if (result != 0)
			return result;
		return String.valueOf(_start).compareTo(String.valueOf(pLeave._start));
	}
}
