/*
 * Builds a mapped class bean from a model class and keeps its property list. generateFromOWLSchema
 * copies identity, name, namespace and runtime URI from the model class and decides persistence.
 * It creates the property list only for persistent classes or stored-procedure results.
 * addProperty and getAllDatatypeProperties both work on that list, so they expect
 * generateFromOWLSchema to have run first.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.XSDClass;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.DatatypeProperty;
import com.fenterix.scomp.model.beans.map.impl.ListProperties;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractClass extends AbstractRdfBean implements com.fenterix.scomp.model.beans.map.impl.Class {
  
  protected AbstractClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractClass(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  /**
   * The runtime URI is the runtime namespace joined directly to the runtime local name, with no
   * separator added. A class is persistent when it is not an XSDClass and declares no persistent
   * value, or when its own persistent value is true.
   */
  public void generateFromOWLSchema(com.fenterix.model2.beans.Class modelClass) throws Exception {
    String uri = modelClass.getIdentity().asURIRef().getURI();
    setDesignUriRef(uri);
    setName(modelClass.getOneName());
    setNamespace(((com.fenterix.model2.beans.custom.AbstractClass)modelClass).getRuntimeNamespace());
    setRuntimeUriRef(getNamespace()
        +((com.fenterix.model2.beans.custom.AbstractClass)modelClass).getRuntimeLocalName());
    setPersistent(
      (!(modelClass instanceof XSDClass) && !modelClass
          .hasPersistent())
        || modelClass.getPersistent() );
    
    // Only these classes get a fresh ListProperties bean from the bean space; other classes are
    // left without one.
    if (getPersistent()||(modelClass.hasIsStoredProcedureResult() && modelClass.getOneIsStoredProcedureResult())) {
      ListProperties props = (ListProperties)getSpace().newBean(R2bHelper.C_PM_LIST_PROPERTIES);
      setProperties(props);
    }
  }

  /**
   * Appends to the list created in generateFromOWLSchema; the model class argument plays no part
   * here.
   */
  public void addProperty(Property prop, com.fenterix.model2.beans.Class modelClass) throws Exception {
    getProperties().add(prop);
  }

  /**
   * Returns a new collection, in the list's own order, holding only the DatatypeProperty entries;
   * object properties and other kinds are dropped.
   */
  public Collection<Property> getAllDatatypeProperties() {
    Collection<Property> dpProps = new ArrayList<Property>();
    for (Property p : this.getProperties().getElements()) {
      if (p instanceof DatatypeProperty)
        dpProps.add(p);
    }
    return dpProps;
  }
  
}
