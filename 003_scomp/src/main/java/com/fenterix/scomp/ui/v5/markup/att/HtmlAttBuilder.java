/*
 * Turns the common layout and styling properties of an HTML-based component into named attributes
 * for an AttributeCollector, one property group after another in a fixed order. _buildAtts casts
 * the component and collects a value for each property the model reports as present; absent
 * properties add nothing. Height, width, top and left go through collectMeasureAtt, which appends
 * a unit suffix looked up in COMP_ATTRIBUTES. Style class names and inline styles are each joined
 * into a single string before being collected.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.components.api.HtmlBasedComponent;

public class HtmlAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        // The cast throws ClassCastException if this builder is handed a component that is not an
        // HtmlBasedComponent.
        HtmlBasedComponent ohbc = (HtmlBasedComponent) pComponent;
        
        { // focus
            // Focus is collected only when present and true, so a false focus adds no attribute.
            if ( ohbc.hasFocus() && ohbc.getFocus() ) {
                pCollector.collect("focus", Boolean.TRUE);
            }
        }
        
        { // draggable
            if ( ohbc.hasDraggable() ) {
                pCollector.collect("draggable", ohbc.getOneDraggable());
            }
        }
        
        { // hflex
            if ( ohbc.hasHflex() ) {
                Integer flex = ohbc.getOneHflex();
                // Flex values map by sign: a negative value gives "min" (e.g. -1 -> "min"), a
                // positive one its decimal text (e.g. 2 -> "2"), and zero collects nothing.
                if ( flex < 0 ) {
                    pCollector.collect("hflex", "min");
                } else if ( flex > 0 ) {
                    pCollector.collect("hflex", String.valueOf(flex));
                }
            }
        }
        
        { // vflex
            if ( ohbc.hasVflex() ) {
                // Same sign mapping as hflex above.
                Integer flex = ohbc.getOneVflex();
                if ( flex < 0 ) {
                    pCollector.collect("vflex", "min");
                } else if ( flex > 0 ) {
                    pCollector.collect("vflex", String.valueOf(flex));
                }
            }
        }
        
        { // height
            if ( ohbc.hasHeight() ) {
                collectMeasureAtt("height", ohbc.getOneHeight(), pCollector);
            }
        }
        
        { // width
            if ( ohbc.hasWidth() ) {
                collectMeasureAtt("width", ohbc.getOneWidth(), pCollector);
            }
        }
        
        { // top
            if ( ohbc.hasTop() ) {
                collectMeasureAtt("top", ohbc.getOneTop(), pCollector);
            }
        }
        
        { // left
            if ( ohbc.hasLeft() ) {
                collectMeasureAtt("left", ohbc.getOneLeft(), pCollector);
            }
        }
        
        { // zIndex
            if ( ohbc.hasZIndex() ) {
                pCollector.collect("zindex", ohbc.getOneZIndex());
            }
        }
        
        { // sclass & styleClasses
            // Both sources feed one "sclass" value: plain sclass strings first, then style class
            // names, each followed by a space, e.g. "a" and "b" -> "a b ".
            if ( ohbc.hasSclass() || ohbc.hasStyleClass() ) {
                StringBuilder sb = new StringBuilder();
                for ( String sclass : ohbc.getSclass() ) {
                    sb.append(sclass).append(' ');
                }
                for ( StyleClass styleClass : ohbc.getStyleClass() ) {
                    sb.append(styleClass.getOneName()).append(' ');
                }
                pCollector.collect("sclass", sb.toString());
            }
        }
        
        { // styles
            if ( ohbc.hasStyle() ) {
                // Each entry is followed by ';', e.g. "color:red" and "margin:0" ->
                // "color:red;margin:0;".
                StringBuilder sb = new StringBuilder();
                for ( String style : ohbc.getStyle() ) {
                    sb.append(style).append(';');
                }
                pCollector.collect("style", sb.toString());
            }
        }
    }
    
    /**
     * The local variable holds the value for whichever attribute pAtt names. A measure without a
     * unit or a number collects nothing.
     */
    private void collectMeasureAtt(String pAtt, Measure pMeasure, AttributeCollector pCollector)
    {
        if ( !pMeasure.hasUnit() || pMeasure.getUnits() == null ) {
            return;
        }
        
        String height = pMeasure.getUnits().toString();
        // The unit suffix is added only when the unit is a key of the COMP_ATTRIBUTES unit map;
        // otherwise the bare number is collected.
        if ( COMP_ATTRIBUTES.getUnit().containsKey(pMeasure.getOneUnit()) ) {
            height += COMP_ATTRIBUTES.getUnit().get(pMeasure.getOneUnit());
        }
        
        pCollector.collect(pAtt, height);
    }
}
