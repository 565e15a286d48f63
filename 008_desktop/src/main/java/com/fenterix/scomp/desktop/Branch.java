/*
 * Tree node for a group or node in the desktop structure. Every child, leaf or branch, goes in the
 * inherited children list, while child branches alone also go in a separate list that the
 * generator walks to flag the last branch on each level. Equality, hashing and ordering all use
 * only the label, so two branches with the same label but different ids count as equal.
 */
package com.fenterix.scomp.desktop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * External Structure structure for nodes, groups and trees.
 * 
 */
public class Branch extends DesktopComponent implements Serializable, Comparable<Branch> {

    private boolean _groupBranch;
    private boolean _defaultBranch;
    /**
     * Holds only child Branch objects, added through addBranch. The generator adds each node
     * branch both here and to the children list.
     */
    private List<Branch> _branches;
    private boolean _lastNode;

    public Branch(String pLabel, String pId) {
        _label = pLabel;
        _id = pId;
        _branches = new ArrayList<>();
    }

    public boolean isBranch() {
        return true;
    }

    public boolean isLeaf() {
        return false;
    }

    public Branch getRealBranch() {
        return this;
    }

    public Leaf getRealLeaf() {
        return null;
    }

    public boolean isGroupBranch() {
        return _groupBranch;
    }

    public void setGroupBranch(boolean groupBranch) {
        _groupBranch = groupBranch;
    }

    public boolean isDefaultBranch() {
        return _defaultBranch;
    }

    public void setDefaultBranch(boolean defaultBranch) {
        _defaultBranch = defaultBranch;
    }

    public void addChild(DesktopComponent child) {
        _children.add(child);
    }

    public void addBranch(Branch child) {
        _branches.add(child);
    }

    public List<Branch> getBranches() {
        return _branches;
    }

    public boolean isLastNode() {
        return _lastNode;
    }

    public void setLastNode(boolean lastNode) {
        _lastNode = lastNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Branch branch = (Branch) o;
        // Id and flags are ignored here, which keeps equals consistent with hashCode, since that
        // also uses only the label.
        if (!_label.equals(branch._label))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return _label.hashCode();
    }

    /**
     * Compare branches by label.
     */
    public int compareTo(Branch pBranch) {
        return _label.compareTo(pBranch._label);
    }
}
