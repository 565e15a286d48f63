// Stand-in for the desktop metamodel: the Desktop namespace, its types and properties.
package com.fenterix.desktop.beans.helper;

import com.fenterix.desktop.beans.ShowDesktopElementImpl;
import com.fenterix.desktop.beans.HideDesktopElementImpl;
import com.fenterix.desktop.beans.EnableDesktopElementImpl;
import com.fenterix.desktop.beans.DisableDesktopElementImpl;
import com.fenterix.desktop.beans.DesktopImpl;
import com.fenterix.desktop.beans.GroupImpl;
import com.fenterix.desktop.beans.ItemImpl;
import com.fenterix.desktop.beans.ListChildrenElementsImpl;
import com.fenterix.desktop.beans.ListGroupsImpl;
import com.fenterix.desktop.beans.NodeImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_DESKTOP = "http://ontologies.ptbsl.com/clerk/pim/desktop/1.0/Desktop.owl#";
	public static final URIRef C_DESKTOP_DESKTOP_COMMAND = new URIRef(NS_DESKTOP, "DesktopCommand");
	public static final URIRef C_DESKTOP_DISABLE_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "DisableDesktopElement");
	public static final URIRef C_DESKTOP_ENABLE_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "EnableDesktopElement");
	public static final URIRef C_DESKTOP_HIDE_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "HideDesktopElement");
	public static final URIRef C_DESKTOP_SHOW_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "ShowDesktopElement");
	public static final URIRef P_DESKTOP_ON_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "onDesktopElement");

	public static final URIRef C_DESKTOP_DESKTOP = new URIRef(NS_DESKTOP, "Desktop");
	public static final URIRef C_DESKTOP_GROUP = new URIRef(NS_DESKTOP, "Group");
	public static final URIRef C_DESKTOP_NODE = new URIRef(NS_DESKTOP, "Node");
	public static final URIRef C_DESKTOP_ITEM = new URIRef(NS_DESKTOP, "Item");
	public static final URIRef C_DESKTOP_CONTAINER = new URIRef(NS_DESKTOP, "Container");
	public static final URIRef C_DESKTOP_CHILDREN_ELEMENT = new URIRef(NS_DESKTOP, "ChildrenElement");
	public static final URIRef C_DESKTOP_DESKTOP_ELEMENT = new URIRef(NS_DESKTOP, "DesktopElement");
	public static final URIRef C_DESKTOP_LIST_GROUPS = new URIRef(NS_DESKTOP, "ListGroups");
	public static final URIRef C_DESKTOP_LIST_CHILDREN_ELEMENTS = new URIRef(NS_DESKTOP, "ListChildrenElements");

	public static final URIRef P_DESKTOP_GROUPS = new URIRef(NS_DESKTOP, "groups");
	public static final URIRef P_DESKTOP_CHILDREN = new URIRef(NS_DESKTOP, "children");
	public static final URIRef P_DESKTOP_CONTAINER = new URIRef(NS_DESKTOP, "container");
	public static final URIRef P_DESKTOP_LABEL_VALUE = new URIRef(NS_DESKTOP, "labelValue");
	public static final URIRef P_DESKTOP_ICON = new URIRef(NS_DESKTOP, "icon");
	public static final URIRef P_DESKTOP_DEFAULT_NODE_ICON = new URIRef(NS_DESKTOP, "defaultNodeIcon");
	public static final URIRef P_DESKTOP_DEFAULT_ITEM_ICON = new URIRef(NS_DESKTOP, "defaultItemIcon");
	public static final URIRef P_DESKTOP_ENABLED = new URIRef(NS_DESKTOP, "enabled");
	public static final URIRef P_DESKTOP_VISIBLE = new URIRef(NS_DESKTOP, "visible");
	public static final URIRef P_DESKTOP_PF = new URIRef(NS_DESKTOP, "pf");
	public static final URIRef P_DESKTOP_CAN_BE_CLOSED = new URIRef(NS_DESKTOP, "canBeClosed");
	public static final URIRef P_DESKTOP_START_TYPE = new URIRef(NS_DESKTOP, "startType");
	public static final URIRef P_DESKTOP_AUTOMATIC_START_PLACE_HINT = new URIRef(NS_DESKTOP, "automaticStartPlaceHint");

	@Override
	protected void initClasses() {
		_element2Class.put(C_DESKTOP_ENABLE_DESKTOP_ELEMENT, EnableDesktopElementImpl.class);
		_class2Element.put(EnableDesktopElementImpl.class, C_DESKTOP_ENABLE_DESKTOP_ELEMENT);
		_element2Class.put(C_DESKTOP_DISABLE_DESKTOP_ELEMENT, DisableDesktopElementImpl.class);
		_class2Element.put(DisableDesktopElementImpl.class, C_DESKTOP_DISABLE_DESKTOP_ELEMENT);
		_element2Class.put(C_DESKTOP_SHOW_DESKTOP_ELEMENT, ShowDesktopElementImpl.class);
		_class2Element.put(ShowDesktopElementImpl.class, C_DESKTOP_SHOW_DESKTOP_ELEMENT);
		_element2Class.put(C_DESKTOP_HIDE_DESKTOP_ELEMENT, HideDesktopElementImpl.class);
		_class2Element.put(HideDesktopElementImpl.class, C_DESKTOP_HIDE_DESKTOP_ELEMENT);
		_element2Class.put(C_DESKTOP_DESKTOP, DesktopImpl.class);
		_class2Element.put(DesktopImpl.class, C_DESKTOP_DESKTOP);
		_element2Class.put(C_DESKTOP_GROUP, GroupImpl.class);
		_class2Element.put(GroupImpl.class, C_DESKTOP_GROUP);
		_element2Class.put(C_DESKTOP_NODE, NodeImpl.class);
		_class2Element.put(NodeImpl.class, C_DESKTOP_NODE);
		_element2Class.put(C_DESKTOP_ITEM, ItemImpl.class);
		_class2Element.put(ItemImpl.class, C_DESKTOP_ITEM);
		_lists.add(C_DESKTOP_LIST_GROUPS);
		_element2Class.put(C_DESKTOP_LIST_GROUPS, ListGroupsImpl.class);
		_class2Element.put(ListGroupsImpl.class, C_DESKTOP_LIST_GROUPS);
		_lists.add(C_DESKTOP_LIST_CHILDREN_ELEMENTS);
		_element2Class.put(C_DESKTOP_LIST_CHILDREN_ELEMENTS, ListChildrenElementsImpl.class);
		_class2Element.put(ListChildrenElementsImpl.class, C_DESKTOP_LIST_CHILDREN_ELEMENTS);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND, C_DESKTOP_DESKTOP_COMMAND);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_COMMAND, C_DESKTOP_ENABLE_DESKTOP_ELEMENT);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_COMMAND, C_DESKTOP_DISABLE_DESKTOP_ELEMENT);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_COMMAND, C_DESKTOP_SHOW_DESKTOP_ELEMENT);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_COMMAND, C_DESKTOP_HIDE_DESKTOP_ELEMENT);
		_hierarchy.addEdge(C_DESKTOP_CONTAINER, C_DESKTOP_GROUP);
		_hierarchy.addEdge(C_DESKTOP_CONTAINER, C_DESKTOP_NODE);
		_hierarchy.addEdge(C_DESKTOP_CHILDREN_ELEMENT, C_DESKTOP_NODE);
		_hierarchy.addEdge(C_DESKTOP_CHILDREN_ELEMENT, C_DESKTOP_ITEM);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_ELEMENT, C_DESKTOP_GROUP);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_ELEMENT, C_DESKTOP_NODE);
		_hierarchy.addEdge(C_DESKTOP_DESKTOP_ELEMENT, C_DESKTOP_ITEM);
	}
}
