/*
 * Compiles a tree item renderer into two method invocations that are stored in the Context rather
 * than returned. The first is an addRoot or addBranch call describing where the item's model comes
 * from. The second is an addTypeMapping call that pairs the model class with the cell renderers of
 * the item's tree row. Whether the item is a root depends on whether its grandparent is a
 * ModelDrivenTree. For a root, the resolved model class is also saved under a key from
 * ModelDrivenTreeBuilder, so other tree builders read these entries once this build has run.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ModelDrivenTree;
import com.fenterix.ui.zul.beans.components.TreeItemRenderer;
import com.fenterix.ui.zul.beans.components.TreeRow;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.EntityDescription;
import com.fenterix.var.beans.EntityStartingPoint;
import com.fenterix.var.beans.Path;
import com.fenterix.var.beans.PathVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Handling TreeItemRenderers is highly related to the CEs they
 * define their content, so we have to get some context here that
 * will be used by the rest of the tree artifacts.
 */
public class TreeItemRendererBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

  @Override
  public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
    return Collections.emptySet();
  }

  @Override
  public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
    final TreeItemRenderer tir = (TreeItemRenderer) pArtifact;
    // Registered empty right away and filled in near the end of build, so anyone holding this
    // reference sees the final method and arguments once build completes.
    final MethodInvocation addMethodInvocation = new MethodInvocation();
    pContext.put(tir, addMethodInvocation);
    
    final ContentHolder modelProvider = tir.getOneModelProvider();    
    // A null provider is rejected too, since instanceof is false for null.
    if(!(modelProvider instanceof PathVariable)){
      throw new BuildException("Tree item renderer %s: only path variables are supported as model providers",tir);      
    }
    // Open is true only when the property is present and set to true; an absent property gives
    // false.
    final Value open = tir.hasOpen() && tir.getOneOpen() ? Value.BOOLEAN_TRUE:Value.BOOLEAN_FALSE;    
    final PathVariable pvar = (PathVariable)modelProvider;
    final Path path = pvar.getPath();
    final String method;
    final Argument[] args;
    // The Context entry for the variable's associated element is cast to Var. It becomes the first
    // argument of addTypeMapping and, for branches, of addBranch.
    final Var container = (Var) pContext.get(pvar.getAssociatedTo());   
    final com.fenterix.model2.beans.Class modelClass;
    // The renderer's parent is cast to Child and that parent's own parent is checked; a
    // ModelDrivenTree there marks a root item.
    if(((Child)tir.getParent()).getParent() instanceof ModelDrivenTree) {
      // root item
      method = "addRoot";
      args = new Argument[]{(Argument)pContext.get(pvar), open};      
      final ContentDescription content = pvar.getOneContent();
      if(content instanceof EntityDescription){
        modelClass = ((EntityDescription)content).getOneModelClass();
      } else if (content instanceof CollectionDescription){
        // For a collection, the element content must itself be an EntityDescription or the cast
        // fails.
        modelClass = ((EntityDescription)((CollectionDescription)content).getOneContent()).getOneModelClass();
      } else {
        throw new BuildException("Unexpected tree item model provider content type: %s/%s",content.getClass().getName(),content.getIdentity());
      }
      //saving root branch type ID for the ModelDrivenTree from this TIR.
      pContext.put(ModelDrivenTreeBuilder.getTRowRootTypeId(tir), pConstantResolver.resolve(modelClass));
    } else {
      // branch item    
      method = "addBranch";      
      // Branch items must start from the current value, so that the model class can be taken from
      // the entity starting point below.
      if(!PathBuilder.isCurrentValuePath(path)){
        throw new WrongResourceDefinitionException("Only CURRENT_VALUE entity starting points are allowed", path.getIdentity(), new Element[]{path.getStartingPoint().getIdentity()});
      }
      final EntityStartingPoint esp = (EntityStartingPoint)path.getStartingPoint();
      modelClass = esp.getOneIResourceStartPoint().getModelClass();      
      // addBranch receives the container entry, the resolved model class, the Context entry for
      // the path and the open flag, in that order.
      args = new Argument[]{(Argument)pContext.get(pvar.getAssociatedTo()),pConstantResolver.resolve(modelClass),(Argument)pContext.get(path),open};
    }
    addMethodInvocation.setMethod(method);
    addMethodInvocation.setArgs(args);
    generateAndBindRtTItemRenderer(tir,container,modelClass,pContext,pConstantResolver);
    // No statements are emitted directly; the output is the Context entries set during this build.
    return Collections.emptyList();
  }
  
  /**
   * Generates and adds the invokation to add type mapping for
   * this TIR.
   */
  private void generateAndBindRtTItemRenderer(final TreeItemRenderer pTir, final Var pContainer, final com.fenterix.model2.beans.Class pModelClass, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException{
    final MethodInvocation addTypeMapping = new MethodInvocation();
    addTypeMapping.setMethod("addTypeMapping");
    final List<Argument> cellRenderers = new ArrayList<>(5);
    final List<Child> tirChildren = pTir.getChildren().getElements();
    // Only the first child is examined, and only if it is a TreeRow. Otherwise the mapping gets an
    // empty renderer array.
    if (!tirChildren.isEmpty()) {
      final Child child = tirChildren.get(0);
      if (child instanceof TreeRow) {
        final TreeRow trow = (TreeRow)child;        
        for(Child c:trow.getChildren().getElements()){
          // Row cells without a Context entry are skipped silently, so the array holds only cells
          // that were built earlier.
          if(pContext.contains(c)){
            cellRenderers.add(pContext.get(c));
          }
        }
      }        
    }
    addTypeMapping.setArgs(new Argument[]{pContainer, pConstantResolver.resolve(pModelClass), new ArrayInitialization(UiTypes.TREE_CELL_RENDERER, cellRenderers)});
    // Only the method name and arguments are set on this invocation before it is stored under the
    // row key derived from this renderer.
    pContext.put(ModelDrivenTreeBuilder.getTRowId(pTir), addTypeMapping);
  }



}
