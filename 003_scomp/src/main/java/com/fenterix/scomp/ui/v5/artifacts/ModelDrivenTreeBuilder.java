/*
 * Builds the statements for a model-driven tree: a tree model and a tree item renderer are
 * declared and set up first. The add-root invocation of each top-level item renderer is taken from
 * the context and retargeted at the model; nested renderers found depth-first then get their
 * add-branch invocations, each followed by addSorting when its sort list is non-empty.
 * Type-mapping invocations, stored in the context under row ids, are retargeted at the item
 * renderer and appended after all roots and branches. Invocations from the context are changed in
 * place, so objects stored by other builders are modified.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenTree;
import com.fenterix.ui.zul.beans.components.TreeChildren;
import com.fenterix.ui.zul.beans.components.TreeItemRenderer;
import com.fenterix.var.beans.SortElementList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ModelDrivenTreeBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    /**
     * One shared instance serves as the initializer of every tree model declaration.
     */
    public static final ConstructorInvocation NEW_TREE_MODEL = new ConstructorInvocation(UiTypes.TREE_MODEL);

    /**
     * Each id helper appends a suffix to the bean's name. For a tree named "menu" they give
     * "menuModel", "menuTRow" and "menuTITemRenderer"; the root type id uses the item renderer's
     * own name.
     */
    public static String getModelId(RdfBean pTree) {
        return Utils.identity2name(pTree) + "Model";
    }

    public static String getTRowId(RdfBean pTree) {
        return Utils.identity2name(pTree) + "TRow";
    }

    public static String getTItemRendererId(RdfBean pTree) {
        return Utils.identity2name(pTree) + "TITemRenderer";
    }

    public static String getTRowRootTypeId(TreeItemRenderer pTir) {
        return getTRowId(pTir) + "RootType";
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
        return Collections.emptySet();
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        ModelDrivenTree mdt = (ModelDrivenTree) pArtifact;
        List<Statement> stmnts = new ArrayList<>(5);
        String modelId = getModelId(mdt);
        Var treeModel = new Var(modelId, UiTypes.TREE_MODEL);
        // Stored under the model id so other builders can look the model up by getModelId.
        pContext.put(modelId, treeModel);
        stmnts.add(new VarDeclaration(treeModel, NEW_TREE_MODEL));
        stmnts.add(UiTypes.artifactSetup(modelId, treeModel));

        if(mdt.hasSelectionCapturer()) {
            // With a selection capturer, two setSelectionVar calls are emitted: this one with a
            // lookup by the capturer variable's id, and a later one at the end with the capturer
            // entry itself.
            stmnts.add(new MethodInvocation(treeModel, "setSelectionVar",
                    UiTypes.artifactLookup(((Var)pContext.get(mdt.getOneSelectionCapturer())).getId())));
        }

        List<Child> children = mdt.getChildren().getElements();
        List<TreeItemRenderer> tirCollector = new ArrayList<>(5);

        Var titemRenderer = new Var(getTItemRendererId(mdt), UiTypes.TREE_ITEM_RENDERER);
        pContext.put(titemRenderer.getId(), titemRenderer);
        stmnts.add(new VarDeclaration(titemRenderer, new ConstructorInvocation(titemRenderer.getType())));
        stmnts.add(UiTypes.artifactSetup(titemRenderer.getId(), titemRenderer));

        List<MethodInvocation> typeMappings = new ArrayList<>();

        // Only direct TreeChildren children are scanned, and their direct TreeItemRenderer
        // children are the roots; deeper renderers go through collectTirs.
        for(Child child : children) {
            if(child instanceof TreeChildren) {
                TreeChildren treeChildren = (TreeChildren) child;
                for(Child tcc : treeChildren.getChildren().getElements()) {
                    if(tcc instanceof TreeItemRenderer) {
                        TreeItemRenderer tir = (TreeItemRenderer) tcc;
                        MethodInvocation addRoot = (MethodInvocation) pContext.get(tir);
                        addRoot.setTarget(treeModel);
                        stmnts.add(addRoot);
                        // Collected in depth-first pre-order, root subtree by root subtree, which
                        // fixes the order of the branch statements below.
                        collectTirs(tir, tirCollector);
                        addTypeMapping(tir, titemRenderer, typeMappings, pContext);
                        if(tir.hasSortProvider()) {
                            SortElementList sel = tir.getSortProvider();
                            if(sel.size()>0) {
                                Argument sortProvider = (Argument) pContext.get(sel);
                                MethodInvocation sortMethodInvocation = new MethodInvocation();
                                sortMethodInvocation.setTarget(treeModel);
                                sortMethodInvocation.setMethod("addSorting");
                                // Root sorting keys on the entry stored under the root type id,
                                // while branch sorting keys on the type mapping's second argument.
                                sortMethodInvocation.setArgs(
                                        (Argument) pContext.get(getTRowRootTypeId(tir)),
                                        sortProvider);
                                stmnts.add(sortMethodInvocation);
                            }
                        }
                    }
                }
            }
        }

        for(TreeItemRenderer tir : tirCollector) {
            MethodInvocation addBranch = (MethodInvocation) pContext.get(tir);
            addBranch.setTarget(treeModel);
            stmnts.add(addBranch);
            // Throws if no type mapping is stored for this renderer's row id.
            MethodInvocation typeMappingStmnt =  addTypeMapping(tir, titemRenderer, typeMappings, pContext);
            if(tir.hasSortProvider()) {
                SortElementList sel = tir.getSortProvider();
                if(sel.size()>0) {
                    Argument sortProvider = (Argument) pContext.get(sel);
                    MethodInvocation sortMethodInvocation = new MethodInvocation();
                    sortMethodInvocation.setTarget(treeModel);
                    sortMethodInvocation.setMethod("addSorting");
                    sortMethodInvocation.setArgs(
                            typeMappingStmnt.getArgs()[1],
                            sortProvider);
                    stmnts.add(sortMethodInvocation);
                }
            }
        }

        // All type mappings come after every addRoot, addBranch and addSorting statement.
        stmnts.addAll(typeMappings);

        if(mdt.hasSelectionCapturer()) {
            stmnts.add(new MethodInvocation(treeModel, "setSelectionVar",
                    (Argument)pContext.get(mdt.getOneSelectionCapturer())));
        }

        return stmnts;
    }

    /**
     * Fetches the invocation stored under the renderer's row id, retargets it at the tree item
     * renderer, records it and returns it so callers can read its arguments. A missing row id
     * raises BuildException.
     */
    private MethodInvocation addTypeMapping(TreeItemRenderer pTir, Var pTitemRenderer, List<MethodInvocation> pTypeMappings, Context pContext) throws BuildException {
        String tRowId = getTRowId(pTir);
        if(!pContext.contains(tRowId))
            throw new BuildException("Cannot find type mapping statement for row id " + tRowId);
        else {
            MethodInvocation typeMapping = (MethodInvocation) pContext.get(tRowId);
            typeMapping.setTarget(pTitemRenderer);
            pTypeMappings.add(typeMapping);
            return typeMapping;
        }
    }

    /**
     * Walks TreeChildren to nested item renderers recursively; each renderer is added before its
     * descendants, and recursion depth follows nesting depth.
     */
    private void collectTirs(TreeItemRenderer pFrom, List<TreeItemRenderer> pCollector) {
        for(Child tic : pFrom.getChildren().getElements()) {
            if(tic instanceof TreeChildren) {
                TreeChildren tir = (TreeChildren)tic;
                for(Child tcc : tir.getChildren().getElements()) {
                    if(tcc instanceof TreeItemRenderer) {
                        TreeItemRenderer tirc = (TreeItemRenderer) tcc;
                        pCollector.add(tirc);
                        collectTirs(tirc, pCollector);
                    }
                }
            }
        }
    }
}
