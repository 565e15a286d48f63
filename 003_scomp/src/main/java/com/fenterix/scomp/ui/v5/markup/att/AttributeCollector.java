package com.fenterix.scomp.ui.v5.markup.att;

/**
 * Receives attribute name and value pairs from attribute builders, so builders do not depend on
 * the target.
 */
public interface AttributeCollector {
  /**
   * Add an XML attribute. The value can be of String or AttributeValue.
   * If it is not a AttributeValue, a string comprised of the value's toString -
   * representation is generated.
   */
  void collect(String pAtt, Object pValue);
}
