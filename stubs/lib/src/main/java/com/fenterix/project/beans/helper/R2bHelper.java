// Stand-in for the project metamodel: the Project namespace, its types, properties and format individuals.
package com.fenterix.project.beans.helper;

import com.fenterix.project.beans.DocumentImpl;
import com.fenterix.project.beans.ExternalReferenceImpl;
import com.fenterix.project.beans.ModuleImpl;
import com.fenterix.project.beans.ProjectImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_PRJ = "http://ontologies.ptbsl.com/clerk/pim/project/1.0/Project.owl#";

	public static final URIRef C_PRJ_PROJECT = new URIRef(NS_PRJ, "Project");
	public static final URIRef C_PRJ_DOCUMENT = new URIRef(NS_PRJ, "Document");
	public static final URIRef C_PRJ_EXTERNAL_REFERENCE = new URIRef(NS_PRJ, "ExternalReference");
	public static final URIRef C_PRJ_MODULE = new URIRef(NS_PRJ, "Module");

	public static final URIRef P_PRJ_FORMAT = new URIRef(NS_PRJ, "format");
	public static final URIRef P_PRJ_FILE_NAME = new URIRef(NS_PRJ, "fileName");
	public static final URIRef P_PRJ_DISK_LOGICAL_PATH = new URIRef(NS_PRJ, "diskLogicalPath");
	public static final URIRef P_PRJ_JAVA_PACKAGE = new URIRef(NS_PRJ, "javaPackage");
	public static final URIRef P_PRJ_RUNTIME_NAMESPACE = new URIRef(NS_PRJ, "runtimeNamespace");
	public static final URIRef P_PRJ_EXTERNAL_REFERENCE = new URIRef(NS_PRJ, "externalReference");
	public static final URIRef P_PRJ_REFERENCED_DOCUMENT = new URIRef(NS_PRJ, "referencedDocument");
	public static final URIRef P_PRJ_MODULE = new URIRef("http://ontologies.ptbsl.com/clerk/pim/project/1.0/Extra-project.owl#", "module");
	public static final URIRef P_PRJ_SYSTEM_MODULE = new URIRef(NS_PRJ, "systemModule");

	@Override
	protected void initClasses() {
		_element2Class.put(C_PRJ_PROJECT, ProjectImpl.class);
		_class2Element.put(ProjectImpl.class, C_PRJ_PROJECT);
		_element2Class.put(C_PRJ_DOCUMENT, DocumentImpl.class);
		_class2Element.put(DocumentImpl.class, C_PRJ_DOCUMENT);
		_element2Class.put(C_PRJ_EXTERNAL_REFERENCE, ExternalReferenceImpl.class);
		_class2Element.put(ExternalReferenceImpl.class, C_PRJ_EXTERNAL_REFERENCE);
		_element2Class.put(C_PRJ_MODULE, ModuleImpl.class);
		_class2Element.put(ModuleImpl.class, C_PRJ_MODULE);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
