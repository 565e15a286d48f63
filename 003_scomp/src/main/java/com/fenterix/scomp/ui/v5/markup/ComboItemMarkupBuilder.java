/*
 * Builds a comboitem tag as a text element, overriding build so that the element can carry text
 * content. build creates the element and takes its id from the component name. It then registers
 * the element in the context, copies the user-defined properties whose keys are not in
 * INVALID_ATTS, applies the inherited addAttributes and finally calls furtherProcess.
 * furtherProcess handles the label, the HTML provider and the item description. Each is written
 * plainly when the context maps it to a Value; otherwise it is bound through elMapLookup with use
 * set to the Comboitem class.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Comboitem;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ComboItem;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

/**
 * scomp markup builder for comboitem controls.
 */
public class ComboItemMarkupBuilder extends ZulCompBuilder {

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
      return "comboitem";
   }

   /**
    * Builds the comboitem as a text element, handling id, user defined properties and attributes.
    * 
    * @param pArtifact
    *           RDF bean
    * @param pContext
    *           context
    * @param pConstantResolver
    *           constant resolver
    * @return XML Fragment
    * @throws BuildException
    *            building goes wrong
    */
   @Override
   public XmlFragment build(final RdfBean pArtifact, final Context pContext,
         final ConstantResolver pConstantResolver) throws BuildException {
      // A TextElement is created so that furtherProcess can cast pElement back to it and set the
      // HTML provider text.
      Element e = new TextElement();
      e.setLocalName(getTag());

      Component c = (Component) pArtifact;
      e.setId(c.getOneName());
      // The element is put in the context, mapped from the component, before any attribute is
      // added.
      pContext.put(c, e);
      plainAttribute(e, "id", e.getId());

      if (c.hasUserDefinedProperty()) {
         for (UserDefinedProperty udp : c.getUserDefinedProperty()) {
            // Keys in INVALID_ATTS are skipped. Every other property is written as an attribute
            // name and value, in the order the component returns them.
            if (!INVALID_ATTS.contains(udp.getKey())) {
               plainAttribute(e, udp.getKey(), udp.getOneValue());
            }
         }
      }
      addAttributes(c, e, pContext);

      // furtherProcess runs last, so its attributes follow the id, user-defined and inherited
      // ones. No child elements are built here.
      furtherProcess(e, pArtifact, pContext, pConstantResolver);
      return new SimpleXmlFragment(e);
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
      ComboItem comboItem = (ComboItem) pArtifact;

      if (comboItem.hasLabel()) {
         ContentHolder ch = comboItem.getOneLabel();
         Object o = pContext.get(ch);
         if (o instanceof Value) {
            // The text comes from the holder, so a Value context entry needs a ConstantValue
            // holder for this cast to succeed.
            plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
         } else {
            elMapLookup(pElement, "labelValue", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            plainAttribute(pElement, "use", Comboitem.class.getName());
         }
      }
      if (comboItem.hasHtmlProvider()) {
         ContentHolder ch = comboItem.getOneHtmlProvider();
         Object o = pContext.get(ch);
         if (o instanceof Value) {
            // A constant HTML provider becomes the element's text wrapped in a CDATA section: for
            // example, <b>Hi</b> gives <![CDATA[<b>Hi</b>]]>.
            String s = String.format("<![CDATA[%s]]>", ((ConstantValue) ch).getValue());
            ((TextElement) pElement).setText(s, false);
         } else {
            elMapLookup(pElement, "htmlProvider", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            // Each variable branch writes the same use class name, so it can be written up to
            // three times for a single item.
            plainAttribute(pElement, "use", Comboitem.class.getName());
         }
      }
      if (comboItem.hasItemDescription()) {
         ContentHolder ch = comboItem.getOneItemDescription();
         Object o = pContext.get(ch);
         if (o instanceof Value) {
            plainAttribute(pElement, "description", ((ConstantValue) ch).getValue());
         } else {
            elMapLookup(pElement, "itemDescription", UiTypes.ARTIFACTS, ((Var) pContext.get(ch))
                  .getId());
            plainAttribute(pElement, "use", Comboitem.class.getName());
         }
      }
   }
}
