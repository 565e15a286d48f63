package com.fenterix.scomp.gen;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Turns one bean into a result of type R for a builder.
 */
public interface BeanProcessor<R> {

	/**
	 * SCode generation for the actual bean.
	 */
	R build(RdfBean pBean, Context pContext, ConstantResolver pConstantResolver) throws BuildException;
}
