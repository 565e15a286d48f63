/*
 * Emits the setup for a model-driven radio group, which must have exactly one RadioRenderer child.
 * That renderer's variable, built earlier and fetched from the context, is bound under the group's
 * renderer id and wrapped in one artifactSetup statement; any other count raises BuildException.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenRadioGroup;
import com.fenterix.ui.zul.beans.components.RadioRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenRadioGroupBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        ModelDrivenRadioGroup rg = (ModelDrivenRadioGroup) pArtifact;
        // Both this value and the singleton list below are immutable, so callers cannot add to the
        // returned list.
        List<Statement> stmnts = Collections.emptyList();

        List<RadioRenderer> rgRenderers = new ArrayList<>();
        for(Child c : rg.getChildren().getElements())
            if(c instanceof RadioRenderer)
                rgRenderers.add((RadioRenderer) c);

        if(rgRenderers.size() == 1) {
            RadioRenderer rr = rgRenderers.get(0);
            // The cast fails if the renderer's context entry is not a Var.
            Var rrVar = (Var) pContext.get(rr);
            String rendererId = Utils.identity2rendererId(rg);
            pContext.bind(rendererId, rrVar); // register renderer under its renderer id
            stmnts = Collections.singletonList(UiTypes.artifactSetup(rendererId, rrVar)); // add instance var declaration + init + setup calls
        } else {
            // Reached with zero renderers as well as with more than one.
            throw new BuildException("Radiogroup %s: multiple radio renderers yet not supported", rg.getIdentity());
        }

        return stmnts;
    }

}
