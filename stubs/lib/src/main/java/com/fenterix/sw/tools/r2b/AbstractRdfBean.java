// Stand-in for the RDF-to-beans layer: the base of the bean classes; reads and writes the bean's triples in the space's model.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.Model;
import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public abstract class AbstractRdfBean implements RdfBean {


    private final RdfBeanSpace _space;
    private Element _identity;

    protected AbstractRdfBean(RdfBeanSpace pBeanSpace, Element pIdentity) {
        _space = checkNonNull(pBeanSpace);
        _identity = checkNonNull(pIdentity);
    }

    /** A new resource: mints an identity and types it with getOneAssociatedType(). */
    protected AbstractRdfBean(RdfBeanSpace pBeanSpace) {
        this(pBeanSpace, BasicBeanSpace.newIdentity(pBeanSpace));
        getModel().setType(_identity, getOneAssociatedType());
    }

    public Element getIdentity() {
        return _identity;
    }

    void setIdentity(Element pIdentity) {
        _identity = pIdentity;
    }

    public RdfBeanSpace getSpace() {
        return _space;
    }

    public Model getModel() {
        return _space.getModel();
    }

    public DatatypeMappings getDtMappings() {
        return DatatypeMappings.getInstance();
    }

    public Collection<Element> get(Element pProperty) {
        List<Element> values = new ArrayList<Element>();
        for (Triple t : getModel().find(getIdentity(), pProperty, null)) {
            values.add(t.getObject());
        }
        return values;
    }

    /** The beans of the values that are of that class (a list with no type and no members gets a list bean of it). */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> getValues(Class<T> pClass, URIRef pProperty) {
        List<T> beans = new ArrayList<T>();
        for (Element value : get(pProperty)) {
            RdfBean bean = getSpace().get(value);
            if (bean == null && value.isElementContainer() && getSpace() instanceof BasicBeanSpace) {
                bean = ((BasicBeanSpace) getSpace()).listBean(value.asElementContainer(), pClass);
            }
            if (pClass.isInstance(bean)) {
                beans.add((T) bean);
            }
        }
        return beans;
    }

    protected Triple newTriple(URIRef pProperty, RdfBean pValue) {
        return new BasicTriple(getIdentity(), pProperty, pValue.getIdentity());
    }

    protected Triple newTriple(URIRef pProperty, Object pValue, URIRef pDatatype) {
        return new BasicTriple(getIdentity(), pProperty, new Literal(getDtMappings().toLexical(pValue, pDatatype), pDatatype));
    }

    protected void removeTriples(URIRef pProperty) {
        removeValues(pProperty);
    }

    protected void removeTriple(URIRef pProperty, RdfBean pValue) {
        getModel().remove(newTriple(pProperty, pValue));
    }

    protected void removeTriple(URIRef pProperty, Object pValue, URIRef pDatatype) {
        getModel().remove(newTriple(pProperty, pValue, pDatatype));
    }

    /** The properties restricted for this bean's class (none unless overridden). */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /** True unless overridden with the checks of the bean's properties. */
    public boolean isValid() {
        return true;
    }

    public Validity getValidity() {
        return new Validity();
    }

    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
        Model target = pRdfBeanSpace.getModel();
        boolean changed = false;
        Set<Element> seen = new HashSet<Element>();
        Deque<Element> todo = new ArrayDeque<Element>();
        todo.add(getIdentity());
        while (!todo.isEmpty()) {
            Element e = todo.poll();
            if (!seen.add(e)) {
                continue;
            }
            for (Triple t : getModel().find(e, null, null)) {
                changed |= target.add(t);
                todo.add(t.getObject());
            }
            if (e.isElementContainer()) {
                todo.addAll(e.asElementContainer().getActualElements());
            }
        }
        return changed;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof RdfBean && getIdentity().equals(((RdfBean) pOther).getIdentity());
    }

    @Override
    public int hashCode() {
        return getIdentity().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getIdentity() + ")";
    }

    private static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
