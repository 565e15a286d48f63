/*
 * Keeps an in-memory two-way mapping between modeler constants and runtime constants, plus
 * metadata recorded per runtime constant: xml reference, operation range, order element and
 * position, nillable and attribute flags, literal type, cardinality, indicator and xsd type name.
 * The constructor fills both directions of the constant mapping. Every setter first checks that
 * the runtime constant is registered and throws RdfXmlResolverException if it is not, so constants
 * must be registered through the constructor before any metadata is set. Null arguments raise
 * IllegalArgumentException through checkNonNull, and the getters hand the live maps to callers
 * that read the collected metadata.
 */
package com.fenterix.scomp.rdfxml.resolver;

import com.fenterix.clerk.rdfxml.Cardinality;
import com.fenterix.clerk.rdfxml.Indicator;
import com.fenterix.model2.beans.ImportedClass;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.xsd.beans.XSDTypesEnum;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RdfXmlResolverImpl implements RdfXmlResolver {

    private static Logger LOG = LoggerFactory.getLogger(RdfXmlResolver.class);

    /**
     * modeler2rtMap and rt2modelerMap are filled only by the constructor and are inverses of each
     * other. Every other map is keyed by a runtime constant.
     */
    private Map<URIRef, URIRef> modeler2rtMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> rt2modelerMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> rt2xmlMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> xml2rtMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> rangeMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> orderElementMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> orderPositionMap = new HashMap<URIRef, URIRef>();
    private HashMap<URIRef, Boolean> nillableMap = new HashMap<URIRef, Boolean>();
    private HashMap<URIRef, Boolean> attributes = new HashMap<URIRef, Boolean>();
    private Map<URIRef, URIRef> literalType = new HashMap<URIRef, URIRef>();

    private Map<URIRef, Cardinality> cardinalities = new HashMap<URIRef, Cardinality>();
    private Map<URIRef, Indicator> indicators = new HashMap<URIRef, Indicator>();

    private Map<URIRef, String> xsdtypes = new HashMap<URIRef, String>();

    public RdfXmlResolverImpl() {
        super();
    }

    /**
     * Each value array supplies the two strings for the runtime URIRef from indexes 0 and 1, and
     * each key is cast to URIRef. A shorter array or a non-URIRef key throws before that entry is
     * stored. If two entries produce equal runtime URIRefs, the one iterated last wins in
     * rt2modelerMap, and HashMap iteration order is not defined.
     */
    public RdfXmlResolverImpl(Map<Element, String[]> pConstants) {
        checkNonNull(pConstants);
        for (Map.Entry<Element, String[]> pair : pConstants.entrySet()) {
            URIRef uriRefRt = new URIRef(pair.getValue()[0], pair.getValue()[1]);
            URIRef uriRefModeler = (URIRef) pair.getKey();
            modeler2rtMap.put(uriRefModeler, uriRefRt);
            rt2modelerMap.put(uriRefRt, uriRefModeler);
        }
    }

    @Override
    public URIRef resolveConstant(Object pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);

        // An imported class is swapped for the object of the statement in its model whose subject
        // is the class identity and whose predicate is R2bHelper.P_MODEL_REFERENCED_CLASS. The
        // lookup then targets the referenced class rather than the import wrapper.
        if (pReference instanceof ImportedClass) {
            ImportedClass impClass = (ImportedClass) pReference;
            pReference = impClass.getSpace().getModel()
                    .findOne(impClass.getIdentity().asURIRef(), R2bHelper.P_MODEL_REFERENCED_CLASS, null).getObject();
        }
        // This runs after the imported-class step, so a bean produced there is also unwrapped to
        // its identity URIRef.
        if (pReference instanceof RdfBean) {
            pReference = ((RdfBean) pReference).getIdentity();
            checkNonNull(pReference);
        }
        // Any other object type, or an unregistered URIRef, misses the map and throws here instead
        // of returning null.
        if (!modeler2rtMap.containsKey(pReference))
            throw new RdfXmlResolverException("Could not resolve constant " + pReference);

        return modeler2rtMap.get(pReference);
    }

    @Override
    public URIRef reverseResolveConstant(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);

        if (!rt2modelerMap.containsKey(pReference))
            throw new RdfXmlResolverException("Could not reverse resolve constant reference " + pReference);

        return rt2modelerMap.get(pReference);
    }

    @Override
    public URIRef resolveXML(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        // A registered constant whose xml was never set passes this check and returns null.
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve xml."
                    + "Constant doesnt exsits.");
        return rt2xmlMap.get(pReference);
    }

    /**
     * Membership is tested against runtime constants only, meaning keys of rt2modelerMap. Passing
     * a modeler constant here returns false even when containsConstant would return true.
     */
    private boolean contains(URIRef pReference) {
        checkNonNull(pReference);
        return rt2modelerMap.containsKey(pReference);
    }

    @Override
    public Boolean isNillable(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve is nillable."
                    + "Constant doesnt exsits.");
        return nillableMap.get(pReference);
    }

    /**
     * Tests the modeler side, modeler2rtMap, unlike the private contains, which tests the runtime
     * side.
     */
    @Override
    public Boolean containsConstant(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        return modeler2rtMap.containsKey(pReference);
    }

    @Override
    public void setIsNillable(URIRef pReference, boolean nillable) throws RdfXmlResolverException {
        checkNonNull(pReference);

        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set nillable property."
                    + "Constant doesnt exsits.");
        nillableMap.put(pReference, nillable);
    }

    @Override
    public void setXML(URIRef pReference, URIRef xmlStatement) throws RdfXmlResolverException {
        checkNonNull(pReference);
        checkNonNull(xmlStatement);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set xml property."
                    + "Constant doesnt exsits.");
        // Both directions are written. Re-pointing a constant to new xml drops the old xml entry
        // from xml2rtMap if it still maps back to it. If two constants share one xml, reverseResolveXML
        // returns the one set last.
        URIRef oldXml = rt2xmlMap.put(pReference, xmlStatement);
        if (oldXml != null && pReference.equals(xml2rtMap.get(oldXml)))
            xml2rtMap.remove(oldXml);
        xml2rtMap.put(xmlStatement, pReference);
    }

    /**
     * The key is an xml reference, so only values stored by setXML resolve. An xml reference that
     * was replaced in setXML is no longer found.
     */
    @Override
    public URIRef reverseResolveXML(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!xml2rtMap.containsKey(pReference))
            throw new RdfXmlResolverException("Error cannot reverse resolve xml."
                    + " URI ref doesnt exsits.");
        return xml2rtMap.get(pReference);
    }

    /**
     * Returns null for a registered constant that has no range. isOP tells the two cases apart.
     */
    @Override
    public URIRef resolveOpRange(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve op range."
                    + " Constant pReference doesnt exsits.");
        return rangeMap.get(pReference);
    }

    @Override
    public void setOpRange(URIRef pReference, URIRef pRange) throws RdfXmlResolverException {
        checkNonNull(pReference);
        checkNonNull(pRange);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set op range."
                    + " Constant pReference doesnt exsits.");
        // The range must itself be a registered runtime constant, so both arguments are checked
        // the same way.
        if (!contains(pRange))
            throw new RdfXmlResolverException("Error cannot set xml property."
                    + "Constant pRange doesnt exsits.");
        rangeMap.put(pReference, pRange);
    }

    /**
     * Returns true only once setOpRange has stored a range. It never throws the checked exception,
     * and an unregistered constant simply returns false.
     */
    @Override
    public boolean isOP(URIRef constant) {
        checkNonNull(constant);
        return rangeMap.containsKey(constant);
    }

    /**
     * Returns its argument so it can be used inline. It throws the unchecked
     * IllegalArgumentException, not RdfXmlResolverException.
     */
    protected static <T> T checkNonNull(T t) {
        if (t == null)
            throw new IllegalArgumentException("Null not allowed");
        return t;
    }

    /**
     * Reads only orderPositionMap, so a constant that has an order element but no order position
     * reports false.
     */
    @Override
    public boolean hasOrder(URIRef constant) {
        checkNonNull(constant);
        return orderPositionMap.containsKey(constant);
    }

    /**
     * Returns null for a registered constant whose order element was never set.
     */
    @Override
    public URIRef resolveOrderElement(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve Order."
                    + " Constant pReference doesnt exsits.");
        return orderElementMap.get(pReference);
    }

    @Override
    public URIRef resolveOrderPosition(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve Order."
                    + " Constant pReference doesnt exsits.");
        return orderPositionMap.get(pReference);
    }

    /**
     * The order element must be a registered runtime constant too, or the call throws before
     * anything is stored.
     */
    @Override
    public void setOrderElement(URIRef pReference, URIRef pOrder) throws RdfXmlResolverException {
        checkNonNull(pReference);
        checkNonNull(pOrder);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set order. Constant pReference doesnt exsits.");
        if (!contains(pOrder))
            throw new RdfXmlResolverException("Error cannot set order.Constant pOrder doesnt exsits.");
        orderElementMap.put(pReference, pOrder);
    }

    /**
     * Uses the same checks as setOrderElement but writes orderPositionMap, which also drives
     * hasOrder.
     */
    @Override
    public void setOrderPosition(URIRef pReference, URIRef pOrder) throws RdfXmlResolverException {
        checkNonNull(pReference);
        checkNonNull(pOrder);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set order. Constant pReference doesnt exsits.");
        if (!contains(pOrder))
            throw new RdfXmlResolverException("Error cannot set order.Constant pOrder doesnt exsits.");
        orderPositionMap.put(pReference, pOrder);
    }

    /**
     * Returns null when no literal type was set for a registered property constant.
     */
    @Override
    public URIRef resolveLiteralType(URIRef propertyCte) throws RdfXmlResolverException {
        checkNonNull(propertyCte);
        if (!contains(propertyCte))
            throw new RdfXmlResolverException("Error cannot resolve resolveLiteralType."
                    + " Constant pReference doesnt exsits.");
        return literalType.get(propertyCte);
    }

    @Override
    public void setLiteralType(URIRef pReference, URIRef literalTypeUri) throws RdfXmlResolverException {
        checkNonNull(pReference);
        checkNonNull(literalTypeUri);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set literal property."
                    + "Constant doesnt exsits.");
        literalType.put(pReference, literalTypeUri);
    }

    /**
     * This getter and the ones below return the internal maps themselves. Changes made through
     * them alter resolver state directly and skip the registration checks the setters apply.
     */
    public Map<URIRef, URIRef> getLiteral() {
        return literalType;
    }

    public HashMap<URIRef, Boolean> getNillable() {
        return nillableMap;
    }

    public Map<URIRef, Boolean> getAttributes() {
        return attributes;
    }

    public Map<URIRef, URIRef> getOrderElements() {
        return orderElementMap;
    }

    public Map<URIRef, URIRef> getOrderPositions() {
        return orderPositionMap;
    }

    public Map<URIRef, URIRef> getRange() {
        return rangeMap;
    }

    public Map<URIRef, URIRef> getRt2Xml() {
        return rt2xmlMap;
    }

    public Map<URIRef, URIRef> getXml2Rt() {
        return xml2rtMap;
    }

    public Map<URIRef, Cardinality> getCardinalities() {
        return cardinalities;
    }

    public Map<URIRef, Indicator> getIndicators() {
        return indicators;
    }

    /**
     * A later call for the same constant replaces the earlier cardinality.
     */
    @Override
    public void setCardinality(URIRef currentConstant, Cardinality cardinality) throws RdfXmlResolverException {
        checkNonNull(currentConstant);
        checkNonNull(cardinality);
        if (!contains(currentConstant))
            throw new RdfXmlResolverException("Error cannot set cardinality."
                    + "Constant doesnt exsits.");
        cardinalities.put(currentConstant, cardinality);
    }

    @Override
    public void setIndicator(URIRef currentConstant, Indicator indicator) throws RdfXmlResolverException {
        checkNonNull(currentConstant);
        checkNonNull(indicator);
        if (!contains(currentConstant))
            throw new RdfXmlResolverException("Error cannot set indicator."
                    + "Constant doesnt exsits.");
        indicators.put(currentConstant, indicator);

    }

    /**
     * Stores the flag as a Boolean. isAttribute returns null until this has been called for the
     * constant.
     */
    @Override
    public void setIsAttribute(URIRef pReference, boolean isAttribute) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set attribute."
                    + "Constant doesnt exsits.");
        attributes.put(pReference, isAttribute);

    }

    @Override
    public Boolean isAttribute(URIRef pReference) throws RdfXmlResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot resolve is attribute."
                    + "Constant doesnt exsits.");
        return attributes.get(pReference);
    }

    /**
     * A null pReference still raises IllegalArgumentException through contains. A null xsdtype
     * passes the check and fails at name() with NullPointerException. The enum constant's name
     * string is stored, not the enum value.
     */
    @Override
    public void setXSDType(URIRef pReference, XSDTypesEnum xsdtype) throws RdfXmlResolverException {
        if (!contains(pReference))
            throw new RdfXmlResolverException("Error cannot set xsd type."
                    + "Constant doesnt exsits.");
        xsdtypes.put(pReference, xsdtype.name());
    }

    /**
     * Values are XSDTypesEnum constant names as stored by setXSDType, keyed by runtime constant.
     */
    public Map<URIRef, String> getXSDTypes() {
        return xsdtypes;
    }

}
