/*
 * Turns a component artifact into one zul element and wraps it in an XML fragment. The build
 * method creates the element, takes its tag from the subclass and sets its id from the component's
 * name. It then records the component-to-element pair in the context and adds the id, the allowed
 * user-defined properties and the shared component attributes. Last, it hands the element to the
 * subclass's furtherProcess hook. The protected helpers add attributes with no namespace, as plain
 * text, as a Value's literal, or as an EL map lookup or property expression.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Attribute;
import com.fenterix.scomp.markup.AttributeValue;
import com.fenterix.scomp.markup.BasicElement;
import com.fenterix.scomp.markup.ELMapLookup;
import com.fenterix.scomp.markup.ELProperty;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.XmlBuilder;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An abstract base for ZK UI compnent to zul element builders.
 * In addition to Zk component attributes, user defined properties are also transformed into attributes.
 *
 */
public abstract class ZulCompBuilder implements XmlBuilder {
  
  protected static final Logger LOG = LoggerFactory.getLogger(ZulCompBuilder.class);
  
  /**
   * User-defined property keys listed here are never turned into attributes; the check is an
   * exact, case-sensitive string match against the key.
   */
  protected static Collection<String> INVALID_ATTS = Arrays.asList("tipo","dontStop","mask", "maskdef", "rmask", "watermark");
  
  @Override
  public XmlFragment build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    // Subclasses that return true from mayHaveChildren get an element that can hold nested
    // elements; the others get a basic element.
    Element element = mayHaveChildren() ? new ElementWithChildren() : new BasicElement();
    element.setLocalName(getTag());
    final Component component = (Component)pArtifact;
    element.setId(component.getOneName());
    // The pair is registered before any attributes are added, so the steps below that receive this
    // context can already find the element for this component.
    pContext.put(component, element);
    plainAttribute(element,"id",element.getId());
    // A user-defined property keyed "id" is not filtered here and is added after the id attribute
    // written above.
    if (component.hasUserDefinedProperty()) {
      for (UserDefinedProperty udp : component.getUserDefinedProperty()) {
        if (! INVALID_ATTS.contains(udp.getKey()))
          plainAttribute(element, udp.getKey(), udp.getOneValue());
      }
    }
    addAttributes(component, element, pContext);
    // This hook runs last, so the subclass sees the element with every attribute above already in
    // place.
    furtherProcess(element, pArtifact, pContext, pConstantResolver);
    return new SimpleXmlFragment(element);
  }
  
  protected void plainAttribute(Element pElement, String pAttr, String pValue) {
    pElement.addAttribute(new Attribute(null, pAttr, pValue));
  }
  protected void plainAttribute(Element pElement, String pAttr,
      Value pValue) {
    plainAttribute(pElement, pAttr, pValue.getLiteral());
  }
  protected void plainAttribute(Element pElement, final String pAttr,
      AttributeValue pValue) {
    pElement.addAttribute(new Attribute(null, pAttr, pValue));
  }
  
  /**
   * Add an ZK EL attribute that performs a lookup in a map.
   * @param pElement
   * @param pAttr attribute name
   * @param pMap name of the resource containing the map to be looked up
   * @param pKey key to look up in the map
   */
  protected void elMapLookup(Element pElement, final String pAttr, Var pMap, String pKey) {
    plainAttribute(pElement, pAttr, new ELMapLookup(pMap, pKey));
  }
  protected void elProperty(Element pElement, final String pAttr, Var pVar, String...pProps) {
    plainAttribute(pElement, pAttr, new ELProperty(pVar, pProps));
  }
  
  protected abstract boolean mayHaveChildren();
  protected abstract String getTag();
  protected abstract void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
      ConstantResolver pConstantResolver) throws BuildException;
  /**
   * This is the default attribute step, and subclasses may override it to replace the shared
   * ComponentAttributes handling.
   */
  protected void addAttributes(Component pComponent, Element pElement, Context pContext)
      throws BuildException {
    ComponentAttributes.getInstance().setAttributes(pComponent, pElement, pContext);
  }
}
