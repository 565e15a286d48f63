// Stand-in for the RDF-to-beans layer: the beans over one RDF model.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.Set;

public interface RdfBeanSpace {

    Model getModel();

    /** The bean of a resource (by its most specific mapped rdf:type, or an individual), or null. */
    RdfBean get(Element pIdentity);

    /** A new resource of that type, with a new identity (a new empty list for list types). */
    RdfBean newBean(URIRef pType);

    /** The beans of the resources typed with the type or any of its subtypes. */
    <T extends RdfBean> Set<T> getBeansByType(URIRef pType);

    /** The beans of the resources typed with exactly that type. */
    <T extends RdfBean> Set<T> getBeansByStrictType(URIRef pType);

    /** The beans whose exact type is the one the helpers map to the bean class pClass. */
    default <T extends RdfBean> Set<T> getBeansByStrictType(Class<T> pClass) {
        return getBeansByStrictType((URIRef) AbstractHelper.loadAll()._class2Element.get(pClass));
    }

    void remove(RdfBean pBean);

    /**
     * Removes the triples of the bean's resource, the triples that point to it and its place in lists; when
     * recursive, also the beans its own triples point to.
     */
    void remove(RdfBean pBean, boolean pRecursive);

    void setMissingBeanResolver(MissingBeanResolver pResolver);
}
