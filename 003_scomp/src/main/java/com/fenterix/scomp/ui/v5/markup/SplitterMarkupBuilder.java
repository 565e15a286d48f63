/*
 * Emits a childless "splitter" element and translates the splitter's collapse enum into the
 * collapse attribute's text. Each builder instance fills its own EnumMap in the constructor, and
 * furtherProcess reads that map to find the text for the splitter's collapse value.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.CollapseTypeEnum;
import com.fenterix.ui.zul.beans.components.Splitter;

import java.util.EnumMap;

public class SplitterMarkupBuilder extends ZulCompBuilder {
    /**
     * Owned by this instance and filled once by the constructor; furtherProcess only reads it.
     */
    private EnumMap<CollapseTypeEnum, String> _collapse = new EnumMap<CollapseTypeEnum, String>(CollapseTypeEnum.class);

    public SplitterMarkupBuilder() {
        super();
        // Must run before furtherProcess, which writes nothing for constants missing from the map.
        setCollapse(_collapse);
    }

    // "none", "before", "after"
    private void setCollapse(EnumMap<CollapseTypeEnum, String> pCollapse) {
        pCollapse.put(CollapseTypeEnum.AFTER, "after");
        pCollapse.put(CollapseTypeEnum.BEFORE, "before");
        pCollapse.put(CollapseTypeEnum.NONE, "none");
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "splitter";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        Splitter splitter = (Splitter) pArtifact;
        if (splitter.hasCollapse()) {
            // Both the presence check and containsKey must pass. A collapse constant missing from
            // the map produces no collapse attribute and no error, and a null value also fails
            // EnumMap.containsKey.
            if (_collapse.containsKey(splitter.getCollapse())) {
                plainAttribute(pElement, "collapse", _collapse.get(splitter.getCollapse()));
            }
        }
    }

}
