// Stand-in for the RDF-to-beans layer: a bean space that builds (and keeps) one bean per resource through a helper's maps.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.Model;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.epatterns.ContainerByContent;
import com.fenterix.sw.epatterns.ContainerByContentType;
import com.fenterix.sw.util.IDGenerator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A resource's bean class is the one mapped to its most specific rdf:type. A list without rdf:type gets the list
 * type whose member type fits all its members (the most specific such one).
 */
public class BasicBeanSpace implements RdfBeanSpace {

    private final Model _model;
    private final AbstractHelper _helper;
    private final IDGenerator _idGenerator;
    private final Map<Element, RdfBean> _beans = new HashMap<Element, RdfBean>();
    private MissingBeanResolver _resolver;

    /** Uses every helper found by ServiceLoader (AbstractHelper.loadAll()). */
    public BasicBeanSpace(Model pModel) {
        this(pModel, AbstractHelper.loadAll());
    }

    public BasicBeanSpace(Model pModel, AbstractHelper pHelper) {
        this(pModel, pHelper, new IDGenerator());
    }

    public BasicBeanSpace(Model pModel, AbstractHelper pHelper, IDGenerator pIdGenerator) {
        if (pModel == null || pHelper == null || pIdGenerator == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        _model = pModel;
        _helper = pHelper;
        _idGenerator = pIdGenerator;
    }

    public Model getModel() {
        return _model;
    }

    public void setMissingBeanResolver(MissingBeanResolver pResolver) {
        _resolver = pResolver;
    }

    public RdfBean get(Element pIdentity) {
        if (pIdentity == null) {
            return null;
        }
        RdfBean bean = _helper._individuals.get(pIdentity);
        if (bean != null) {
            return bean;
        }
        bean = _beans.get(pIdentity);
        Class<? extends RdfBean> c = beanClass(pIdentity);
        if (c != null && (bean == null || bean.getClass() != c)) {
            bean = create(c, pIdentity);
            _beans.put(pIdentity, bean);
        } else if (bean == null && _resolver != null && _resolver.everHeardAbout(pIdentity)) {
            bean = _resolver.resolve(pIdentity);
        }
        return bean;
    }

    public RdfBean newBean(URIRef pType) {
        Class<? extends RdfBean> c = _helper._element2Class.get(pType);
        if (c == null) {
            throw new IllegalArgumentException("No bean class for " + pType);
        }
        Element id = newIdentity(this);
        if (_helper._lists.contains(pType)) {
            id = new ElementContainer(id.asURIRef().getLocalName(), ContainerType.LIST, Collections.<Element>emptyList());
        }
        _model.setType(id, pType);
        RdfBean bean = create(c, id);
        _beans.put(bean.getIdentity(), bean);
        return bean;
    }

    public <T extends RdfBean> Set<T> getBeansByType(URIRef pType) {
        return beansOf(_helper._hierarchy.getSubtypesClosure(pType));
    }

    public <T extends RdfBean> Set<T> getBeansByStrictType(URIRef pType) {
        return beansOf(Collections.<Element>singleton(pType));
    }

    public void remove(RdfBean pBean) {
        remove(pBean, false);
    }

    public void remove(RdfBean pBean, boolean pRecursive) {
        Element id = pBean.getIdentity();
        List<Element> pointed = new ArrayList<Element>();
        for (Triple t : _model.find(id, null, null)) {
            pointed.add(t.getObject());
        }
        _model.remove(id);
        for (Element e : _model.find(new ContainerByContent(ContainerType.LIST,
            Collections.singleton(id), ContainerByContentType.ALL, false))) {
            List<Element> members = new ArrayList<Element>(e.asElementContainer().getActualElements());
            members.removeAll(Collections.singleton(id));
            AbstractRefList.replace(_model, e.asElementContainer().withElements(members));
        }
        _beans.remove(id);
        if (pRecursive) {
            for (Element e : pointed) {
                RdfBean b = e.isLiteral() ? null : get(e);
                if (b != null && !(b instanceof Enum)) {
                    remove(b, true);
                }
            }
        }
    }

    /** The bean of an untyped list as the first list type whose bean class is of the class asked for, or null. */
    RdfBean listBean(ElementContainer pList, Class<?> pClass) {
        for (Element listType : _helper._lists) {
            Class<? extends RdfBean> c = _helper._element2Class.get(listType);
            if (c != null && pClass.isAssignableFrom(c)) {
                RdfBean bean = create(c, pList);
                _beans.put(pList, bean);
                return bean;
            }
        }
        return null;
    }

    /** A new identity from the space's IDGenerator (a default one for other spaces). */
    static Element newIdentity(RdfBeanSpace pSpace) {
        return (pSpace instanceof BasicBeanSpace ? ((BasicBeanSpace) pSpace)._idGenerator : new IDGenerator()).newURIRef();
    }

    @SuppressWarnings("unchecked")
    private <T extends RdfBean> Set<T> beansOf(Collection<Element> pTypes) {
        Set<T> beans = new LinkedHashSet<T>();
        for (Element type : pTypes) {
            for (Triple t : _model.find(null, Model.RDF_TYPE, type)) {
                RdfBean bean = get(t.getSubject());
                if (bean != null) {
                    beans.add((T) bean);
                }
            }
        }
        return beans;
    }

    private Class<? extends RdfBean> beanClass(Element pIdentity) {
        Element best = null;
        for (Element type : _model.getTypes(pIdentity)) {
            if (_helper._element2Class.containsKey(type)
                && (best == null || _helper._hierarchy.getSubtypesClosure(best).contains(type))) {
                best = type;
            }
        }
        if (best == null && pIdentity.isElementContainer()) {
            best = listType(pIdentity.asElementContainer());
        }
        return best == null ? null : _helper._element2Class.get(best);
    }

    private Element listType(ElementContainer pList) {
        if (pList.getActualElements().isEmpty()) {
            return null;
        }
        Element best = null;
        Element bestContent = null;
        for (Element listType : _helper._lists) {
            Class<? extends RdfBean> c = _helper._element2Class.get(listType);
            RdfBean candidate = c == null ? null : create(c, pList);
            Element content = candidate instanceof AbstractRefList ? ((AbstractRefList<?>) candidate).contentType() : null;
            if (content != null && fitsAll(pList, content)
                && (bestContent == null || _helper._hierarchy.getSubtypesClosure(bestContent).contains(content))) {
                best = listType;
                bestContent = content;
            }
        }
        return best;
    }

    private boolean fitsAll(ElementContainer pList, Element pContentType) {
        Set<Element> fitting = _helper._hierarchy.getSubtypesClosure(pContentType);
        for (Element member : pList.getActualElements()) {
            if (Collections.disjoint(fitting, _model.getTypes(member))) {
                return false;
            }
        }
        return true;
    }

    private RdfBean create(Class<? extends RdfBean> pClass, Element pIdentity) {
        try {
            for (Constructor<?> ctor : pClass.getConstructors()) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params.length == 2 && params[0] == RdfBeanSpace.class && params[1].isInstance(pIdentity)) {
                    return (RdfBean) ctor.newInstance(this, pIdentity);
                }
            }
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Cannot create " + pClass.getName() + " for " + pIdentity, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + pClass.getName() + " for " + pIdentity, e);
        }
        throw new IllegalStateException(pClass.getName() + " has no constructor for " + pIdentity);
    }
}
