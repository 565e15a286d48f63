package com.fenterix.scomp.markup;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

/**
 * The interface definition for a children extractor, which provides the
 * child beans of a given RDF bean.
 * 
 */
public interface ChildrenExtractor {
    
    /**
     * Gets the children.
     * 
     * @param pParent
     *            the parent
     * @return the children
     */
    List<? extends RdfBean> getChildren(RdfBean pParent);
    
}
