/*
 * Emits a session-variable model updater for a model-driven combo box whose model provider depends
 * on a session variable, and nothing otherwise. Unlike the list box and drop-down builders, it
 * does not look at child renderers or sort providers.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.AbstractVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenComboBox;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenComboboxBuilder implements ArtifactBuilder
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
        ModelDrivenComboBox ddl = (ModelDrivenComboBox) pArtifact;
        // no need for special build unless model is modified at runtime
        List<Statement> stmnts = Collections.emptyList();
        // check for variable modification
        if (AbstractVarBuilder.dependsOnSessionVar(ddl.getOneModelProvider()))
        {
            // The helper's single-element list is returned directly, so the result is immutable in
            // both branches.
            stmnts = ModelDrivenListboxBuilder.sessionVarModelUpdater(ddl, UiTypes.SESSION_VAR_BASED_COMBO_MODEL_UPDATER, pContext);
        }
        return stmnts;
    }
}
