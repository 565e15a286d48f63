/*
 * Builds the persistence view of a design-model class stored natively. When the class is
 * persistent, its properties are split between a public and a private visibility class, each
 * created the first time it is needed, and index and DDL work is handed to those two parts.
 * generateFromOWLSchema copies flags from the design class and creates the public part.
 * addProperty then routes each property by its own visibility. The index and DDL methods find the
 * design class, or the same class in the old or new project map, by design URI. They collect SQL
 * from the public part first and then the private one.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.Index;
import com.fenterix.model2.beans.OrderElement;
import com.fenterix.model2.beans.VisibilityPropertyTypeEnum;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.VisibilityClass;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.LinkedList;
import java.util.List;

/**
 * Clase auxiliar que implementa los métodos de la clase NativeClass con
 * funcionalidad específica de persistencia nativa
 */
public abstract class AbstractNativeClass extends AbstractClass implements NativeClass {

    /**
     * Looked up once when the class loads and shared by all instances. It is used to fetch the
     * design-model class that matches this bean's design URI.
     */
    private static final GlobalModelFacade GMF = (GlobalModelFacade) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);

    /**
     * Constructor para la clase
     *
     * @param pBeanSpace
     * @param pIdentity
     */
    protected AbstractNativeClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor para la clase
     *
     * @param pBeanSpace
     */
    protected AbstractNativeClass(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public void generateFromOWLSchema(com.fenterix.model2.beans.Class modelClass) throws Exception {
        super.generateFromOWLSchema(modelClass);
        // Only persistent classes get these flags and a visibility class. The optional flags
        // change the bean only when the design class has the value and it is true, so a missing
        // value keeps the bean's default.
        if (getPersistent()) {
            setEnumerated(modelClass.getEnumerated());
            if (modelClass.hasMassiveDeleteAllowed() && modelClass.getMassiveDeleteAllowed()) {
                setMassiveDeleteAllowed(true);
            }
            if (modelClass.hasInternalClass() && modelClass.getInternalClass()) {
                setInternalClass(true);
            }
            // getEnumerated() here returns the value just copied from the design class, so
            // enumerated classes never get the auxiliary-data or exportable settings. Exportable
            // is written only when the design class says explicitly false.
            if (!getEnumerated() && modelClass.hasAuxiliarData() && modelClass.getAuxiliarData()) {
                setAuxiliarData(true);
            }
            if (!getEnumerated() && modelClass.hasExportable() && !modelClass.getExportable()) {
                setExportable(false);
            }

            // Called only for its side effect: a public visibility class exists after generation
            // even if the class has no public properties. The returned bean is not used.
            getVR(VisibilityEnum.PUBLIC, modelClass);
        }
    }

    @Override
    public void addProperty(Property prop, com.fenterix.model2.beans.Class modelClass) throws Exception {
        super.addProperty(prop, modelClass);
        if (getPersistent()) {
            // The property goes into the visibility class that matches its own visibility. The
            // cast in getVR means every property added here must be a NativeProperty.
            AbstractVisibilityClass vr = getVR(prop, modelClass);
            vr.addProperty(prop);
        }
    }

    private AbstractVisibilityClass getVR(Property prop, com.fenterix.model2.beans.Class modelClass) throws Exception {
        return getVR(((NativeProperty) prop).getVisibility(), modelClass);
    }

    /**
     * Returns the visibility class for the given visibility, creating it if it
     * does not exist yet
     */
    private AbstractVisibilityClass getVR(VisibilityEnum visibility, com.fenterix.model2.beans.Class modelClass) throws Exception {
        // Returns null for non-persistent classes. addProperty checks persistence first, so it
        // never reaches this branch.
        if (!getPersistent()) {
            return null;
        }

        AbstractVisibilityClass vr = null;
        // Any visibility other than PUBLIC or PRIVATE yields null. The new bean is attached to
        // this class before it is generated from the design class.
        switch (visibility) {
            case PUBLIC:
                if (!hasPublicVisibilityClass()) {
                    vr = (AbstractVisibilityClass) getSpace().newBean(R2bHelper.C_PM_VISIBILITY_CLASS);
                    setPublicVisibilityClass(vr);
                    vr.generateFromOWLSchema(this, VisibilityEnum.PUBLIC, modelClass);
                } else {
                    vr = (AbstractVisibilityClass) getPublicVisibilityClass();
                }
                break;
            case PRIVATE:
                // Private visibility classes are held as a multi-valued relation, but this method
                // creates at most one and then keeps reusing it through
                // getOnePrivateVisibilityClass.
                if (!hasPrivateVisibilityClass()) {
                    vr = (AbstractVisibilityClass) getSpace().newBean(R2bHelper.C_PM_VISIBILITY_CLASS);
                    addPrivateVisibilityClass(vr);
                    vr.generateFromOWLSchema(this, VisibilityEnum.PRIVATE, modelClass);
                } else {
                    vr = (AbstractVisibilityClass) getOnePrivateVisibilityClass();
                }
                break;
            default:
                break;
        }
        return vr;
    }

    public void generateIndices(ComponentProvider cp) throws Exception {
        if (!getPersistent()) {
            return;
        }

        com.fenterix.model2.beans.Class modelClass = (com.fenterix.model2.beans.Class) GMF.getBean(getDesignUriRef());
        for (Index modelIndex : modelClass.getIndex()) {
            // The visibility of an index's first ordered property decides which table gets the
            // index. For example, an index whose first property is PRIVATE goes to the private
            // table even if its later properties are public.
            com.fenterix.model2.beans.Property modelProp = ((OrderElement) modelIndex.getIndexProperties().getElements().iterator().next()).getOrderProperty();
            VisibilityPropertyTypeEnum visibility = ((com.fenterix.model2.beans.custom.AbstractProperty) modelProp).getVisibility();
            if (VisibilityPropertyTypeEnum.PRIVATE.equals(visibility)) {
                ((AbstractVisibilityClass) getOnePrivateVisibilityClass()).generateIndex(modelClass, modelIndex, cp);
            } else {
                ((AbstractVisibilityClass) getPublicVisibilityClass()).generateIndex(modelClass, modelIndex, cp);
            }
        }

        // Runs after the explicit indices so that generateOpIndices can skip object-property
        // columns those indices already cover.
        if (hasPublicVisibilityClass()) {
            ((AbstractVisibilityClass) getPublicVisibilityClass()).generateOpIndices(modelClass);
        }
        if (hasPrivateVisibilityClass()) {
            ((AbstractVisibilityClass) getOnePrivateVisibilityClass()).generateOpIndices(modelClass);
        }

    }

    /**
     * The visibility is derived from the design class by MapUtils. getVR then returns the existing
     * visibility class for it or creates one.
     */
    public VisibilityClass createVisibilityClass() throws Exception {
        com.fenterix.model2.beans.custom.AbstractClass owlClass = (com.fenterix.model2.beans.custom.AbstractClass) GMF.getBean(getDesignUriRef());
        return getVR(MapUtils.getVisibility(owlClass), owlClass);
    }

    public List<SqlSentence> obtainDDL(AbstractProjectMap oldProjectMap, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
        if (!getPersistent()) {
            return cSQL;
        }

        AbstractNativeClass oldResource = null;
        // Without an old project map the old class stays null, and each visibility class builds
        // its DDL with no previous version to compare against.
        if (oldProjectMap != null) {
            oldResource = (AbstractNativeClass) dcp.getOldMapUtils().getClassByDesignUriRef(getDesignUriRef());
        }
        if (hasPublicVisibilityClass()) {
            cSQL.addAll(((AbstractVisibilityClass) getPublicVisibilityClass()).obtainDDL(this, oldResource, dcp));
        }
        if (hasPrivateVisibilityClass()) {
            cSQL.addAll(((AbstractVisibilityClass) getOnePrivateVisibilityClass()).obtainDDL(this, oldResource, dcp));
        }
        return cSQL;
    }

    /**
     * Unlike the other DDL methods, this one does not check persistence. Drop statements come only
     * from visibility classes that already have a table, each compared with the same class in the
     * new project map.
     */
    public List<SqlSentence> obtainDDLDropIndices(AbstractProjectMap newProjectMap, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();

        AbstractNativeClass newResource = null;
        if (newProjectMap != null) {
            newResource = (AbstractNativeClass) dcp.getNewMapUtils().getClassByDesignUriRef(getDesignUriRef());
        }
        if (hasPublicVisibilityClass() && getPublicVisibilityClass().hasTable()) {
            cSQL.addAll(((AbstractNativeClassTable) getPublicVisibilityClass().getTable()).obtainDDLDropIndices(newResource, dcp));
        }
        if (hasPrivateVisibilityClass() && getOnePrivateVisibilityClass().hasTable()) {
            cSQL.addAll(((AbstractNativeClassTable) getOnePrivateVisibilityClass().getTable()).obtainDDLDropIndices(newResource, dcp));
        }
        return cSQL;
    }

    public List<SqlSentence> obtainDDLCreateIndices(AbstractProjectMap oldProjectMap, ComponentProvider dcp) throws Exception {
        List<SqlSentence> cSQL = new LinkedList<SqlSentence>();
        if (!getPersistent()) {
            return cSQL;
        }

        AbstractNativeClass oldResource = null;
        // Mirrors obtainDDLDropIndices but compares against the old project map, so each table can
        // work out which of its indices are new.
        if (oldProjectMap != null) {
            oldResource = (AbstractNativeClass) dcp.getOldMapUtils().getClassByDesignUriRef(getDesignUriRef());
        }
        if (hasPublicVisibilityClass() && getPublicVisibilityClass().hasTable()) {
            cSQL.addAll(((AbstractNativeClassTable) getPublicVisibilityClass().getTable()).obtainDDLCreateIndices(oldResource, dcp));
        }
        if (hasPrivateVisibilityClass() && getOnePrivateVisibilityClass().hasTable()) {
            cSQL.addAll(((AbstractNativeClassTable) getOnePrivateVisibilityClass().getTable()).obtainDDLCreateIndices(oldResource, dcp));
        }
        return cSQL;
    }
}
