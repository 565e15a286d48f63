/*
 * Collects attributes straight onto the one element given at construction, always with no
 * namespace.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.markup.Attribute;
import com.fenterix.scomp.markup.AttributeValue;
import com.fenterix.scomp.markup.ELMapLookup;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.PlainText;

/**
 * An attribute collector that adds attributes to an element.
 * 
 */
public class ElementAttributeCollector implements AttributeCollector {

  private Element _element;
  
  public ElementAttributeCollector(Element pElement) {
    // A null element is rejected here, so later calls never meet a null target.
    _element = checkNonNull(pElement, "element");
  }  
  
  /**
   * Adds an EL map lookup attribute directly, without going through collect.
   */
  public void elMapLookup(String pAttr, Var pMap, String pKey) {
    _element.addAttribute(new Attribute(null, pAttr, new ELMapLookup(pMap, pKey)));
  }

  @Override
  public void collect(String pAtt, Object pValue) {
    AttributeValue attValue;
    // AttributeValue instances pass through unchanged. Anything else, including null, becomes
    // plain text from String.valueOf, so null gives "null" and Boolean.TRUE gives "true".
    if (pValue instanceof AttributeValue)
      attValue = (AttributeValue) pValue;
    else
      attValue = new PlainText(String.valueOf(pValue));
    _element.addAttribute(new Attribute(null, pAtt, attValue));
  }

  /**
   * Returns its argument, so the check can be used inline in an assignment.
   */
  protected static <T> T checkNonNull(T t, String pParamName) {
    if (t == null)
      throw new IllegalArgumentException("Null " + pParamName
          + "not allowed");
    return t;
  }
}
