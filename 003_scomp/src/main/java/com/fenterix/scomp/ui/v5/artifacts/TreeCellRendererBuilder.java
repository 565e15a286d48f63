/*
 * Supplies the tree-specific pieces for the shared cell renderer building in CellRendererBuilder.
 * The four renderer types are fixed tree types. Each provider getter casts the artifact to
 * TreeCellRenderer and reads the matching property, so an artifact of any other type makes the
 * cast fail.
 */
package com.fenterix.scomp.ui.v5.artifacts;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.TreeCellRenderer;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.var.beans.ContentHolder;

public class TreeCellRendererBuilder extends CellRendererBuilder {

  @Override
  protected Type getFunctionRendererType(RdfBean pArtifact) {
    return UiTypes.TREE_FUNCTION_RENDERER;
  }

  @Override
  protected Type getConstantRendererType(RdfBean pArtifact) {
    return UiTypes.TREE_CONSTANT_RENDERER;
  }

  @Override
  protected Type getSimpleRendererType(RdfBean pArtifact) {
    return UiTypes.TREE_SIMPLE_CELL_RENDERER;
  }

  @Override
  protected Type getPropertyRendererType(RdfBean pArtifact) {
    return UiTypes.TREE_PROPERTY_RENDERER;
  }
  
  protected ContentHolder getImageProvider(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOneImageProvider(); 
  }
  
  protected ContentHolder getHoverProvider(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOneHoverProvider();    
  }
  
  /**
   * Returns null for every artifact, so the base builder never receives a span for tree cells.
   */
  @Override
  protected Integer getSpan(RdfBean pArtifact){
    // Absent in TreeCellRenderer
    return null;
  }
  
  protected ContentHolder getTooltiptext(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOneTooltipText();
  }
  
  protected PopupComponent getTooltip(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOneTooltip();    
  }
  
  protected PopupComponent getContext(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOneContext();    
  }
  
  protected PopupComponent getPopup(RdfBean pArtifact){
    return ((TreeCellRenderer)pArtifact).getOnePopup();    
  }

  @Override
  protected ContentHolder getLabelProvider(RdfBean pArtifact) {
    return ((TreeCellRenderer)pArtifact).getOneLabel();
  }
  
}
