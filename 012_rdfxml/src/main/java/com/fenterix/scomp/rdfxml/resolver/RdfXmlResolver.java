package com.fenterix.scomp.rdfxml.resolver;

import com.fenterix.clerk.rdfxml.Cardinality;
import com.fenterix.clerk.rdfxml.Indicator;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.xsd.beans.XSDTypesEnum;

/**
 * Maps modeler constants to runtime constants and records XML-related settings (xml configuration,
 * nillable, attribute, op range, order, literal type, cardinality, indicator, xsd type) keyed by
 * runtime constant. In RdfXmlResolverImpl, runtime constants exist only as built from the
 * constructor map. Every setter rejects a runtime constant that is not registered, and a null
 * argument raises IllegalArgumentException rather than RdfXmlResolverException.
 */
public interface RdfXmlResolver {

    /**
     * Provide an instance.
     * 
     * @param pReference modeler constant
     * @return the runtime constant
     */

    URIRef resolveConstant(Object pReference) throws RdfXmlResolverException;

    /**
     * Provide a reverse resolved instance.
     * 
     * @param pReference runtime constant
     * @return resolved modeler constant
     */
    URIRef reverseResolveConstant(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Provide xml configuration for the entity.
     * 
     * @param pReference runtime constant
     * @return resolved xml configuration
     */
    URIRef resolveXML(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Provide reverse resolved xml configuration for the entity.
     * 
     * @param pReference runtime constant
     * @return reverse resolved xml configuration
     */
    URIRef reverseResolveXML(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Set xml configuration for the given identity.
     * 
     * @param pReference identity runtime constant
     * @param xmlStatement xml configuration
     */
    void setXML(URIRef pReference, URIRef xmlStatement) throws RdfXmlResolverException;

    /**
     * Set true if it is nillable
     * 
     * @param pReference runtime constant
     * @param nillable isNillable
     */
    void setIsNillable(URIRef pReference, boolean nillable) throws RdfXmlResolverException;

    /**
     * Set true if it is an attribute
     * 
     * @param pReference runtime constant
     * @param isAttribute isAttribute
     */
    void setIsAttribute(URIRef pReference, boolean isAttribute) throws RdfXmlResolverException;

    /**
     * Return true if is nillable
     * 
     * @param pReference runtime constant
     * @return is it nillable
     */
    Boolean isNillable(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Return true if is attribute
     * 
     * @param pReference runtime constant
     * @return is it attribute
     */
    Boolean isAttribute(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Return true if the constant exists
     * 
     * @param pReference modeler constant
     * @return contains or not
     */
    Boolean containsConstant(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Set the range of a ghb:OP
     * 
     * @param pReference runtime constant
     * @param pRange runtime constant
     */
    void setOpRange(URIRef pReference, URIRef pRange) throws RdfXmlResolverException;

    /**
     * Resolve the range of a ghb:OP
     * 
     * @param pReference runtime constant
     * @return the range
     */
    URIRef resolveOpRange(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Return true if it is a ghb:OP
     * 
     * @param constant runtime constant
     * @return isOp
     */
    boolean isOP(URIRef constant);

    /**
     * Return true if an order position is set
     * 
     * @param constant runtime constant
     * @return hasOrder
     */
    boolean hasOrder(URIRef constant);

    /**
     * Set order position
     * 
     * @param pReference runtime constant
     * @param pOrder order element
     */
    void setOrderPosition(URIRef pReference, URIRef pOrder) throws RdfXmlResolverException;

    /**
     * Set order element
     * 
     * @param pReference runtime constant
     * @param pOrder order element
     */
    void setOrderElement(URIRef pReference, URIRef pOrder) throws RdfXmlResolverException;

    /**
     * Resolve order position
     * 
     * @param pReference runtime constant
     * @return orderElement
     */
    URIRef resolveOrderPosition(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Resolve order element
     * 
     * @param pReference runtime constant
     * @return orderElement
     */
    URIRef resolveOrderElement(URIRef pReference) throws RdfXmlResolverException;

    /**
     * Resolves the literal type of a property
     * 
     * @param propertyCte the property constant
     * @return the xsd type uri
     */
    URIRef resolveLiteralType(URIRef propertyCte) throws RdfXmlResolverException;

    /**
     * Sets the literal type of a given property
     * 
     * @param pReference the property uri
     * @param literalTypeUri the xsd uri
     */
    void setLiteralType(URIRef pReference, URIRef literalTypeUri) throws RdfXmlResolverException;

    /**
     * Records the cardinality of a runtime constant. A later call for the same constant replaces
     * the earlier value. RdfXmlResolverImpl throws if the constant is not registered.
     */
    void setCardinality(URIRef currentConstant, Cardinality cardinality) throws RdfXmlResolverException;

    /**
     * Records the indicator of a runtime constant. A later call for the same constant replaces the
     * earlier value. RdfXmlResolverImpl throws if the constant is not registered.
     */
    void setIndicator(URIRef currentConstant, Indicator indicator) throws RdfXmlResolverException;

    /**
     * Sets the xsd type of a given property
     * 
     * @param pReference the property uri
     * @param xsdtype the xsd type
     * @throws RdfXmlResolverException if the constant doesn't exist
     */
    void setXSDType(URIRef pReference, XSDTypesEnum xsdtype) throws RdfXmlResolverException;

}
