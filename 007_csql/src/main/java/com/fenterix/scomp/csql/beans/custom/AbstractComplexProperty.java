/*
 * Property built from a script template filled with its sub-properties' selects, whose runtime URI
 * reference extends its parent model class's reference.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.model2.beans.custom.AbstractClass;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.csql.beans.ComplexProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractComplexProperty extends AbstractProperty
        implements ComplexProperty {

    protected AbstractComplexProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractComplexProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getType() {
        return "ComplexProperty";
    }

    @Override
    public String getSelect() throws Exception {
        // Placeholders count from 1 in list order: script "{1} + {2}" with sub-selects A and B
        // becomes "A + B".
        int i = 0;
        String s = getScript();
        for (Property p : getProperties().getElements()) {
            i++;
            String var = "\\{" + i + "\\}";
            // quoteReplacement keeps any $ or backslash in a sub-select literal instead of being
            // read as a group reference.
            s = s.replaceAll(var, java.util.regex.Matcher.quoteReplacement(((AbstractProperty) p).getSelect()));
        }
        return s;
    }

    public String getRuntimeUriRef() {
        AbstractClass domain = (AbstractClass) getParent().getModelClass();
        String classRuntimeRef = domain.getRuntimeUriRef();
        // Joins the class reference and the transliterated name with an underscore.
        return classRuntimeRef + "_" + GlobalModelFacade.transliterator.transliterate(getOneName());
    }
}
