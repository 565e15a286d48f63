/*
 * Turns an InputBox artifact into ZUL input markup. furtherProcess binds the box's value to a
 * variable and picks the concrete box type from the value's datatype. build then adds a watermark
 * or a mask to the element returned by the base build. analyzeDatatype walks the datatype chain
 * and records the first mask constraint it meets in _inheritedMask, which build reads back, so
 * that field is per-artifact state. A box may carry a watermark or a mask but not both, and either
 * effect needs an existing id attribute, which gets the space owner's id as a prefix.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Datebox;
import com.fenterix.clerzk.tb.Decimalbox;
import com.fenterix.clerzk.tb.Doublebox;
import com.fenterix.clerzk.tb.FunctionInputBox;
import com.fenterix.clerzk.tb.Intbox;
import com.fenterix.clerzk.tb.Longbox;
import com.fenterix.clerzk.tb.Memento;
import com.fenterix.clerzk.tb.Textbox;
import com.fenterix.clerzk.tb.Timebox;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.DeclaredExtendedDatatype;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.Mask;
import com.fenterix.rules.ed.beans.MaxLength;
import com.fenterix.rules.ed.beans.ValidationConstraint;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Attribute;
import com.fenterix.scomp.markup.AttributeValue;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.PlainText;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.InputBox;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.LiteralDescription;

import java.util.Arrays;
import java.util.Collection;

public class InputboxMarkupBuilder extends ZulCompBuilder {
  
  /**
   * Context property key. A string field with a declared datatype becomes a remembering combobox
   * only when the context maps this key to Boolean.TRUE (see useMemento).
   */
  public static final String MEMENTO = "memento";
        
  /**
   * Local names that receive a watermark attribute; a watermark on any other tag is logged and
   * dropped.
   */
  public static final Collection<String> WATERMARK_CAPABLE = Arrays.asList("textbox", "intbox",
      "longbox", "doublebox", "decimalbox");
  
  /**
   * Local names that receive mask attributes; for example, an intbox with a mask only logs a
   * warning.
   */
  public static final Collection<String> MASK_CAPABLE = Arrays.asList("textbox", "datebox");
  
  /**
   * First mask constraint found by analyzeDatatype while walking the value's datatype chain. It is
   * cleared at the start of every build, so it belongs to one artifact at a time.
   */
  private Mask _inheritedMask;
  
  /**
   * True when the tag accepts at least one of the two effects, e.g. datebox (mask) or longbox
   * (watermark); a timebox or combobox gives false.
   */
  public static boolean isEffectCapable(Element pInputElement) {
    return WATERMARK_CAPABLE.contains(pInputElement.getLocalName()) || MASK_CAPABLE.contains(pInputElement.getLocalName());
  }
  
  @Override
  public XmlFragment build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    InputBox ib = (InputBox) pArtifact;
    // Cleared before the base build so that a mask inherited by the previously built artifact is
    // not applied to this one; analyzeDatatype is the only place that fills it.
    _inheritedMask = null;
    XmlFragment xmlFragment = super.build(pArtifact, pContext, pConstantResolver);
    Element inputElement = xmlFragment.getHead();

    boolean maskAsUDP = false;
    // A user-defined property keyed "mask", in any letter case, counts as a mask even without a
    // Mask bean; its value is copied as is further down.
    for (UserDefinedProperty udp : ib.getUserDefinedProperty()) {
      if ("mask".equalsIgnoreCase(udp.getKey())) {
        maskAsUDP = true;
        break;
      }
    }
    
    boolean hasWm = ib.hasWatermarkLabel();
    // An inherited mask applies unless disableInheritedMask is present and true, so a missing flag
    // means inherit.
    boolean hasMask = ib.hasMask() || maskAsUDP ||
        (_inheritedMask != null 
            && (!ib.hasDisableInheritedMask() || !ib.getDisableInheritedMask())); 
    Mask mask = null;
    // An explicit Mask wins over an inherited one. When the mask comes only from a UDP, mask stays
    // null and the UDP branch below is used instead.
    if (ib.hasMask()) {
      mask = ib.getOneMask();
    } else if (!ib.hasDisableInheritedMask() || !ib.getDisableInheritedMask()) {
      mask = _inheritedMask;
    }
    
    // This check runs before any attribute is touched, so a rejected artifact leaves the id
    // unchanged.
    if (hasMask && hasWm) {
      throw new WrongResourceDefinitionException("An input box cannot display both watermark and mask", pArtifact.getIdentity(), new com.fenterix.sw.elements.Element[0]);
    }
    
    if (hasWm || hasMask) {
      Attribute idAtt = null;
      for (Attribute att : inputElement.getAttributes()) {
        if ("id".equals(att.getLocalName())) {
          idAtt = att;
          break;
        }
      }
      // The id must already be set by the base build; without it the build fails rather than
      // continuing.
      if (idAtt == null) {
        throw new BuildException("An id attribute should be already defined in markup for component {}", new Object[]{pArtifact.getIdentity()});
      }
      
      // The id is rewritten as an EL expression with the space owner's id in front, e.g. name
      // becomes ${spaceOwner.id}name.
      idAtt.setValue(new PlainText("${spaceOwner.id}" + idAtt.getValue().asString()));
    }
    
    // The tag as it stands on the built element, not the artifact type, decides which effects
    // apply.
    String ctype = inputElement.getLocalName();
    if (hasMask) {
      if (MASK_CAPABLE.contains(ctype)) {
        if (maskAsUDP) {
          // The first "mask" UDP supplies the mask, and the first "rmask" UDP, if there is one,
          // supplies the readable form; both keys are matched ignoring case.
          for (UserDefinedProperty udp : ib.getUserDefinedProperty()) {
            if ("mask".equalsIgnoreCase(udp.getKey())) {
              inputElement.addAttribute(new Attribute(null, "mask", udp.getOneValue(), false));
              break;
            }
          }
          for (UserDefinedProperty udp : ib.getUserDefinedProperty()) {
            if ("rmask".equalsIgnoreCase(udp.getKey())) {
              inputElement.addAttribute(new Attribute(null, "readableMask", udp.getOneValue(), false));
              break;
            }
          }
          
        } else {
          // On the Mask bean path, the tip becomes readableMask when it is present.
          inputElement.addAttribute(new Attribute(null, "mask", mask.getMask(), false));
          if (mask.hasTip()) {
            inputElement.addAttribute(new Attribute(null, "readableMask", mask.getOneTip(), false));
          }
        }
      } else {
        LOG.warn("Mask defined on component {} will be ignored", inputElement.getId());
      }
    }
    
    if (hasWm) {
      if (WATERMARK_CAPABLE.contains(ctype)) {
        ContentHolder wmk = ib.getOneWatermarkLabel();
        // A Value in the context means the holder is a constant, and its literal text is used
        // directly. Anything else is cast to a Var and referenced through an EL lookup into
        // __ARTIFACTS by its id.
        Object o = pContext.get(wmk);
        String wmkAttValue;
        if (o instanceof Value) {
          wmkAttValue = ((ConstantValue) wmk).getValue();
        } else {
          wmkAttValue = String.format("${__ARTIFACTS[&quot;%s&quot;]}", ((Var) pContext.get(wmk)).getId());
        }
        
        // Quotes are escaped for the attribute, e.g. say "hi" becomes say &quot;hi&quot;. The
        // &quot; already in the lookup expression is untouched.
        wmkAttValue = wmkAttValue.replace("\"", "&quot;");
        // Apostrophes are escaped as well, so neither kind of quote ends the attribute value
        // early.
        wmkAttValue = wmkAttValue.replace("'", "&apos;");        
        inputElement.addAttribute(new Attribute(null, "watermark", wmkAttValue, false));
        if (ib.hasWatermarkColor()) {
          inputElement.addAttribute(new Attribute(null, "watermarkColor", 
              Utils.rgb2hex(ib.getOneWatermarkColor()), false));
        }
      } else {
        LOG.warn("Watermark defined on component {} will be ignored", inputElement.getId());
      }
    }
    
    return xmlFragment;
  }
  
  /**
   * Binds the input's value. A holder with content must be described by a literal; it gets a var
   * binding and a concrete box from its datatype. A Function holder without content becomes a
   * textbox using FunctionInputBox. A holder with neither leaves the element untouched.
   */
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
      ConstantResolver pConstantResolver) throws BuildException {
    InputBox ib = (InputBox) pArtifact;
    if (ib.hasValue()) {
      ContentHolder ch = ib.getOneValue();
      if (ch.hasContent()) {
        ContentDescription cd = ch.getOneContent();
        
        // Only literal content can feed an input box; any other description stops the build with
        // the artifact and description identities.
        if (!(cd instanceof LiteralDescription)) {
          throw new WrongResourceDefinitionException("Content description must be Literal", ib.getIdentity(), cd.getIdentity());
        }
        
        elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
        
        analyzeDatatype(pElement, (LiteralDescription) cd, pContext);
        
        addAttributes(ib, pElement);
      } else if (ch instanceof Function) {
        elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
        // A function-backed input is rendered as a plain textbox whatever its datatype.
        pElement.setLocalName("textbox");
        plainAttribute(pElement, "use", FunctionInputBox.class.getName());
        addAttributes(ib, pElement);
      }
    }
  }
  
  /**
   * Walks from the literal's datatype down through each ExtendedDatatype base until a non-extended
   * type is reached. Outer levels are visited first, so the first declared extended type gives the
   * memento name and the first mask constraint wins.
   */
  private void analyzeDatatype(Element pIBElement, LiteralDescription ld, Context pContext) throws BuildException {
    // TODO: Datatype-Value conformance check!
    try {
      Datatype dt = ld.getOneDatatype();
      String rememberDtId = null;
      while (dt instanceof ExtendedDatatype) {
        if (rememberDtId == null && dt instanceof DeclaredExtendedDatatype) {
          rememberDtId = com.fenterix.scomp.Utils.identity2name(dt);
        }
        ExtendedDatatype edt = (ExtendedDatatype) dt;
        if (edt.hasValidationConstraint()) {
          // Only a MaxLength registered in the context is used: the literal of its constructor's
          // first argument becomes maxlength, so a MaxLength built with 40 yields maxlength 40.
          // The break stops after the first such constraint of this level only.
          for (ValidationConstraint vc : edt.getValidationConstraint()) {
            if (vc instanceof MaxLength) {
              if (pContext.contains(vc)) {
                ConstructorInvocation ci = (ConstructorInvocation) pContext.get(vc);
                Value maxLengthArg = (Value) ci.getArgs()[0];
                plainAttribute(pIBElement, "maxlength", maxLengthArg.getLiteral());
                break;
              }
            }
          }
        }
        if (_inheritedMask == null && edt.hasMaskConstraint()) {
          _inheritedMask = edt.getOneMaskConstraint();
        }
        // Stepping to the base moves the loop down the chain; it ends when the base is not an
        // ExtendedDatatype, which includes a null base.
        dt = edt.getBase();
      }
      
      // A string value whose chain includes a declared extended type becomes a combobox that
      // remembers entries under that type's name, but only when the memento property is on.
      // Otherwise the datatype picks the box.
      if (rememberDtId != null && useMemento(pContext) && com.fenterix.scomp.Utils.getDTConstant(ld) == DT.XSD_STRING) {
        pIBElement.setLocalName("combobox");
        plainAttribute(pIBElement, "use", Memento.class.getName());
        plainAttribute(pIBElement, "remember", rememberDtId);
      } else {
        setUse(com.fenterix.scomp.Utils.getDTConstant(ld), pIBElement); 
      }
      
    } catch (Exception ex) {
      // Any exception during analysis is logged and swallowed, so the build goes on with whatever
      // attributes were added before it.
      LOG.error(ex.getMessage(), ex);
    }
  }
  
  @Override
  protected boolean mayHaveChildren() {
    return false;
  }
  
  @Override
  protected String getTag() {
    // Default tag; furtherProcess may rename the element afterwards.
    return "textbox";
  }

  private boolean useMemento(Context pCtx) {
    // Boolean.TRUE.equals treats a missing property, or the string "true", as off.
    return Boolean.TRUE.equals(pCtx.getProperty(MEMENTO));
  }

  /**
   * Maps the value's XSD datatype to a box class and a matching tag. XSD_INTEGER and XSD_LONG both
   * give longbox, XSD_FLOAT shares doublebox with XSD_DOUBLE, and any unlisted type, strings
   * included, falls back to textbox.
   */
  private void setUse(DT dt, Element pElement) {
    AttributeValue useAttr;
    switch(dt) {
      case XSD_INT:
        useAttr = new PlainText(Intbox.class.getName());
        pElement.setLocalName("intbox");
        break;
      case XSD_INTEGER:
      case XSD_LONG:
        useAttr = new PlainText(Longbox.class.getName());
        pElement.setLocalName("longbox");
        break;
      case XSD_DECIMAL:
        useAttr = new PlainText(Decimalbox.class.getName());
        pElement.setLocalName("decimalbox");
        break;
      case XSD_DOUBLE:
      case XSD_FLOAT:
        useAttr = new PlainText(Doublebox.class.getName());
        pElement.setLocalName("doublebox");
        break;
      case XSD_DATE:
        useAttr = new PlainText(Datebox.class.getName());
        pElement.setLocalName("datebox");
        break;
      case XSD_TIME:
        useAttr = new PlainText(Timebox.class.getName());
        pElement.setLocalName("timebox");
        break;
      default:
        useAttr = new PlainText(Textbox.class.getName());
        pElement.setLocalName("textbox");
        break;
    }
    pElement.addAttribute(new Attribute("", "use", useAttr));
  }
  
  /**
   * Only a textbox gets emptyStringEqualsNull, and only when the artifact sets it explicitly to
   * false; true or unset writes nothing.
   */
  private void addAttributes(InputBox pInputBox, Element pElement) {
    if (pElement.getLocalName().equals("textbox")) {
      if (pInputBox.hasEmptyStringEqualsNull() && !pInputBox.getEmptyStringEqualsNull()) {
        plainAttribute(pElement, "emptyStringEqualsNull", Value.BOOLEAN_FALSE.toString());
      }
    }
  }
}
