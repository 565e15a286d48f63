/*
 * Binds the generic builder to the markup types and RdfBean, and adds registration of a prefix for
 * a namespace.
 */
package com.fenterix.scomp.markup;

import com.fenterix.scomp.gen.Builder;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface MarkupBuilder  
extends Builder<Element, XmlFragment, XmlBuilder, RdfBean> {
    
    void register(String pNs, String pPrefix);

}
