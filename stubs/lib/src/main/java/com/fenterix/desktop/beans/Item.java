// Stand-in for the desktop metamodel: an item, a leaf of the desktop tree.
package com.fenterix.desktop.beans;

public interface Item extends ChildrenElement, DesktopElement, HasIcon {
}
