// Stand-in for the WSDL metamodel beans: the input message of an operation.
package com.fenterix.ws.wsdl.beans;

public interface InterfaceInputMessageReference extends InterfaceMessageReference {
}
