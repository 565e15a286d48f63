package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.components.api.OddRowComponent;

public class OddRowCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        OddRowComponent orc = (OddRowComponent) pComponent;
        
        { // sclass
            // Both branches write the key "oddRowSclass".
            if ( orc.hasOddRowSclass() ) {
                pCollector.collect("oddRowSclass", orc.getOneOddRowSclass());
            }
        }
        
        { // styleClass
            // Runs second and starts from the sclass value above, so both sets end up in the one
            // "oddRowSclass". The names are joined with a trailing space.
            if ( orc.hasOddRowStyleClass() ) {
                StringBuilder sb = new StringBuilder(orc.hasOddRowSclass() ? orc.getOneOddRowSclass() + " " : "");
                for ( StyleClass sclass : orc.getOddRowStyleClass() ) {
                    sb.append(sclass.getOneName()).append(' ');
                }
                pCollector.collect("oddRowSclass", sb.toString());
            }
        }
    }
}
