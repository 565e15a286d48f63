/*
 * Works out whether a combined expression is legacy by asking each sub-expression in turn. All
 * legacy gives true, all native gives false, and a mix or any undecided child gives null.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Expression;
import com.fenterix.scomp.csql.beans.MultiExpression;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractMultiExpression
    extends AbstractExpression
    implements MultiExpression
{
    protected AbstractMultiExpression(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractMultiExpression(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression() throws Exception
    {
        // With children true then false, the second pass sets both flags and returns null at once.
        // An empty list leaves both flags false, so it returns false.
        boolean hasLegacy = false;
        boolean hasNative = false;
        for (Expression e : getExpressions().<Expression>getElements()){
            Boolean legacy = ((AbstractExpression)e).isLegacyExpression();
            if (legacy == null) {
                return null;
            }
            hasLegacy |= legacy.booleanValue();
            hasNative |= !legacy.booleanValue();
            if (hasNative && hasLegacy) return null;
        }
        return Boolean.valueOf(hasLegacy);
    }
}
