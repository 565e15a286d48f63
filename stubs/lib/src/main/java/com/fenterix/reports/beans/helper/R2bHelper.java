// Stand-in for the reports metamodel beans: the namespace, the types and properties the parts read, the bean classes and the hierarchy.
package com.fenterix.reports.beans.helper;

import com.fenterix.reports.beans.ConditionBindingImpl;
import com.fenterix.reports.beans.IteratorBindingImpl;
import com.fenterix.reports.beans.PrintUsingTemplateImpl;
import com.fenterix.reports.beans.SimpleBindingImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_OO = "http://ontologies.ptbsl.com/clerk/pim/reports/1.0/Reports.owl#";

	public static final URIRef C_OO_CONDITION_BINDING = new URIRef(NS_OO, "ConditionBinding");
	public static final URIRef C_OO_ITERATOR_BINDING = new URIRef(NS_OO, "IteratorBinding");
	public static final URIRef C_OO_PRINT_USING_TEMPLATE = new URIRef(NS_OO, "PrintUsingTemplate");
	public static final URIRef C_OO_SIMPLE_BINDING = new URIRef(NS_OO, "SimpleBinding");
	public static final URIRef C_OO_TEMPLATE_BINDING = new URIRef(NS_OO, "TemplateBinding");
	public static final URIRef P_OO_BINDING = new URIRef(NS_OO, "binding");
	public static final URIRef P_OO_CONDITION = new URIRef(NS_OO, "condition");
	public static final URIRef P_OO_FORMAT = new URIRef(NS_OO, "format");
	public static final URIRef P_OO_INNER_BINDINGS = new URIRef(NS_OO, "innerBindings");
	public static final URIRef P_OO_ITERATOR = new URIRef(NS_OO, "iterator");
	public static final URIRef P_OO_KEY = new URIRef(NS_OO, "key");
	public static final URIRef P_OO_ON_CONTENT_HOLDER = new URIRef(NS_OO, "onContentHolder");
	public static final URIRef P_OO_TEMPLATE = new URIRef(NS_OO, "template");
	public static final URIRef P_OO_VALUE = new URIRef(NS_OO, "value");

	@Override
	protected void initClasses() {
		_element2Class.put(C_OO_SIMPLE_BINDING, SimpleBindingImpl.class);
		_class2Element.put(SimpleBindingImpl.class, C_OO_SIMPLE_BINDING);
		_element2Class.put(C_OO_CONDITION_BINDING, ConditionBindingImpl.class);
		_class2Element.put(ConditionBindingImpl.class, C_OO_CONDITION_BINDING);
		_element2Class.put(C_OO_ITERATOR_BINDING, IteratorBindingImpl.class);
		_class2Element.put(IteratorBindingImpl.class, C_OO_ITERATOR_BINDING);
		_element2Class.put(C_OO_PRINT_USING_TEMPLATE, PrintUsingTemplateImpl.class);
		_class2Element.put(PrintUsingTemplateImpl.class, C_OO_PRINT_USING_TEMPLATE);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(C_OO_TEMPLATE_BINDING, C_OO_SIMPLE_BINDING);
		_hierarchy.addEdge(C_OO_TEMPLATE_BINDING, C_OO_CONDITION_BINDING);
		_hierarchy.addEdge(C_OO_TEMPLATE_BINDING, C_OO_ITERATOR_BINDING);
		_hierarchy.addEdge(com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND, C_OO_PRINT_USING_TEMPLATE);
	}
}
