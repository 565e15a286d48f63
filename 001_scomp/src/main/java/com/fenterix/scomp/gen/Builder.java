package com.fenterix.scomp.gen;

import com.fenterix.scomp.code.BeanFilter;
import com.fenterix.sw.elements.URIRef;

/**
 * Builds an artifact of type R from input T. Each bean is dispatched to a processor of type BP,
 * which returns a BPR. Filters, context and resolver should be set before build is called.
 */
public interface Builder<R, BPR, BP extends BeanProcessor<BPR>, T>
{
	/**
	 * Sets a new bean filter for matching beans. According to its settings,
	 * the bean might be included or excluded from the set of
	 * beans to be processed.
	 * 
	 * @param pExclusion the filter
	 */
	void addFilter(BeanFilter pExclusion);
	
	/**
	 * Triggers the generation process based on model elements
	 * provided as an argument `pElements`.
	 * 
	 * @param pElements model elements to build from
	 * @return output artifact
	 */
	R build(T pElements) throws BuildException;

	/**
	 * Registers a new constant resolver. 
	 * @param pConstantResolver the constant resolver
	 */
	void register(ConstantResolver pConstantResolver);
	
	/**
	 * Sets the build context.
	 * 
	 * @param pContext the build context
	 */
	void setContext(Context pContext);
	
	/**
	 * Registers the bean processor provided as an argument.
	 * @param pBeanProcessor the bean processor to register
	 * @param pTargetTypes set of types associated with built artifacts as dc:type statements 
	 */
	void register(BP pBeanProcessor, URIRef... pTargetTypes);
}
