/*
 * Publishes, for a list header, the cell renderer in the same column of a model-driven list box
 * under a named context key. Nothing is emitted unless the header's parent is a ListHead whose own
 * parent is a ModelDrivenListBox. The cell renderers must already be in the context, since this
 * builder declares no dependencies.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListHead;
import com.fenterix.ui.zul.beans.components.ListHeader;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ListheaderBuilder
    extends IgnoringIfAlreadyCompiledArtifactBuilder
{

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact)
    {
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException
    {
        List<Statement> stmnts = Collections.emptyList();
        ListHeader lh = (ListHeader) pArtifact;
        if (lh.getParent() instanceof ListHead) {
            stmnts = new ArrayList<Statement>();
            ListHead listhead = (ListHead) lh.getParent();
            List listheaders = listhead.getChildren().getElements();
            // The column is the header's index among the ListHead children. For the second header
            // indexCol is 1, which selects the second cell of each item renderer.
            int indexCol = listheaders.indexOf(lh);
            if (listhead.getParent() instanceof ModelDrivenListBox) {
                ModelDrivenListBox mdl = (ModelDrivenListBox) listhead.getParent();
                List child = mdl.getChildren().getElements();
                for (Object o : child) {
                    if (o instanceof ListItemRenderer) {
                        ListItemRenderer lir = (ListItemRenderer) o;
                        // Each item renderer must have more than indexCol cells, otherwise
                        // List.get throws IndexOutOfBoundsException.
                        List listcells = lir.getChildren().getElements();
                        Var cellRenderer = (Var) pContext.get(listcells.get(indexCol));

                        // The key is the header's name plus the suffix "Listheader". With several
                        // item renderers the same key is put once per renderer, and one setup
                        // statement is emitted for each of them.
                        String lhId = Utils.identity2name(lh)+"Listheader";
                        pContext.put(lhId, cellRenderer);
                        stmnts.add(UiTypes.artifactSetup(lhId, cellRenderer));
                    }
                }
            }
        }
        return stmnts;
    }
}
