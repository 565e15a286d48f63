/*
 * Emits the renderer declaration and styling calls for an image inside a grid, replacing the
 * inherited build chain entirely, so no label, value or attribute step runs. The static build
 * picks a grid or independent renderer type and registers the renderer in the context under the
 * image. It passes a cursor found in the context to the constructor when there is one, then
 * appends styling statements and, where a cursor key is present, a cursor-reference call. The
 * three renderer-type getters throw if anything asks for them.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Image;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageRendererBuilder
    extends GridComponentRenderer
{
    
    /**
     * Images use none of the constant, function or property renderer types; any caller of these
     * three getters gets UnsupportedOperationException.
     */
    @Override
    protected Type getConstantRendererType(RdfBean pArtifact)
    {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected Type getFunctionRendererType(RdfBean pArtifact)
    {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected Type getPropertyRendererType(RdfBean pArtifact)
    {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected ContentHolder getLabelProvider(final RdfBean pArtifact)
    {
        return null; // <- disable label rendering
    }
    
    /**
     * Outside a grid the immutable empty list is returned; otherwise the static build fills a new
     * list.
     */
    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException
    {
        List<Statement> stmnts = Collections.emptyList();
        Image image = (Image) pArtifact;
        if (Utils.isComponentInGrid(image)) {
            stmnts = new ArrayList<Statement>(2);
            build(image, pContext, pConstantResolver, stmnts);
        }
        return stmnts;
    }
    
    /**
     * Appends to pCollector instead of returning a list, so a caller can merge the output into a
     * statement list of its own.
     */
    public static void build(final Image pImage,
                             final Context pContext,
                             final ConstantResolver pConstantResolver,
                             final List<Statement> pCollector) throws BuildException
    {
        ContentHolder imageProvider = pImage.getOneImageProvider();
        Argument cursor = null;
        String cursorRefKey = VarTypes.buildCursorRef(pImage);
        String cursorRef = VarTypes.buildCursorRef(imageProvider);
        if (!pContext.contains(cursorRef) && imageProvider != null) {
            cursorRef = VarTypes.buildCursorRef(imageProvider);
        }
        // A cursor is taken only when the context already holds an argument under the image
        // provider's cursor key; otherwise the renderer is constructed with no arguments.
        if (pContext.contains(cursorRef)) {
            cursor = (Argument) pContext.get(cursorRef);
        }
        // Images that are direct children of a row renderer get the grid renderer type; any other
        // placement gets the independent one.
        Var imageRenderer = new Var(pImage.getOneName(), isDirectRowRendererChild(pImage)
                ? UiTypes.GRID_IMAGE_RENDERER
                : UiTypes.INDEPENDENT_IMAGE_RENDERER);
        // Registered before the statements below, since the final setCursorReference call targets
        // pContext.get(pImage).
        pContext.put(pImage, imageRenderer);
        ConstructorInvocation ci = new ConstructorInvocation();
        ci.setType(imageRenderer.getType());
        if (cursor != null) {
            ci.setArgs(new Argument[]{cursor});
            // Binding the found cursor under the image's own key makes the check further down true
            // whenever a cursor was found here.
            pContext.bind(cursorRefKey, cursor);
        }
        pCollector.add(new VarDeclaration(imageRenderer, ci));
        // styling
        Utils.images(pImage, pContext, pConstantResolver, pCollector);
        Utils.style(pImage, pContext, pCollector);
        Utils.tooltipText(pImage, pContext, pCollector);
        Utils.tooltip(pImage, pContext, pCollector);
        Utils.popup(pImage, pContext, pCollector);
        Utils.context(pImage, pContext, pCollector);
        // The image renderer receives the result of getReference() on the value stored under the
        // provider's cursor key, so the generated call is
        // setCursorReference(cursor.getReference()).
        if(pContext.contains(cursorRefKey)) {
            MethodInvocation getReference = new MethodInvocation(
                    (MethodInvocationTarget) pContext.get(cursorRef),
                    "getReference", new Argument[0]
            );
            MethodInvocation setReference = new MethodInvocation(
                    (MethodInvocationTarget) pContext.get(pImage),
                    "setCursorReference",
                    new Argument[]{getReference}
            );
            pCollector.add(setReference);
        }
    }
}
