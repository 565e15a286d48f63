package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.BeanProcessor;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.List;

/**
 * Providers of maplet assemblage rules have been named ArtifactBuilders.
 * 
 *
 */
public interface ArtifactBuilder extends BeanProcessor<List<Statement>>
{
    /**
     * Returns beans to be compiled by this builder before actual building takes place. The aim of it is making sure
     * that beans that are required by the one processed by <code>this</code> build will be previously compiled and
     * added to the context.
     * 
     * @param pBean
     *            the bean that will be compiled. Non-null.
     * @return A non-<code>null</code> Collection with zero or more elements.
     */
    Collection<? extends RdfBean> getDependencies( RdfBean pBean ) throws WrongResourceDefinitionException;


    /**
     * Indicates whether building will be skipped for a bean that is already part of the context.
     * <ul>
     * <li>When <code>true</code> is returned, should the bean passed for building be already in the context, the
     * <code>build</code> operation will be simply omitted.</li>
     * <li>When <code>false</code> is returned, the bean will always be built.</li>
     * </ul>
     * 
     * @return Whether or not ignore already compiled beans.
     */
    boolean ignoreIfAlreadyCompiled();
}
