/*
 * Base for expression beans that finds an expression's owner by searching the RDF model for a
 * triple pointing at it; isLegacyExpression returns null here.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Expression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.epatterns.ContainerTypePattern;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractExpression extends AbstractRdfBean implements Expression {

    protected AbstractExpression(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractExpression(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression() throws Exception {
        return null;
    }

    public RdfBean getParent() throws Exception {
        // Owners are tried in order: filter, having, single expression, then expression lists; the
        // first hit wins and its subject becomes the returned bean.
        Triple t = getModel().findOne(null, R2bHelper.P_CSQL_FILTER, this.getIdentity());
        if (t == null) {
            t = getModel().findOne(null, R2bHelper.P_CSQL_HAVING, this.getIdentity());
        }
        if (t != null) {
            return getSpace().get(t.getSubject());
        }

        t = getModel().findOne(null, R2bHelper.P_CSQL_EXPRESSION, this.getIdentity());
        if (t != null) {
            return getSpace().get(t.getSubject());
        }

        // Look for a list of expressions that contains this expression
        MutablePattern mp = new MutablePattern();
        // Matches triples whose expressions predicate points at an RDF list, covering every
        // expression list in the model.
        ContainerTypePattern listPattern = new ContainerTypePattern(ContainerType.LIST);
        mp.setCombination(TriplePos.PREDICATE, R2bHelper.P_CSQL_EXPRESSIONS);
        mp.setCombination(TriplePos.OBJECT, listPattern);
        for (Triple trip : getModel().find(mp)) {
            ElementContainer ec = trip.getElementAt(TriplePos.OBJECT).asElementContainer();
            // An expression in two lists resolves to whichever list the model returns first.
            if (ec.contains(getIdentity())) {
                return getSpace().get(trip.getSubject());
            }
        }

        // An expression that no filter, having, expression or list refers to gets null.
        return null;
    }
}
