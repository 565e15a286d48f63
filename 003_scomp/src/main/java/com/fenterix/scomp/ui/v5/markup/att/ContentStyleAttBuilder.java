/*
 * Builds contentStyle by joining the style entries with semicolons. It builds contentSclass by
 * joining the plain class values and the names of style class objects with spaces.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.components.api.ContentStyleComponent;

import java.util.Collection;
import java.util.Iterator;

/**
 * Builder for the 'contentStyle' and 'contentSclass' attributes
 * 
 */
public class ContentStyleAttBuilder extends AbstractAttBuilder {
  
  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)  {
    
    ContentStyleComponent contentStyle = (ContentStyleComponent) pComponent;
    if (contentStyle.hasContentStyle()) {
      // For entries a and b the attribute becomes "a;b;", with a semicolon after every entry.
      pCollector.collect("contentStyle", getValues(contentStyle.getContentStyle()));
    }
    
    // Plain class values come first, then the style class names; for a value x and a style class
    // named y the result is "x y ", each part followed by a space.
    StringBuilder sb = new StringBuilder();
    if (contentStyle.hasContentSclass()) {
      for (Object sclass : contentStyle.getContentSclass()) {
        sb.append(sclass.toString());
        sb.append(' ');
      }
    }
    
    if (contentStyle.hasContentStyleClass()) {
      for (StyleClass styleclass : contentStyle.getContentStyleClass()) {
        sb.append(styleclass.getOneName());
        sb.append(' ');
      }
    }
    
    // The attribute is written when either source is present, and it combines both into one value.
    if (contentStyle.hasContentSclass() || contentStyle.hasContentStyleClass()) {
      pCollector.collect("contentSclass", sb.toString());
    }
  }
  
  /**
   * Returns the empty string for an empty collection; a null collection throws
   * NullPointerException at the iterator call.
   */
  public String getValues(Collection collection) {
    Iterator iterator = collection.iterator();
    String   value    = "";
    
    while (iterator.hasNext()) {
      value += iterator.next().toString() + ";";
    }
    
    return value;
  }
}
