/*
 * Turns a Column artifact into attributes on a column tag without children, covering its label and
 * its sorting. The label is written plainly when the context maps it to a Value. Otherwise it is
 * bound through labelVar, with use set to the grid Column class. Sorting applies only when the
 * column's sort flag is present and true; the context then decides between the sortAscending and
 * sortDescending lookups and sort set to auto.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Column;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

/**
 * scomp markup builder for column controls.
 */
public class ColumnMarkupBuilder extends ZulCompBuilder {

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#mayHaveChildren()
    */
   @Override
   protected boolean mayHaveChildren() {
      return false;
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#getTag()
    */
   @Override
   protected String getTag() {
      return "column";
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#furtherProcess(com.fenterix.scomp.markup.Element,
    * com.fenterix.sw.tools.r2b.RdfBean, com.fenterix.scomp.gen.Context,
    * com.fenterix.scomp.gen.ConstantResolver)
    */
   @Override
   protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
         final ConstantResolver pConstantResolver) throws BuildException {
      Column column = (Column) pArtifact;
      if (column.hasLabel()) {
         ContentHolder ch = column.getOneLabel();
         Object o = pContext.get(ch);
         // A Value context entry requires the holder to be a ConstantValue, because the text comes
         // from the holder and not from o.
         if (o instanceof Value) {
            plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
         } else {
            elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            plainAttribute(pElement, "use", com.fenterix.clerzk.grid.Column.class.getName());
         }
      }
      // if the context holds an entry named after this column, the sortAscending and
      // sortDescending parameters are looked up from it; otherwise sorting is automatic
      if (pContext.contains(Utils.identity2name(column) + "Column") && column.hasSort()
            && column.getSort()) {
         elMapLookup(pElement, "sortAscending", UiTypes.ARTIFACTS, Utils.identity2name(column)
               + "Column");
         // Both attributes look up the same key, so one context entry serves both ascending and
         // descending sorting.
         elMapLookup(pElement, "sortDescending", UiTypes.ARTIFACTS, Utils.identity2name(column)
               + "Column");
      } else if (column.hasSort() && column.getSort()) {
         plainAttribute(pElement, "sort", "auto");
      }
   }

}
