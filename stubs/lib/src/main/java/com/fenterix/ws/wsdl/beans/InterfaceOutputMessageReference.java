// Stand-in for the WSDL metamodel beans: the output message of an operation.
package com.fenterix.ws.wsdl.beans;

public interface InterfaceOutputMessageReference extends InterfaceMessageReference {
}
