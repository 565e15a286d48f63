/*
 * Generates the statements that build a row renderer from a RowRenderer artifact, with one column
 * renderer per child. A column that already has a Context entry reuses that entry. Any other
 * column is treated as a structured cell: a complex cell renderer is declared and filled by a
 * depth-first walk of the column's component tree, which emits add and link calls. The Context is
 * shared state. Each built component is stored in it under its artifact, so components met again
 * are linked rather than rebuilt, and setStartFrom can find the cell's root.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.markup.ComponentAttributes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Box;
import com.fenterix.ui.zul.beans.components.RowRenderer;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RowRendererBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

  /**
   * for structured cells, we define which is the component type.
   * For some components different types are supported 
   */
  private static final Map<Element,Type> STRUCTURED_CELL_CONTENT_TYPES = initSCCC();
  
  @Override
  public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
    return Collections.emptySet();
  }

  @Override
  public List<Statement> build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
    final List<Statement> stmnts = new ArrayList<>(3);
    final RowRenderer row = (RowRenderer) pArtifact;
    final Var rowRenderer = new Var(row.getOneName(),UiTypes.ROW_RENDERER);
    // Registered before the columns are processed, so the row renderer variable can be found
    // through the Context under the row artifact even though its declaration is appended last.
    pContext.put(row, rowRenderer);
    
    final List<Child> cols = row.getChildren().getElements();
    final List<Argument> colRenderers = new ArrayList<>(cols.size());    
    for(int i=0;i<cols.size();i++){
      final Child col = cols.get(i);
      // An entry for the column means another builder already produced its column renderer, so
      // that entry is used as is.
      if(pContext.contains(col)){
        // building simple cell
        colRenderers.add(pContext.get(col));
      } else {
        // building complex cell
        final Var complexCellRenderer = new Var(String.format("%s%d", Utils.identity2name(row),i),UiTypes.COMPLEX_CELL_RENDERER); 
        stmnts.add(new VarDeclaration(complexCellRenderer, new ConstructorInvocation(complexCellRenderer.getType())));
        buildComponentStructure(complexCellRenderer,null,(HtmlBasedComponent)col,pContext,stmnts); 
        // Must follow buildComponentStructure, because that call stores the column's component
        // info in the Context. This lookup then passes that info as the cell's starting component.
        stmnts.add(new MethodInvocation(complexCellRenderer, "setStartFrom", new Argument[]{pContext.get(col)}));
        colRenderers.add(complexCellRenderer);
      }
    }  
    final ConstructorInvocation rowci = new ConstructorInvocation(rowRenderer.getType()); 
    final ArrayInitialization colRendererArray = new ArrayInitialization();
    colRendererArray.setType(UiTypes.COL_RENDERER);
    colRendererArray.setArgs(colRenderers);
    rowci.setArgs(new Argument[]{colRendererArray});
    
    // Appended after all complex cell statements, so every variable in the array is already
    // declared when the row renderer is constructed.
    stmnts.add(new VarDeclaration(rowRenderer,rowci));
    
    return stmnts;
  }

  
  /**
   * Builds the structure of those component that compose a structured cell. 
   * The html based components that compose the structured cell are added to
   * the complex cell renderer, the linking between structual components are done,
   * and also the attributes setting.   
   */
  private void buildComponentStructure(final Var pComplexCellRenderer, final Var pParentComponentInfo, final HtmlBasedComponent pCurrentComp, final Context pContext, final List<Statement> pCollector) throws BuildException {
    // A component already in the Context was built earlier, so only a link from the parent to its
    // existing info is emitted.
    if(pContext.contains(pCurrentComp)){
      pCollector.add(new MethodInvocation(pComplexCellRenderer, "link", new Argument[]{pParentComponentInfo, (Argument) pContext.get(pCurrentComp)}));      
    } else {
      Var structuralComponent = new Var(pCurrentComp.getOneName(),UiTypes.COMPONENT_INFO);
      // Stored before the children are visited, so a component met again during the walk takes the
      // link branch instead of being added a second time.
      pContext.put(pCurrentComp, structuralComponent);      
      // generate an attributes map for a given component
      Var attVar = PfTypes.buildMap(structuralComponent.getId() + "Atts", ComponentAttributes.getInstance().getAttributeMap(pCurrentComp,pContext), pCollector);      
      // add component into complex cell
      pCollector.add(new VarDeclaration(structuralComponent, new MethodInvocation(pComplexCellRenderer, "add", new Argument[]{new StaticMember(getType(pCurrentComp),"class"),attVar})));      
      // linking component into structure
      if(pParentComponentInfo != null){      
        pCollector.add(new MethodInvocation(pComplexCellRenderer, "link", new Argument[]{pParentComponentInfo, structuralComponent}));
      }
      // by containers, iterate over the children of a structure component recusively until no more are found
      if(pCurrentComp instanceof Container){
        final List<Child> children = ((Container)pCurrentComp).getChildren().getElements();
        for(Child c:children){
          buildComponentStructure(pComplexCellRenderer,structuralComponent,(HtmlBasedComponent)c,pContext,pCollector);
        }
      }
    }    
  }
  
  private static Map<Element,Type> initSCCC(){
    final Map<Element,Type> aux = new HashMap<>();
    aux.put(R2bHelper.C_CZC_GRID, UiTypes.ZUL_GRID);
    aux.put(R2bHelper.C_CZC_IMAGE, UiTypes.ZUL_IMAGE);
    aux.put(R2bHelper.C_CZC_DIV, UiTypes.ZUL_DIV);
    aux.put(R2bHelper.C_CZC_ROWS, UiTypes.ZUL_ROWS);
    aux.put(R2bHelper.C_CZC_ROW, UiTypes.ZUL_ROW);
    aux.put(R2bHelper.C_CZC_COLUMNS, UiTypes.ZUL_COLUMNS);
    aux.put(R2bHelper.C_CZC_COLUMN, UiTypes.COLUMN);
    aux.put(R2bHelper.C_CZC_CELL, UiTypes.ZUL_CELL);
    aux.put(R2bHelper.C_CZC_GROUP_BOX, UiTypes.ZUL_GROUPBOX);
    return aux;
  }
  
  private static Type getType(final RdfBean pComp) throws BuildException {    
    Type t;
    if(pComp instanceof Box){
      // Any orientation other than HORIZONTAL, including no orientation at all, yields a vertical
      // box.
      t = ((Box)pComp).getOneOrient() == OrientTypeEnum.HORIZONTAL?UiTypes.ZUL_HBOX:UiTypes.ZUL_VBOX;
    } else {
      t = STRUCTURED_CELL_CONTENT_TYPES.get(pComp.getOneAssociatedType());  
    }        
    // Fails the build when the associated type has no entry in the map.
    if(t==null){throw new BuildException("Cannot handle inner cell structured component {}/{}",pComp.getClass().getSimpleName(),pComp.getIdentity());}    
    return t;
  }
  
}
