/*
 * Wraps a bean space of map beans and its RDF model to answer lookups used by generators. These
 * include classes and properties by design URI, object properties by range, and visibility classes
 * and their tables. Class and property lookups cache hits in two maps; misses are never stored, so
 * a repeated miss rescans the space each time. Model visibility is folded into PUBLIC or PRIVATE,
 * with PUBLIC as the default.
 */
package com.fenterix.scomp.model;

import com.fenterix.model2.beans.HasVisibility;
import com.fenterix.model2.beans.VisibilityPropertyTypeEnum;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClassTable;
import com.fenterix.scomp.model.beans.map.custom.AbstractProjectMap;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Class;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.ObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.Table;
import com.fenterix.scomp.model.beans.map.impl.Visibility;
import com.fenterix.scomp.model.beans.map.impl.VisibilityClass;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Few often getters for map beans.
 *
 */
public class MapUtils
{
    public static final String I18NStringDesignUriRef = "http://resource.ptbsl.com#g77211147257e49e4f12c838887b280001337";

    //Collection holding map beans
    private RdfBeanSpace mapSpace;
    private Model model;
    /**
     * Maps a class design URI to its Class bean and is filled only on a successful scan.
     */
    private Map<String, Class> mapResourcesByD;
    /**
     * Keyed by the domain's design URI, a space and the property URI.
     */
    private Map<String, Property> mapPropertiesByD;

    public MapUtils(RdfBeanSpace space)
    {
        this.mapSpace = space;
        model = space.getModel();
        initMaps();
    }

    private void initMaps()
    {
        mapResourcesByD = new HashMap<String, Class>();
        mapPropertiesByD = new HashMap<String, Property>();
    }

    public RdfBeanSpace getSpace()
    {
        return mapSpace;
    }

    public AbstractProjectMap getProjectMap()
    {
        // Returns the first project map bean; an empty result makes next() throw
        // NoSuchElementException.
        return (AbstractProjectMap) mapSpace.getBeansByType(R2bHelper.C_PM_PROJECT_MAP).iterator().next();
    }

    public Class getClassByDesignUriRef(String pUriRef)
    {
        if (pUriRef == null)
        {
            return null;
        }
        if (mapResourcesByD.containsKey(pUriRef))
        {
            return mapResourcesByD.get(pUriRef);
        }
        // Linear scan; if several classes share the URI, the first one found is cached and
        // returned.
        for (RdfBean bean : mapSpace.getBeansByType(R2bHelper.C_PM_CLASS))
        {
            Class r = (Class) bean;
            if (pUriRef.equals(r.getDesignUriRef()))
            {
                mapResourcesByD.put(pUriRef, r);
                return r;
            }
        }
        // Only reached on a miss, and since misses are not stored this returns null.
        return mapResourcesByD.get(pUriRef);
    }

    public Set<ObjectProperty> getObjectPropertiesFromRange(Class range)
    {
        if (range == null)
        {
            return null;
        }
        Set<ObjectProperty> ops = new HashSet<ObjectProperty>();
        // Matches every triple whose predicate is object range and whose object is the range's
        // identity, with any subject. Each subject is looked up in the space and cast to
        // ObjectProperty.
        for (Triple t : model.find(null, R2bHelper.P_PM_OBJECT_RANGE, range.getIdentity()))
        {
            ops.add((ObjectProperty) mapSpace.get(t.getSubject()));
        }
        return ops;
    }

    /**
     * pDomain must be non-null, since its design URI is read before any lookup.
     */
    private Property getPropertyByDesignUriRef(String pPropUriRef, Class pDomain) throws Exception
    {
        if (pPropUriRef == null)
        {
            return null;
        }
        // This cache is keyed by domain design URI and property URI together.
        String key = pDomain.getDesignUriRef() + " " + pPropUriRef;
        if (mapPropertiesByD.containsKey(key))
        {
            return mapPropertiesByD.get(key);
        }
        for (Property p : pDomain.getProperties().getElements())
        {
            // A property whose design URI is null makes this throw NullPointerException.
            if (p.getDesignUriRef().equals(pPropUriRef))
            {
                mapPropertiesByD.put(key, p);
                return p;
            }
        }
        return null;
    }

    /**
     * Resolves the domain class first; a null URI or an unknown domain gives null without scanning
     * properties.
     */
    public Property getPropertyByDesignUriRef(String pPropUriRef, String pDomain) throws Exception
    {
        if (pPropUriRef == null)
        {
            return null;
        }
        Class res = getClassByDesignUriRef(pDomain);
        if (res == null)
        {
            return null;
        }
        return getPropertyByDesignUriRef(pPropUriRef, res);
    }

    /**
     * A public visibility class outranks a private one; a class with neither gives null.
     */
    public Visibility getMaxVisibility(final NativeClass res)
    {
        Visibility vMax = null;
        if (res.hasPublicVisibilityClass())
        {
            vMax = VisibilityEnum.PUBLIC;
        }
        else if (res.hasPrivateVisibilityClass())
        {
            vMax = VisibilityEnum.PRIVATE;
        }

        return vMax;
    }

    /**
     * Only PRIVATE maps to PRIVATE; a null visibility and every other value map to PUBLIC.
     */
    public static VisibilityEnum getVisibility(HasVisibility modelVisibility)
    {
        VisibilityEnum v = null;
        VisibilityPropertyTypeEnum visibility = modelVisibility.getVisibility();
        if (visibility == null)
        {
            v = VisibilityEnum.PUBLIC;
        }
        else
        {
            switch (visibility)
            {
                case PRIVATE:
                    v = VisibilityEnum.PRIVATE;
                    break;
                default:
                    v = VisibilityEnum.PUBLIC;
            }
        }
        return v;
    }

    public VisibilityClass getVisibilityClass(String pClassDesignUriRef, Visibility visibility)
    {
        VisibilityClass vc;
        // A class that is found but is not a NativeClass makes this cast throw ClassCastException.
        NativeClass cl = (NativeClass) getClassByDesignUriRef(pClassDesignUriRef);
        if (cl == null)
        {
            return null;
        }
        else
        {
            // Asking for PUBLIC when only a private visibility class exists returns null; there is
            // no fallback to the other visibility. A null visibility throws here.
            if (visibility.equals(VisibilityEnum.PUBLIC) && cl.hasPublicVisibilityClass())
            {
                vc = cl.getPublicVisibilityClass();
            }
            else
            {
                if (visibility.equals(VisibilityEnum.PRIVATE) && cl.hasPrivateVisibilityClass())
                {
                    vc = cl.getOnePrivateVisibilityClass();
                }
                else
                {
                    return null;
                }
            }
        }
        return vc;
    }

    public AbstractNativeClassTable getClassTable(String pClassDesignUriRef, Visibility visibility)
    {
        VisibilityClass vc = getVisibilityClass(pClassDesignUriRef, visibility);
        // Returns null when the visibility class is missing or has no table.
        if (vc != null && vc.hasTable())
        {
            return (AbstractNativeClassTable) vc.getTable();
        }
        return null;
    }

    public Table getTable(NativeProperty nativeProperty)
    {
        NativeClass r = (NativeClass) nativeProperty.getDomain();
        VisibilityClass vr;
        // Any visibility not equal to PUBLIC takes the private branch. If the chosen visibility
        // class is absent, getTable below fails with NullPointerException.
        if (nativeProperty.getVisibility().equals(VisibilityEnum.PUBLIC))
        {
            vr = r.getPublicVisibilityClass();
        }
        else
        {
            vr = r.getOnePrivateVisibilityClass();
        }
        return vr.getTable();
    }

    public Model getModel()
    {
        return model;
    }
}
