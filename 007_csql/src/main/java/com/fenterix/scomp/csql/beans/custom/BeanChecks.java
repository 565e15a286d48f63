/*
 * Collects invalidity reasons for one property of a bean. Object-valued properties are checked by
 * resolving each value in the bean's space, and literal-valued ones by their datatype and lexical
 * form. The bean implementations call these from their invalidity-reason methods and count a
 * property valid when the returned set is empty.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.HashSet;

/**
 * The value checks of the bean implementations: why the values of a property are not beans of its
 * range class, or not valid literals of its datatype. An absent property gives no reason.
 */
public final class BeanChecks {

    private BeanChecks() {
    }

    public static Collection<InvalidityReason> beans(RdfBean pBean, URIRef pProperty, Class<?> pRange) {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        for (Element value : pBean.getValues(pProperty)) {
            // If the space gives null for a value, isInstance returns false and the value is
            // reported.
            if (!pRange.isInstance(pBean.getSpace().get(value))) {
                reasons.add(new ObjectPropertyRangeViolation(pProperty, value, pRange, pBean.getSpace().getModel().getTypes(value)));
            }
        }
        return reasons;
    }

    public static Collection<InvalidityReason> literals(RdfBean pBean, URIRef pProperty, URIRef pDatatype) {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        for (Element value : pBean.getValues(pProperty)) {
            // Only the first failing check sets the type, so each value adds at most one reason.
            // For example, a literal typed xsd:int checked against xsd:string is WRONG_TYPE, and
            // its lexical form is never examined.
            LiteralRangeViolationType type = null;
            if (!value.isLiteral()) {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
            } else if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!pDatatype.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!DatatypeMappings.getInstance().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(pProperty, value, pDatatype, type));
            }
        }
        return reasons;
    }
}
