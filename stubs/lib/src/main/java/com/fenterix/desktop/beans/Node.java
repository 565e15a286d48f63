// Stand-in for the desktop metamodel: a node, a branch inside a group or a node.
package com.fenterix.desktop.beans;

public interface Node extends ChildrenElement, Container, DesktopElement {
}
