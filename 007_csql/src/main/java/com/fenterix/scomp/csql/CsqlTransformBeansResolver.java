/*
 * Looks up beans for RDF elements, preferring the map space and falling back to the global model
 * facade, which is fetched from the service manager when the class loads. Each method logs any
 * exception and answers false or null, so a caller sees a failure the same way as an unknown
 * element.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.MissingBeanResolver;
import com.fenterix.sw.tools.r2b.RdfBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsqlTransformBeansResolver implements MissingBeanResolver {

  private final static Logger LOG = LoggerFactory.getLogger(CsqlTransformBeansResolver.class);

  private final static GlobalModelFacade GMF = ServiceManager.INSTANCE.getService(GlobalModelFacade.class);

  private MapSpace mapSpace;

  public CsqlTransformBeansResolver(MapSpace mapSpace) {
    this.mapSpace = mapSpace;
  }

  public boolean everHeardAbout(Element elem) {
    try {
      // The facade is asked only when the map space says no; an element that is not a URIRef then
      // fails the cast and ends as false through the catch.
      return mapSpace.everHeardAbout(elem) || GMF.getBean((URIRef)elem) != null;
    } catch (Exception e) {
      LOG.error(e.getMessage(), e);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public <T extends RdfBean> T resolve(Element elem) {
    try {
      // Map-space entries win over facade beans with the same identity; the cast to T is
      // unchecked, so a wrong bean type surfaces only at the caller's assignment.
      if (mapSpace.everHeardAbout(elem)) {
        return (T) mapSpace.resolve(elem);
      } else {
        return (T) GMF.getBean(elem);
      }
    } catch (Exception e) {
      LOG.error(e.getMessage(), e);
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public <T extends RdfBean> T resolve(Element pRef, Element pType) {
    try {
      if (mapSpace.everHeardAbout(pRef)) {
        return (T) mapSpace.resolve(pRef, pType);
      } else {
        // Same precedence as the one-argument form; here pType must be a URIRef or the cast fails
        // and null is returned.
        return (T) GMF.getBean(pRef, (URIRef) pType);
      }
    } catch (Exception e) {
      LOG.error(e.getMessage(), e);
    }
    return null;
  }

}
