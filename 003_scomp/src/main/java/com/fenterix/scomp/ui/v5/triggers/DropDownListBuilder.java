/*
 * Emits runtime wiring for a drop-down list that has exactly one DropDownListItem child. It adds a
 * session-variable model updater when the list's model provider depends on a session variable, and
 * a sort call on the component's model when the item's sort provider has a built value. With zero
 * or several item children nothing is emitted.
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
import com.fenterix.scomp.var.AbstractVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.DropDownList;
import com.fenterix.ui.zul.beans.components.DropDownListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DropDownListBuilder implements ArtifactBuilder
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
        DropDownList ddl = (DropDownList) pArtifact;
        List<DropDownListItem> listItem = new ArrayList<DropDownListItem>();
        for (Child c : ddl.getChildren().getElements())
        {
            if (c instanceof DropDownListItem)
            {
                listItem.add((DropDownListItem) c);
            }
        }
        // The immutable empty list is returned as is unless the single-item branch replaces it
        // with a growable list before anything is added.
        List<Statement> stmnts = Collections.emptyList();
        // only handled when exactly one list item definition exists
        if (listItem.size() == 1)
        {
            stmnts = new ArrayList<Statement>(2);
            DropDownListItem item = listItem.get(0);
            // check for variable modification
            if (AbstractVarBuilder.dependsOnSessionVar(ddl.getOneModelProvider()))
            {
                // Reuses the list box helper, which wraps a new updater of the given type around
                // the component lookup and registers it as a listener on the pageflow context.
                stmnts.addAll(ModelDrivenListboxBuilder.sessionVarModelUpdater(ddl, UiTypes.SESSION_VAR_BASED_CBR_MODEL_UPDATER, pContext));
            }
            // Checking the context first means the sort call is only generated when a built value
            // exists to pass as its first argument.
            if (item.hasSortProvider() && pContext.contains(item.getSortProvider()))
            {
                stmnts.add(new MethodInvocation(new MethodInvocation(UiTypes.componentLookup(ddl, pContext), "getModel",
                        new Argument[0]), "sort", new Argument[] { (Argument) pContext.get(item.getSortProvider()), Value.BOOLEAN_TRUE }));
            }
        }
        return stmnts;
    }
}
