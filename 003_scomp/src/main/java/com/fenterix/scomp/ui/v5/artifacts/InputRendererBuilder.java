/*
 * Builds input box renderers for grids. The inherited chain runs unchanged except for the value
 * step, which declares the renderer and fills its constructor from the box's bound value. Only the
 * property renderer type is supported; the constant and function types throw.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.InputBox;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.PathVariable;

import java.util.ArrayList;
import java.util.List;

public class InputRendererBuilder
        extends GridComponentRenderer
{

    /**
     * The renderer is registered under the box before its declaration is emitted, so the later
     * attribute and cursor steps of the inherited chain can target it through the context.
     */
    @Override
    protected void value(final ZulComponent pComponent, final Context pContext, final List<Statement> pStmnts) throws BuildException
    {
        InputBox ib = (InputBox) pComponent;
        Var inputboxRenderer = new Var(ib.getOneName(), getPropertyRendererType(ib));
        pContext.put(ib, inputboxRenderer);
        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(inputboxRenderer.getType());
        ContentHolder ref = ib.getOneValue();
        // Constructor arguments are filled only for a PathVariable whose content is a
        // LiteralDescription. They are, in order, the XSD constant for the literal, the context
        // entry for the variable's associated artifact and the context entry for its path. Any
        // other value, or a path variable with no content, yields a no-argument constructor.
        List<Argument> args = new ArrayList<Argument>(4);
        if(ref instanceof PathVariable) {
            PathVariable pv = (PathVariable) ref;
            if (pv.hasContent()) {
                ContentDescription cd = pv.getOneContent();
                if (cd instanceof LiteralDescription) {
                    LiteralDescription ldesc = (LiteralDescription) cd;
                    args.add(Utils.getXsdConstant(ldesc));
                    args.add(pContext.get(pv.getAssociatedTo()));
                    args.add(pContext.get(pv.getPath()));
                }
            }
        }
        ci.setArgs(args);
        pStmnts.add(
                new VarDeclaration(
                        inputboxRenderer,
                        ci
                )
        );
    }
    
    @Override
    protected Type getConstantRendererType(RdfBean pArtifact) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected Type getFunctionRendererType(RdfBean pArtifact) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Direct children of a row renderer get the grid input box renderer; any other placement gets
     * the independent property renderer.
     */
    @Override
    protected Type getPropertyRendererType(RdfBean pArtifact) {
        return isDirectRowRendererChild(pArtifact) ? UiTypes.GRID_INPUT_BOX_RENDERER : UiTypes.INDEPENDENT_INPUT_BOX_PROPERTY_RENDERER;
    }
}
