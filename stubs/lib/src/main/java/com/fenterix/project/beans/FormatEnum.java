// Stand-in for the project metamodel: the document formats, individuals of the Project namespace.
package com.fenterix.project.beans;

public enum FormatEnum implements Format {
	MODEL, GENERATED_MODEL, PROJECT_METADATA, CONSTANTS, CONF, PF, VIEW, DESKTOP, WSDL, ED, CSQL, BPMN_WF,
	BPMN_COLLABORATION, DOCX, ODT, PRINT_AS_HTML, REPORT, CSS, JSON, XSD, PERMISSION, BODO_NHR, BODO_ORG, BODO_ROLE
}
