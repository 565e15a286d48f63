// Stand-in for the RDF-to-beans layer: a Java view of one RDF resource, with generic accessors over its RDF.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The default methods read the values of a property of this resource (objects of the triples with this identity as
 * subject, in insertion order) and turn them into beans (through getSpace()), Java values (through DatatypeMappings)
 * or enum constants (by the individual's local name).
 */
public interface RdfBean {

    Element getIdentity();

    Set<URIRef> getAssociatedTypes();

    URIRef getOneAssociatedType();

    RdfBeanSpace getSpace();

    boolean isValid();

    Validity getValidity();

    /** Copies the triples of this resource, and of every resource reachable from it, into the space's model. */
    boolean copyInto(RdfBeanSpace pRdfBeanSpace);

    /** The values of a property. */
    Collection<Element> get(Element pProperty);

    /** One value, or null. */
    default Element getValue(URIRef pProperty) {
        Collection<Element> values = get(pProperty);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /** All values, in insertion order. */
    default Collection<Element> getValues(URIRef pProperty) {
        return new ArrayList<Element>(get(pProperty));
    }

    default boolean hasValue(URIRef pProperty) {
        return !get(pProperty).isEmpty();
    }

    /** The bean of the one value, or null. */
    @SuppressWarnings("unchecked")
    default <T> T getBean(URIRef pProperty) {
        Element value = getValue(pProperty);
        return value == null ? null : (T) getSpace().get(value);
    }

    /** The beans of all values (values with no bean are left out). */
    @SuppressWarnings("unchecked")
    default <T> List<T> getBeans(URIRef pProperty) {
        List<T> beans = new ArrayList<T>();
        for (Element value : get(pProperty)) {
            RdfBean bean = getSpace().get(value);
            if (bean != null) {
                beans.add((T) bean);
            }
        }
        return beans;
    }

    /** The Java value of the one literal, or null. */
    @SuppressWarnings("unchecked")
    default <T> T getLiteral(URIRef pProperty) {
        Element value = getValue(pProperty);
        return value == null ? null
            : (T) DatatypeMappings.getInstance().toJava(value.asLiteral().getValue(), value.asLiteral().getDatatype());
    }

    @SuppressWarnings("unchecked")
    default <T> List<T> getLiterals(URIRef pProperty) {
        List<T> literals = new ArrayList<T>();
        for (Element value : get(pProperty)) {
            literals.add((T) DatatypeMappings.getInstance().toJava(value.asLiteral().getValue(),
                value.asLiteral().getDatatype()));
        }
        return literals;
    }

    /**
     * The constant named by the one value's local name (a literal: its text), as is or upper-cased with camel humps
     * split by '_' ("onCreation" gives ON_CREATION); null if there is no value.
     */
    default <E extends Enum<E>> E getEnum(URIRef pProperty, Class<E> pEnum) {
        Element value = getValue(pProperty);
        return value == null ? null : EnumUtils.toEnum(value, pEnum);
    }

    default <E extends Enum<E>> List<E> getEnums(URIRef pProperty, Class<E> pEnum) {
        List<E> enums = new ArrayList<E>();
        for (Element value : get(pProperty)) {
            enums.add(EnumUtils.toEnum(value, pEnum));
        }
        return enums;
    }

    /** The beans of the members, in order, of the rdf:List (or list bean) that the one value is; empty if none. */
    @SuppressWarnings("unchecked")
    default <T> List<T> getListBeans(URIRef pProperty) {
        List<T> beans = new ArrayList<T>();
        Element value = getValue(pProperty);
        if (value != null && value.isElementContainer()) {
            for (Element member : value.asElementContainer().getActualElements()) {
                beans.add((T) getSpace().get(member));
            }
        } else if (value != null && getSpace().get(value) instanceof AbstractRefList) {
            beans.addAll(((AbstractRefList<T>) getSpace().get(value)).getElements());
        }
        return beans;
    }

    /**
     * The list bean of the one value (an rdf:List), or null; a list that has no type (an empty list read back from
     * RDF, which is rdf:nil) is first typed with pListType.
     */
    default <T> T getListBean(URIRef pProperty, URIRef pListType) {
        Element value = getValue(pProperty);
        if (value != null && value.isElementContainer() && getSpace().get(value) == null) {
            getSpace().getModel().setType(value, pListType);
        }
        return getBean(pProperty);
    }

    /** Replaces the values of a property by one value (see {@link #addValue}). */
    default void setValue(URIRef pProperty, Object pValue) {
        removeValues(pProperty);
        addValue(pProperty, pValue);
    }

    /** Adds a value: a bean (its identity) or a String, Boolean or Integer (a typed literal). */
    default void addValue(URIRef pProperty, Object pValue) {
        Element value;
        if (pValue instanceof RdfBean) {
            value = ((RdfBean) pValue).getIdentity();
        } else {
            URIRef dt = pValue instanceof Boolean ? XSD.BOOLEAN : pValue instanceof Integer ? XSD.INT : XSD.STRING;
            value = new Literal(DatatypeMappings.getInstance().toLexical(pValue, dt), dt);
        }
        getSpace().getModel().add(new BasicTriple(getIdentity(), pProperty, value));
    }

    default void removeValues(URIRef pProperty) {
        getSpace().getModel().remove(MutablePattern.newSP(getIdentity(), pProperty));
    }
}
