// Stand-in for the RDF-to-beans layer: a list bean over an rdf:List whose members are beans.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.Model;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Triple;

import java.util.ArrayList;
import java.util.List;

/**
 * The identity is the list's ElementContainer as the model holds it now; a change writes a new version of the
 * container into every triple that holds it.
 */
public abstract class AbstractRefList<T> extends AbstractRdfBean {

    protected AbstractRefList(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /** The type of the members. */
    protected abstract Element getContentType();

    Element contentType() {
        return getContentType();
    }

    @Override
    public Element getIdentity() {
        ElementContainer held = (ElementContainer) super.getIdentity();
        Triple t = getModel().findOne(held, null, null);
        if (t != null) {
            return t.getSubject();
        }
        t = getModel().findOne(null, null, held);
        return t != null ? t.getObject() : held;
    }

    /** A copy of the members' beans, in order. */
    @SuppressWarnings("unchecked")
    public List<T> getElements() {
        List<T> beans = new ArrayList<T>();
        for (Element e : members()) {
            beans.add((T) getSpace().get(e));
        }
        return beans;
    }

    public int size() {
        return members().size();
    }

    public T get(int pIndex) {
        return getElements().get(pIndex);
    }

    public boolean contains(T pBean) {
        return members().contains(identity(pBean));
    }

    public void add(T pBean) {
        List<Element> m = members();
        m.add(identity(pBean));
        update(m);
    }

    public void add(int pIndex, T pBean) {
        List<Element> m = members();
        m.add(pIndex, identity(pBean));
        update(m);
    }

    public void replace(int pIndex, T pBean) {
        List<Element> m = members();
        m.set(pIndex, identity(pBean));
        update(m);
    }

    public boolean remove(T pBean) {
        List<Element> m = members();
        boolean removed = m.remove(identity(pBean));
        if (removed) {
            update(m);
        }
        return removed;
    }

    public T remove(int pIndex) {
        T bean = get(pIndex);
        List<Element> m = members();
        m.remove(pIndex);
        update(m);
        return bean;
    }

    private List<Element> members() {
        return new ArrayList<Element>(getIdentity().asElementContainer().getActualElements());
    }

    private static Element identity(Object pBean) {
        return ((RdfBean) pBean).getIdentity();
    }

    private void update(List<Element> pMembers) {
        ElementContainer now = getIdentity().asElementContainer().withElements(pMembers);
        setIdentity(now);
        replace(getModel(), now);
    }

    /** Writes the container's new version into every triple of the model that holds it. */
    static void replace(Model pModel, ElementContainer pNow) {
        List<Triple> held = new ArrayList<Triple>(pModel.find(pNow, null, null));
        held.addAll(pModel.find(null, null, pNow));
        for (Triple t : held) {
            pModel.add(new BasicTriple(t.getSubject().equals(pNow) ? pNow : t.getSubject(), t.getPredicate(),
                t.getObject().equals(pNow) ? pNow : t.getObject()));
        }
    }
}
