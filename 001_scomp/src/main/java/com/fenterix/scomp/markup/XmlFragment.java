/*
 * Exposes a fragment's head and tail elements; in SimpleXmlFragment both are the same element.
 */
package com.fenterix.scomp.markup;

public interface XmlFragment  {
    
    Element getHead();
    Element getTail();
}
