/*
 * Declares a lookup contract with two two-way mappings: modeler constants to runtime constants,
 * and runtime constants to XML references. It also carries per-constant attributes: a nillable
 * flag, an operation range, an order element and position, and a literal type. Each attribute has
 * a setter and a matching resolve method, while isOP and hasOrder only report whether an attribute
 * is present.
 */
package com.fenterix.scomp.resolver;

import com.fenterix.clerk.ws.WsResolverException;
import com.fenterix.sw.elements.URIRef;

/**
 * Resolver interface.
 */
public interface WSResolver {

    /**
     * Resolve webServices Constant reference.
     */
    URIRef resolveConstant (Object pReference) throws WsResolverException;

    /**
     * Resolve webServices Reverse Constant reference.
     */
    URIRef reverseResolveConstant (URIRef pReference) throws WsResolverException;

    /**
     * Resolve XML URIRef.
     */
    URIRef resolveXML (URIRef pReference) throws WsResolverException;

    /**
     * xml to rt constants
     */
    URIRef reverseResolveXML (URIRef pReference) throws WsResolverException;

    /**
     * sets URIRef to be xml
     */
    void setXML (URIRef pReference , URIRef xmlStatement) throws WsResolverException;

    /**
     * add nillable calls
     */
    public void setIsNillable(URIRef pReference, boolean b) throws WsResolverException;
    /**
     * Boxed Boolean, so WSResolverImpl can return null for a known constant whose flag was never
     * set.
     */
    public Boolean isNillable(URIRef pReference) throws WsResolverException;
    /**
     * Takes a modeler-side reference; WSResolverImpl checks it against the modeler-to-runtime map,
     * not against the runtime keys the other methods use.
     */
    public Boolean containsConstant (URIRef pReference) throws WsResolverException;

    /**
     * get Range
     */
    void setOpRange(URIRef pReference , URIRef pRange) throws WsResolverException;
    /**
     * Reads back what setOpRange stored, or null for a known constant with no range.
     */
    URIRef resolveOpRange(URIRef pReference) throws WsResolverException;
    
    /**
     * is operation
     */
    boolean isOP(URIRef constant);
    
    
    /**
     * has order
     */
    boolean hasOrder(URIRef constant);
    
    
    /**
     * set order
     */
    void setOrderPosition(URIRef pReference, URIRef pOrder) throws WsResolverException;
    void setOrderElement(URIRef pReference, URIRef pOrder) throws WsResolverException;

    /**
     * order
     */
    URIRef resolveOrderPosition(URIRef pReference) throws WsResolverException;
    /**
     * Order element and order position are stored separately; each resolve method reads only what
     * its own setter wrote.
     */
    URIRef resolveOrderElement(URIRef pReference) throws WsResolverException;

    /**
     * Literal Type binding
     */
    URIRef resolveLiteralType(URIRef propertyCte)throws WsResolverException;

    /**
     * Counterpart of resolveLiteralType, which returns null until this has been called for the
     * constant.
     */
    void setLiteralType(URIRef pReference, URIRef literalTypeUri)throws WsResolverException;
}
