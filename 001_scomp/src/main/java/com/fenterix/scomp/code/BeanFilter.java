package com.fenterix.scomp.code;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Filters provide a Boolean judgement over the bean passed to {@link #matches(RdfBean)}, which can be used for
 * regulating the program flow.
 * 
 */
public interface BeanFilter
{
    /**
     * Tells whether <code>pArgument</code> fulfills this filter or not.
     * 
     * @param pArgument
     *            The bean to be checked.
     * @return <code>true</code> if <code>pArgument</code> is considered to have granted "passage", <code>false</code>
     *         otherwise.
     */
    boolean matches( RdfBean pArgument );


    /**
     * Tells whether <code>this</code> filter has inclusive or exclusive semantics.
     * 
     * @return <code>true</code> if a match means the bean is included, <code>false</code> if a match means it is
     *         excluded.
     */
    boolean isInclusive();
}//BeanFilter
