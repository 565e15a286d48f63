/*
 * Emits a childless "area" element, turning the artifact's shape enum into its markup keyword and
 * copying the coordinates unchanged. The keyword table is filled once per builder instance, in the
 * constructor.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Area;
import com.fenterix.ui.zul.beans.components.AreaShapeEnum;

import java.util.EnumMap;

public class AreaMarkupBuilder extends ZulCompBuilder{
	
	/**
	 * Maps each supported shape to the attribute text written; a shape with no entry here produces
	 * no "shape" attribute.
	 */
	private EnumMap<AreaShapeEnum,String> _shape = new EnumMap<AreaShapeEnum,String>(AreaShapeEnum.class);

	public AreaMarkupBuilder(){
		setShape(_shape);
	}
		
	private void setShape(EnumMap<AreaShapeEnum, String> pShape){
		pShape.put(AreaShapeEnum.CIRCLE, "circle");
		pShape.put(AreaShapeEnum.POLYGON, "polygon");
		pShape.put(AreaShapeEnum.RECTANGLE, "rectangle");
	}
	
	@Override
	protected boolean mayHaveChildren() {
		return false;
	}
	

	@Override
	protected String getTag() {
		return "area";
	}
	

	@Override
	protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		Area area = (Area)pArtifact;
		// Both checks matter: an unset shape and a shape missing from the table are both skipped,
		// so a null value is never written.
		if (area.hasShape() && _shape.containsKey(area.getShape())){
			this.plainAttribute(pElement, "shape", _shape.get(area.getShape()));		
		}
		if (area.hasCoords()){
			this.plainAttribute(pElement, "coords", area.getCoords());
		}
		
	}

}
