/*
 * Prunes a CSQL query's RDF bean space in place. removeOrphans deletes beans that nothing
 * references any more. removeNonPersistent strips resources and properties whose model class or
 * property is explicitly flagged non-persistent, and also purges those properties from the query's
 * ORDER BY and GROUP BY. removeModelReferences deletes every link from the query back to model
 * classes, properties and individuals.
 */
package com.fenterix.scomp.csql;

import com.fenterix.scomp.csql.beans.DatatypeProperty;
import com.fenterix.scomp.csql.beans.GroupByElement;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.OrderByElement;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.custom.AbstractExpression;
import com.fenterix.scomp.csql.beans.custom.AbstractProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryCleaner {

  private static final Logger LOG = LoggerFactory.getLogger(QueryCleaner.class);

  /**
   * Repeats full passes until one removes nothing, because a removal can orphan a node of a type
   * already scanned earlier in the pass. For example, deleting a parentless property in the
   * property loop can leave a resource unreferenced, and the next pass's resource loop catches it.
   * Any exception stops pruning, logs an error and leaves the model partly pruned.
   */
  public static void removeOrphans(RdfBeanSpace querySpace) {
    try {
      Model model = querySpace.getModel();
      boolean found = true;
      do {
        found = false;
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_RESOURCE)) {
          // Finding no triple with the bean as object means nothing points to it, which is what
          // counts as orphaned for resources, lists, parameters, individuals and constants.
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado Recurso huerfano: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_LIST_PROPERTIES)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado lista de propiedades huerfana: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_LIST_GROUP_BY_ELEMENTS)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado lista de elementos groupBy huerfana: "
                + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_LIST_ORDER_BY_ELEMENTS)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado lista de elementos groupBy huerfana: "
                + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_PROPERTY)) {
          // Properties and expressions are judged by getParent being null rather than by incoming
          // triples.
          if (((AbstractProperty) element).getParent() == null) {
            found = true;
            LOG.debug("Borrado Property huerfana: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
            // Debug output of the triples still having the removed property as subject.
            LOG.debug("sujeto de {}", element.getSpace().getModel().find(element.getIdentity(), null, null));
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_EXPRESSION)) {
          if (((AbstractExpression) element).getParent() == null) {
            found = true;
            LOG.debug("Borrado Expression huerfano: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_LIST_EXPRESSIONS)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado lista de expresiones huerfana: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_PARAMETER)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado Parameter huerfano: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_INDIVIDUAL)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado Individual huerfano: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
        for (RdfBean element : querySpace.getBeansByType(R2bHelper.C_CSQL_SYSTEM_CONSTANT)) {
          if (model.find(null, null, element.getIdentity()).isEmpty()) {
            found = true;
            LOG.debug("Borrado Constant huerfano: " + element.getIdentity().toString());
            model.remove(element.getIdentity());
          }
        }
      } while (found);
    } catch (Exception e) {
      LOG.error("Error en filtro de recursos huerfanos", e);
    }
  }

  /**
   * Recursive walk. A resource whose model class is flagged non-persistent has all its properties
   * removed through removeResource, but the resource itself stays in place. Otherwise each object
   * property is walked first, because it is itself an IResource. Then any property whose model
   * property is flagged non-persistent is removed from the resource. A missing flag (hasPersistent
   * false) counts as persistent, so such members are kept.
   */
  public static void removeNonPersistent(Query query, IResource iRes) {
    if (iRes.getModelClass().hasPersistent() && !iRes.getModelClass().getPersistent()) {
      removeResource(query, iRes);
    } else {
      for (Property property : iRes.getProperties().getElements()) {
        if (property instanceof ObjectProperty) {
          ObjectProperty op = (ObjectProperty) property;
          removeNonPersistent(query, op);
          if (((com.fenterix.model2.beans.ObjectProperty) op.getModelProperty()).hasPersistent()
              && !((com.fenterix.model2.beans.ObjectProperty) op.getModelProperty()).getPersistent()) {
            removeProperty(query, property, iRes);
          }
        } else if (property instanceof DatatypeProperty) {
          DatatypeProperty dt = (DatatypeProperty) property;
          if (((com.fenterix.model2.beans.DatatypeProperty) dt.getModelProperty()).hasPersistent()
              && !((com.fenterix.model2.beans.DatatypeProperty) dt.getModelProperty()).getPersistent()) {
            removeProperty(query, property, iRes);
          }
        }
      }
    }
  }

  /**
   * Depth-first: an object property's own subtree is stripped before the property is detached from
   * its domain; datatype properties are simply detached.
   */
  private static void removeResource(Query query, IResource iRes) {
    for (Property property : iRes.getProperties().getElements()) {
      if (property instanceof ObjectProperty) {
        removeResource(query, (IResource) property);
        removeProperty(query, property, iRes);
      } else if (property instanceof DatatypeProperty) {
        removeProperty(query, property, iRes);
      }
    }
  }

  /**
   * Besides the domain's list, the property is dropped from the query's ORDER BY when it is an
   * entry's order property. In GROUP BY, the entries themselves are compared with the property.
   */
  private static void removeProperty(Query query, Property property, IResource domain) {
    domain.getProperties().remove(property);
    if (query.hasOrderBy()) {
      for (OrderByElement obe : query.getOrderBy().getElements()) {
        if (obe.getOrderProperty().equals(property)) {
          query.getOrderBy().remove(obe);
        }
      }
    }
    if (query.hasGroupBy()) {
      for (GroupByElement gbe : query.getGroupBy().getElements()) {
        if (gbe.equals(property)) {
          query.getGroupBy().remove(gbe);
        }
      }
    }
  }

  /**
   * Removes every triple using any of the three model-link predicates, whatever its subject or
   * object.
   */
  public static void removeModelReferences(RdfBeanSpace querySpace) {
    querySpace.getModel().remove(MutablePattern.newP(R2bHelper.P_CME_MODEL_PROPERTY));
    querySpace.getModel().remove(MutablePattern.newP(R2bHelper.P_CME_MODEL_CLASS));
    querySpace.getModel().remove(MutablePattern.newP(R2bHelper.P_CME_MODEL_INDIVIDUAL));
  }

}
