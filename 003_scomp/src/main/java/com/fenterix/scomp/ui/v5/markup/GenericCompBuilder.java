/*
 * Generates an element whose tag is fixed at construction and which adds nothing beyond what the
 * base builder writes.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.XmlBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

public class GenericCompBuilder extends ZulCompBuilder implements XmlBuilder {

    private String _tag;

    /**
     * A null tag is refused with IllegalArgumentException, so getTag never returns null.
     */
    public GenericCompBuilder(String pTag) {
        _tag = checkNonNull(pTag);
    }

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return _tag;
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    }

    /**
     * Returns its argument so it can be used inline in assignments.
     */
    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
