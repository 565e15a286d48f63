// Stand-in for the desktop metamodel: a group, a top-level branch of the desktop.
package com.fenterix.desktop.beans;

public interface Group extends Container, DesktopElement {
}
