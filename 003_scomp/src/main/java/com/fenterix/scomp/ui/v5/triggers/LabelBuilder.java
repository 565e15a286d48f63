/*
 * For a label whose value depends on a session variable, generates one statement that registers a
 * new label updater as a listener on the pageflow context; labels with other values produce no
 * statements.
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
import com.fenterix.ui.zul.beans.components.Label;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class LabelBuilder implements ArtifactBuilder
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
        Label ib = (Label) pArtifact;
        // Only the value holder decides whether runtime updates are needed; the label's other
        // properties are not inspected.
        ContentHolder ibValue = ib.getOneValue();
        // check if an updater instance is necessary
        if (AbstractVarBuilder.dependsOnSessionVar(ibValue))
        {
            // Unlike the input box updater, this constructor receives only the component lookup
            // and no built value from the context.
            ConstructorInvocation updater = new ConstructorInvocation(UiTypes.SESSION_VAR_BASED_LABEL_UPDATER, new Argument[] { UiTypes.componentLookup(ib, pContext) });
            // The early return hands back a single-element immutable list; otherwise the empty
            // list from above is returned.
            return Collections.singletonList((Statement) new MethodInvocation(PfTypes.PFC, "addListener", new Argument[] { updater }));
        }
        return stmnts;
    }
}
