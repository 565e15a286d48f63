/*
 * Builds a ZUL tabbox element from a TabBox bean. It writes panelSpacing and tabscroll only when
 * the bean sets them, and makes sure that one tab starts selected. getTag and mayHaveChildren
 * describe the element to the ZulCompBuilder base. furtherProcess adds the attributes to pElement,
 * while the default tab selection is set on the child Tab bean rather than on the element.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Tab;
import com.fenterix.ui.zul.beans.components.TabBox;
import com.fenterix.ui.zul.beans.components.Tabs;

import java.util.List;

public class TabBoxMarkupBuilder extends ZulCompBuilder {


    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "tabbox";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        
        TabBox tabbox = (TabBox)pArtifact;
        
        if( tabbox.hasPanelSpacing() ) {
            // The spacing is written as the number followed by the mapped unit suffix. If the unit
            // has no mapping, only the number is written. Without a unit or a number, no attribute
            // is written at all.
            Measure m = tabbox.getOnePanelSpacing();
            if( m.hasUnit() && m.getUnits() != null ) {
                String panel = m.getUnits().toString();
                // For example, units 5 with a unit that has a mapping such as "px" give "5px", and
                // the same number with an unmapped unit gives "5".
                if(ComponentAttributes.getInstance().getUnit().containsKey(m.getOneUnit())) {
                    panel = panel + (String) ComponentAttributes.getInstance().getUnit().get(m.getOneUnit());
                }
                super.plainAttribute(pElement, "panelSpacing", panel);
            }
        }

        // Written as the string form of the bean's value, and only when the bean sets it, so an
        // unset flag leaves the attribute out.
        if( tabbox.hasTabscroll() ) {
            super.plainAttribute(pElement, "tabscroll", tabbox.getTabscroll().toString());
        }

        // If no tab is selected yet, select the first one.
        
        if( tabbox.hasChildren() ) {
            // Only the first child of the tabbox is examined. The default selection applies only
            // when that child is a Tabs container that has children of its own.
            Children children = tabbox.getChildren();
            if( children.size() > 0 ) {
                Child c = children.get(0);
                if( c instanceof Tabs ) {
                    if( ((Tabs)c).hasChildren() ) {
                        List<Child> tabs = ((Tabs)c).getChildren().getElements();
                        // The scan stops at the first Tab whose select flag is both set and true.
                        // A flag that is set to false counts as unselected.
                        boolean atLeastOne = false;
                        for( Child tab: tabs ) {
                            if( tab instanceof Tab ) {
                                Tab t = (Tab)tab;
                                if( t.hasSelect() && t.getSelect() ) {
                                    atLeastOne = true;
                                    break;
                                }
                            }
                        }
                        
                        // For example, with tabs [a, b] and neither selected, a gets select true;
                        // with b selected, nothing changes. Non-Tab children are skipped by both
                        // loops. The flag is changed on the Tab bean, not on pElement.
                        if( !atLeastOne ) {
                            for( Child tab: tabs ) {
                                if( tab instanceof Tab ) {
                                    ((Tab)tab).setSelect( true );
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
