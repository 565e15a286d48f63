/*
 * Compiles a StringFormatUse into an expression renderer or a plain literal expression. It finds
 * the resource that owns the use through the triple pointing at it. An orphan use produces a
 * warning and no code, and an owner without a type is a build error. A tooltip text on a list
 * cell, tree cell or drop-down list item gets an expression text renderer of its own. Otherwise
 * the renderer type follows the owner's RDF type or its position under a row renderer. The
 * literal-expression case is left to the superclass. Each renderer variable is declared, filled
 * with one addParam call per formatted parameter, and in grids gets image, style, tooltip, popup,
 * context and cursor-reference statements.
 */
package com.fenterix.scomp.ui.v5.var;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.scomp.var.LiteralExpressionBuilder;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.components.DropDownListItem;
import com.fenterix.ui.zul.beans.components.Image;
import com.fenterix.ui.zul.beans.components.ListCellRenderer;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.TreeCellRenderer;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.AnonymousPathVariable;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.FormattedContentHolderList;
import com.fenterix.var.beans.StringFormat;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LiteralExpressionBuilder for UIFW5
 * 
 */
public class UiLiteralExprBuilder extends LiteralExpressionBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(UiLiteralExprBuilder.class);

    @SuppressWarnings("unchecked")
    @Override
    public List<Statement> build(final RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // A use already present in the context was compiled before, so nothing is generated again.
        if(pContext.contains(pArtifact)) {
            return Collections.emptyList();
        }
        final StringFormatUse sfu = (StringFormatUse) pArtifact;
        final RdfBeanSpace space = pArtifact.getSpace();
        final Model model = sfu.getSpace().getModel();
        // The owner is the subject of a triple whose object is this StringFormatUse; null means
        // nothing in the model refers to it.
        final Element ref = model.findOne(TriplePos.SUBJECT, MutablePattern.newO(sfu.getIdentity()));
        List<Statement> stmnts = null;
        if(ref == null) {
            LOG.warn("Orphan StringFormatUse instance {} will be ignored", sfu);
            stmnts = Collections.emptyList();
        } else {
            final Element type = model.getType(ref);
            if(type == null) {
                throw new BuildException(String.format("StringFormatUse instance %s has been found to be owned by typeless resource %s", sfu, ref));
            }
            final RdfBean sfuOwner = space.get(ref);
            // The tooltip case is checked first, so a renderer that owns a tooltip text gets a
            // text renderer keyed by the use itself, not by the component.
            if(sfuOwner instanceof Component && isTooltipTextInRenderer(sfu, (Component) sfuOwner, model)) {
                //Special case, since this StringFormatUse defines a tool tip, we create an expression text renderer directly associated with it
                final Var expressionRenderer = new Var(fetchVarName(sfu), UiTypes.EXPRESSION_TEXT_RENDERER);
                pContext.put(sfu, expressionRenderer);
                stmnts = buildExpr(sfu, expressionRenderer, pContext);
            } else {
                // Yields the literal expression type whenever neither the owner's RDF type nor its
                // ancestry calls for a renderer, and that case goes to the superclass build.
                final Type rendererType = getRendererType(type, sfuOwner);
                if(VarTypes.LITERAL_EXPRESSION.equals(rendererType)) {
                    stmnts = super.build(sfu, pContext, pConstantResolver);
                } else {
                    // Every other renderer type comes from an owner that is a component, so the
                    // owner is treated as a ZulComponent and names the variable.
                    final ZulComponent comp = (ZulComponent) sfuOwner;
                    final Var expressionRenderer = new Var(comp.getOneName(), rendererType);
                    // The component maps to the renderer variable, and the use is bound to it as
                    // well, so lookups through either reach the same variable.
                    pContext.put(sfuOwner, expressionRenderer);
                    pContext.bind(pArtifact, expressionRenderer);
                    stmnts = buildExpr(sfu, expressionRenderer, pContext);
                    // The decorating statements are appended only for components inside a grid,
                    // after the declaration and its addParam calls.
                    if(Utils.isComponentInGrid(comp)) {
                        Utils.images(comp, pContext, pConstantResolver, stmnts);
                        Utils.style(comp, pContext, stmnts);
                        Utils.tooltipText(comp, pContext, stmnts);
                        Utils.tooltip(comp, pContext, stmnts);
                        Utils.popup(comp, pContext, stmnts);
                        Utils.context(comp, pContext, stmnts);
                        //Cursor position options
                        final String cursorRefKey = VarTypes.buildCursorRef(comp);
                        if(pContext.contains(cursorRefKey)) {
                            // The context entry for the component is the renderer variable stored
                            // above, so the cursor reference is set on that renderer.
                            stmnts.add(new MethodInvocation((MethodInvocationTarget) pContext.get(comp), "setCursorReference", (Argument) pContext.get(cursorRefKey)));
                        }
                    }
                }
            }
        }
        return stmnts;
    }

    private List<Statement> buildExpr(StringFormatUse pSfu, Var pExpressionRenderer, Context pContext) throws BuildException {
        final FormattedContentHolderList fparams = pSfu.getFormattedParameters();
        // The capacity covers the declaration plus one addParam call per formatted parameter.
        List<Statement> stmnts = new ArrayList<Statement>(fparams.size() + 1);
        stmnts.add(new VarDeclaration(pExpressionRenderer, new ConstructorInvocation(pExpressionRenderer.getType(), getExpressionRendererArgs(pSfu, pContext))));
        for(int i = 0; i < fparams.size(); i++) {
            // A missing format gives "%s", and a format "d" gives "%d". The value is quoted as a
            // Groovy string.
            String format = fparams.get(i).getOneFormatToApply();
            if(format == null) {
                format = "s"; //Default to plain string format
            }
            final Value formatArg = new Value("%" + format, ValueQuote.DEFAULT_GROOVY);
            final Argument[] addParamArgs;
            final ContentHolder paramch = fparams.get(i).getToFormat();
            // A parameter already compiled is passed directly. If a cursor is registered for it, a
            // getReference() call on that cursor is added as a third argument.
            if(pContext.contains(paramch)) {
                final String possiblyAssociatedCursorKey = VarTypes.buildCursorRef(paramch);
                if(pContext.contains(possiblyAssociatedCursorKey)) {
                    addParamArgs = new Argument[]{formatArg, (Argument) pContext.get(paramch), (Argument) new MethodInvocation((MethodInvocationTarget) pContext.get(possiblyAssociatedCursorKey), "getReference")};
                } else {
                    addParamArgs = new Argument[]{formatArg, (Argument) pContext.get(paramch)};
                }
            } else if(paramch instanceof AnonymousPathVariable && PathBuilder.isCurrentValuePath(((AnonymousPathVariable) paramch).getPath())) {
                final AnonymousPathVariable anonPathVar = (AnonymousPathVariable) paramch;
                addParamArgs = new Argument[]{formatArg, (Argument) pContext.get(anonPathVar.getAssociatedTo()), (Argument) pContext.get(anonPathVar.getPath())};
            } else {
                // Any other parameter holder has no compiled form to pass, so the build fails.
                throw new BuildException("Invalid formatted content holder: " + paramch);
            }
            stmnts.add(new MethodInvocation(pExpressionRenderer, "addParam", addParamArgs));
        }
        return stmnts;
    }

    private boolean isTooltipTextInRenderer(final StringFormatUse pSfu, Component pCompSfu, Model pModel) {
        // The owner kind is a Java type check, and the tooltip check is a model triple with the
        // tooltip text predicate and this use as object; both must hold.
        boolean renderer = pCompSfu instanceof ListCellRenderer || pCompSfu instanceof TreeCellRenderer || pCompSfu instanceof DropDownListItem;
        return pModel.contains(MutablePattern.newPO(R2bHelper.P_AZC_TOOLTIP_TEXT, pSfu.getIdentity())) && renderer;
    }

    private static Type getRendererType(final Element type, RdfBean pComp) throws BuildException {
        Type artifactType;
        // Combo item renderers and drop-down list items share one renderer type; the other three
        // RDF types each have their own.
        if(R2bHelper.C_CZC_LIST_CELL_RENDERER.equals(type)) {
            artifactType = UiTypes.LB_EXPRESSION_RENDERER;
        } else if(R2bHelper.C_CZC_COMBO_ITEM_RENDERER.equals(type) || R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM.equals(type)) {
            artifactType = UiTypes.CBREF_EXPRESSION_RENDERER;
        } else if(R2bHelper.C_CZC_TREE_CELL_RENDERER.equals(type)) {
            artifactType = UiTypes.TREE_EXPRESSION_RENDERER;
        } else if(R2bHelper.C_CZC_RADIO_RENDERER.equals(type)) {
            artifactType = UiTypes.RG_EXPRESSION_RENDERER;
        } else {
            artifactType = VarTypes.LITERAL_EXPRESSION;
            // Without a matching RDF type, only a child component can get a grid renderer, and the
            // kind is Button first, then Image, then label for anything else.
            if(pComp instanceof Child) {
                Child c = (Child) pComp;
                // A direct child of a row renderer gets the grid variant.
                if(c.getParent() instanceof RowRenderer) {
                    if(c instanceof Button) {
                        artifactType = UiTypes.GRID_BUTTON_EXPRESION_RENDERER;
                    } else if(c instanceof Image) {
                        artifactType = UiTypes.GRID_IMAGE_RENDERER;
                    } else {
                        artifactType = UiTypes.GRID_LABEL_EXPRESSION_RENDERER;
                    }
                } else {
                    // Walks up through the ancestors until the first row renderer is found or a
                    // parent is not a Child, keeping the original component to choose the kind. A
                    // Button one container below a row renderer therefore gets the independent
                    // button renderer, and one with no row renderer ancestor keeps the literal
                    // expression type.
                    Child child = c;
                    while(c != null && c.hasParent()) {
                        Container parent = c.getParent();
                        if(parent instanceof RowRenderer) {
                            if(child instanceof Button) {
                                artifactType = UiTypes.INDEPENDENT_BUTTON_EXPRESSION_RENDERER;
                            } else if(child instanceof Image) {
                                artifactType = UiTypes.INDEPENDENT_IMAGE_RENDERER;
                            } else {
                                artifactType = UiTypes.INDEPENDENT_LABEL_EXPRESSION_RENDERER;
                            }
                            break;
                        }
                        if(parent instanceof Child) {
                            c = (Child) parent;
                        } else {
                            c = null;
                        }
                    }
                }
            }
        }
        return artifactType;
    }

    /**
     * Puts the declaration and setup in front of the collected statements and appends a
     * registration with the artifact looked up as "__LISTENER_CLEANUP".
     */
    protected void collectVar(RdfBean pArtifact, Var pVar, final ConstructorInvocation pConstructorInvocation, final List<Statement> pCollector) {
        pCollector.add(0, UiTypes.artifactSetup(pVar.getId(), pVar));
        pCollector.add(0, new VarDeclaration(pVar, pConstructorInvocation));
        pCollector.add(new MethodInvocation(UiTypes.artifactLookup("__LISTENER_CLEANUP"), "add", new Argument[]{pVar}));
    }

    protected Argument fetchParam(final ContentHolder pParamch, final Context pContext) throws BuildException {
        // Refers to a parameter through an artifact lookup by the id of its Var, so the parameter
        // must already be compiled to a Var in the context.
        return UiTypes.artifactLookup(((Var) pContext.get(pParamch)).getId());
    }

    protected Argument[] getExpressionRendererArgs(StringFormatUse sfu, Context pContext) throws BuildException {
        // The renderer takes a single argument, the compiled StringFormat, which must already be
        // in the context.
        final StringFormat sf = sfu.getStringFormat();
        final Argument compiledSf = (Argument) pContext.get(sf);
        return new Argument[]{compiledSf};
    }

}
