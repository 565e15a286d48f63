/*
 * For an input box whose value depends on a session variable, generates one statement that
 * registers a new input-box updater as a listener on the pageflow context; any other input box
 * yields no statements.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.AbstractVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.InputBox;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class InputBoxBuilder implements ArtifactBuilder
{
    @Override
    public boolean ignoreIfAlreadyCompiled()
    {
        return false;
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact)
    {
        // no dependencies should be added
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        List<Statement> stmnts = Collections.emptyList();
        InputBox ib = (InputBox) pArtifact;
        ContentHolder ibValue = ib.getOneValue();
        // check if an updater instance is necessary
        if (AbstractVarBuilder.dependsOnSessionVar(ibValue))
        {
            // The updater is constructed with the value's built argument from the context and a
            // lookup of the input box component, in that order.
            ConstructorInvocation updater = new ConstructorInvocation(UiTypes.SESSION_VAR_BASED_INPUT_BOX_UPDATER, new Argument[] { (Argument) pContext.get(ibValue), UiTypes.componentLookup(ib, pContext) });
            // Returns a single-element immutable list right away, so the empty list declared above
            // is only returned when no updater is needed.
            return Collections.singletonList((Statement) new MethodInvocation(PfTypes.PFC, "addListener", new Argument[] { updater }));
        }
        return stmnts;
    }
}
