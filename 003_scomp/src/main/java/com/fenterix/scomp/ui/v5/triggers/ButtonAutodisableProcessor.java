/*
 * Emits a setAutodisable call for a button unless the button must stay enabled. That is the case
 * when it has a popup, an upload handler, sits in a grid, opens or closes a popup through a
 * command, or triggers a download on click. For several buttons the value is the list of their
 * markup element ids, cached in the Context property named by AUTODISABLE. The popup flag comes
 * from AbstractZulEventBuilder through the same Context, so that builder must run first for the
 * flag to count.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.Utils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Button;
import com.fenterix.ui.zul.beans.components.ButtonImpl;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.var.beans.Command;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ButtonAutodisableProcessor extends AbstractTriggerBuilder {
  public static final String AUTODISABLE = "autodisable";

  @Override
  public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
    return Collections.emptySet();
  }

  @Override
  public boolean ignoreIfAlreadyCompiled() {
    return false;
  }

  @Override
  public List<Statement> build(final RdfBean pArtifact, final Context pContext,
      final ConstantResolver pConstantResolver) throws BuildException {
    // A non-null property means an earlier call already built the id list.
    String autodisableAttValue = (String)pContext.getProperty(AUTODISABLE);

    if(autodisableAttValue == null) {
      @SuppressWarnings("unchecked")
      Set<ButtonImpl> buttons = pArtifact.getSpace().getBeansByStrictType(ButtonImpl.class);
      // A single button disables only itself. This value is not stored, so each call recomputes
      // it.
      if(buttons.size() == 1)
        autodisableAttValue = "self";
      else {
        StringBuilder autodisable = new StringBuilder();
        // Buttons without a markup Element in the Context are left out. Ids b1 and b2 give
        // "b1,b2," and the trim makes it "b1,b2"; no ids at all give an empty string, which is
        // stored as well.
        for(Object b : buttons) {
          Object aux = pContext.get(b);
          if(aux instanceof Element) {
            autodisable.append(((Element)aux).getId()).append(',');
          } // if(aux instanceof Element)
        } // for(Object b : buttons)
        // drop the trailing separator:
        if(autodisable.length() > 0)
          autodisable.setLength(autodisable.length()-1);
        autodisableAttValue = autodisable.toString();
        pContext.setProperty(AUTODISABLE, autodisableAttValue);
      } // else[if(buttons.size() == 1)]
    } // if(autodisableAttValue == null)

    Button b = (Button)pArtifact;
    boolean autodisable = !b.hasPopup() &&
        !pContext.contains(pArtifact + "hasCommandOpenPopup") &&
        !b.hasOnUpload() &&
        !Utils.isComponentInGrid(b);

    if(autodisable) {
      for(MouseEvent me : b.getOnClick()) {
        for(Command c : me.getCommandsToExecute().getElements()) {
          // One download-implying command in any click handler keeps the button enabled. break
          // leaves only the inner loop, but the flag stays false.
          if(Utils.impliesDownload(c)) {
            autodisable = false;
            break;
          }
        } // for(Command c : me.getCommandsToExecute().getElements())
      } // for(MouseEvent me : b.getOnClick())
    } // if(autodisable)

    return autodisable ?
        Collections.singletonList((Statement)new MethodInvocation(UiTypes
            .componentLookup((Component)pArtifact, pContext), "setAutodisable", new Value(
            autodisableAttValue, ValueQuote.DEFAULT_GROOVY))) :
        Collections.<Statement> emptyList();
  }
}
