// Stand-in for the RDF-to-beans layer: a package's type-to-bean-class maps, list types, individuals and hierarchy.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * Subclasses fill the maps in the three init methods, which the constructor calls. Every helper listed in a
 * META-INF/services/com.fenterix.sw.tools.r2b.AbstractHelper file is merged into the helper of a bean space built
 * without one (see {@link #loadAll()}).
 */
public abstract class AbstractHelper {

    private static AbstractHelper _all;

    protected final Map<Element, Class<? extends RdfBean>> _element2Class = new LinkedHashMap<Element, Class<? extends RdfBean>>();
    protected final Map<Class<? extends RdfBean>, Element> _class2Element = new LinkedHashMap<Class<? extends RdfBean>, Element>();
    protected final Set<Element> _lists = new LinkedHashSet<Element>();
    protected final Map<Element, RdfBean> _individuals = new LinkedHashMap<Element, RdfBean>();
    protected final TypeHierarchy _hierarchy = new TypeHierarchy();

    protected AbstractHelper() {
        initClasses();
        initIndividuals();
        initHierarchy();
    }

    protected abstract void initClasses();

    protected abstract void initIndividuals();

    protected abstract void initHierarchy();

    /** Adds this helper's maps, lists, individuals and hierarchy to the target helper. */
    public void transfer(AbstractHelper pTarget) {
        pTarget._element2Class.putAll(_element2Class);
        pTarget._class2Element.putAll(_class2Element);
        pTarget._lists.addAll(_lists);
        pTarget._individuals.putAll(_individuals);
        pTarget._hierarchy.addAll(_hierarchy);
    }

    /** All helpers found by java.util.ServiceLoader, merged in the order found. */
    public static synchronized AbstractHelper loadAll() {
        if (_all == null) {
            AbstractHelper all = new Merged();
            for (AbstractHelper h : ServiceLoader.load(AbstractHelper.class)) {
                h.transfer(all);
            }
            _all = all;
        }
        return _all;
    }

    private static final class Merged extends AbstractHelper {

        @Override
        protected void initClasses() {
        }

        @Override
        protected void initIndividuals() {
        }

        @Override
        protected void initHierarchy() {
        }
    }
}
