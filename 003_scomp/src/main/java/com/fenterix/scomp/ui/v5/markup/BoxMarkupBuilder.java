/*
 * Emits a "box" element and, unless it must stay a real box, renames it to hlayout or vlayout. It
 * stays a box when compressAsBox is true or any direct child is a Splitter or Cell; in that case
 * only "pack" is added. Otherwise orient and align are dropped. A horizontal box turns its
 * alignment into a vertical-alignment style class merged with its declared classes, and every
 * other orientation becomes vlayout.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Box;
import com.fenterix.ui.zul.beans.components.Cell;
import com.fenterix.ui.zul.beans.components.Splitter;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;

public class BoxMarkupBuilder extends ZulCompBuilder{

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "box";
	}
	
	@Override
	protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		Box box = (Box)pArtifact;
		boolean compressAsBox = (box.hasCompressAsBox() && box.getCompressAsBox());
		boolean splitterOrCellAsChild = false;
		if(box.hasChildren()){
			// A single Splitter or Cell child is enough, so the scan stops at the first match.
			for(Child child: box.getChildren().getElements()){
				if(child instanceof Splitter || child instanceof Cell){
					splitterOrCellAsChild = true;
					break;
				}
			}
		}
		if(!compressAsBox && !splitterOrCellAsChild){
			// These attributes are removed before renaming because the alignment is expressed
			// below as a style class instead.
			pElement.removeAttribute("", "orient");
			pElement.removeAttribute("", "align");
			if(OrientTypeEnum.HORIZONTAL.equals(box.getOneOrient())){
				pElement.setLocalName("hlayout");
				StringBuilder sb = new StringBuilder();
				if(box.hasAlign()){
					if (AlignTypeEnum.START.equals(box.getOneAlign())){
						sb.append("z-valign-top");
						sb.append(' ');						
					}else if(AlignTypeEnum.END.equals(box.getOneAlign())){
						sb.append("z-valign-bottom");
						sb.append(' ');	
					}else if(AlignTypeEnum.CENTER.equals(box.getOneAlign())){
						sb.append("z-valign-middle");
						sb.append(' ');	
					}
				}
				// For example, align END with sclass "x" gives sclass "z-valign-bottom x " with a
				// trailing space, while no alignment and no classes writes no sclass at all.
				if(box.hasSclass() || sb.length() != 0){
					for(String sclass : box.getSclass()){
						sb.append(sclass);
						sb.append(' ');
					}
					this.plainAttribute(pElement, "sclass", sb.toString());
				}
			}else{
				pElement.setLocalName("vlayout");
			}
		}else{
			if(box.hasPack()){
				// The pack value is translated through the shared align table before it is
				// written.
				this.plainAttribute(pElement, "pack", (String) ComponentAttributes.getInstance().getAlign().get(box.getOnePack()));
			}
		}
	}
}
