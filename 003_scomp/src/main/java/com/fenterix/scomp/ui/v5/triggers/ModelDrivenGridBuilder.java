/*
 * Emits runtime setup for a model-driven grid whose Rows children together hold exactly one
 * RowRenderer. It adds a sort call on the grid model when the renderer has a sort provider, and a
 * setContext call that passes the renderer's context component. Zero or several renderers yield no
 * statements.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenGrid;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.Rows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenGridBuilder implements ArtifactBuilder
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
        ModelDrivenGrid grid = (ModelDrivenGrid) pArtifact;
        List<RowRenderer> rowRenderers = new ArrayList<RowRenderer>();
        // Renderers are gathered from every Rows child, not from the grid directly, so two Rows
        // each holding one renderer count as two and disable the setup.
        for (Child c : grid.getChildren().getElements())
        {
            if (c instanceof Rows)
            {
                Rows rows = (Rows) c;
                for (Child child : rows.getChildren().getElements())
                {
                    if (child instanceof RowRenderer)
                    {
                        rowRenderers.add((RowRenderer) child);
                    }
                }
            }
        }
        List<Statement> stmnts = Collections.emptyList();
        // only handled when exactly one row renderer exists
        if (rowRenderers.size() == 1)
        {
            RowRenderer lirDef = rowRenderers.get(0);
            // One getModel expression object serves as the receiver for both emitted calls, and it
            // is built before knowing whether either call is needed.
            MethodInvocation getModel = new MethodInvocation(UiTypes.componentLookup(grid, pContext), "getModel", new Argument[0]);
            // Capacity two fits the at most two statements this branch can add.
            stmnts = new ArrayList<Statement>(2);
            if (lirDef.hasSortProvider())
            {
                // The sort provider's built value is read from the context and passed with true as
                // the second argument.
                stmnts.add(new MethodInvocation(getModel, "sort", new Argument[] { (Argument) pContext.get(lirDef.getSortProvider()), Value.BOOLEAN_TRUE }));
            }
            if (lirDef.hasContext())
            {
                // pass the context component to the grid model
                stmnts.add(new MethodInvocation(getModel, "setContext", new Argument[] { UiTypes.componentLookup(lirDef.getOneContext(), pContext) }));
            }
        }
        return stmnts;
    }
}
