/*
 * Static checks on whether one XSD model element, whether class, object property or datatype
 * property, may be nested under another. Each of the nine parent and child combinations returns
 * true, so no nesting is rejected.
 */
package com.fenterix.scomp.ws;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.model2.beans.XSDClass;

public class XSDValidator {
    /**
     * Names read isValid<child>4<parent>: the first argument is the containing element and the
     * second the one nested in it.
     */
    public static boolean isValidXSDClass4XSDClass(XSDClass parent,
	    XSDClass current) {
	return true;
    }

    public static boolean isValidOP4XSDClass(XSDClass parent,
	    ObjectProperty current) {
	return true;
    }

    public static boolean isValidDTP4XSDClass(XSDClass parent,
	    DatatypeProperty current) {
	return true;
    }
    
    public static boolean isValidXSDClass4DTP(DatatypeProperty parent,
	    XSDClass current) {
	return true;
    }

    public static boolean isValidOP4DTP(DatatypeProperty parent,
	    ObjectProperty current) {
	return true;
    }
    
    public static boolean isValidDTP4DTP(DatatypeProperty parent,
	    DatatypeProperty current) {
	return true;
    }
    
    
    
    public static boolean isValidXSDClass4OP(ObjectProperty parent,
	    XSDClass current) {
	return true;
    }

    public static boolean isValidOP4OP(ObjectProperty parent,
	    ObjectProperty current) {
	return true;
    }
    
    public static boolean isValidDTP4OP(ObjectProperty parent,
	    DatatypeProperty current) {
	return true;
    }
    
    
}
