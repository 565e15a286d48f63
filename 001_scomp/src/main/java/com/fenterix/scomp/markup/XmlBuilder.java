package com.fenterix.scomp.markup;

import com.fenterix.scomp.gen.BeanProcessor;

/**
 * The interface defining an XML/markup builder.
 * 
 */
public interface XmlBuilder extends BeanProcessor<XmlFragment> {

}
