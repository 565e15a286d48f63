/*
 * Fills a mapped datatype property from a model datatype property. It runs the shared property
 * setup first, then records the primitive range URI, then uniqueness if persistent, then the
 * format if present.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.model.beans.map.impl.DatatypeProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDatatypeProperty extends AbstractProperty implements DatatypeProperty {

  private static final Logger LOG = LoggerFactory.getLogger(AbstractDatatypeProperty.class);

  protected AbstractDatatypeProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
    super(pBeanSpace, pIdentity);
  }

  protected AbstractDatatypeProperty(RdfBeanSpace pBeanSpace) {
    super(pBeanSpace);
  }

  public void generateFromOWLSchema(com.fenterix.model2.beans.DatatypeProperty modelProp,
      com.fenterix.scomp.model.beans.map.impl.Class pDomain) throws Exception {
    super.generateFromOWLSchema(modelProp, pDomain);
    String rangeUri;
    // The range is reduced to its primitive datatype before its URI is taken. On failure, the
    // property identity and range are logged at info level and the exception is rethrown.
    try {
      rangeUri = GlobalExtendedDatatypeFacade.getPrimitiveDT((Datatype)modelProp.getRange()).getDatatype().asURIRef().getURI();
    } catch (Exception e) {
      LOG.info("modelProp {}",modelProp.getIdentity());
      LOG.info("modelProp.getRange() {}",modelProp.getRange());
      throw e;
    }
    setDatatypeRange(rangeUri); 
    // Uniqueness is copied only for persistent properties; others keep whatever unique value they
    // already had.
    if (getPersistent()) {
    setUnique(((com.fenterix.model2.beans.custom.AbstractDatatypeProperty)modelProp).isUnique());
    }
    if (modelProp.hasFormat()) {
      setFormat(modelProp.getOneFormat());
    }
  }
  
}
