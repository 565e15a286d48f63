/*
 * Declares a message variable for a user-message interaction, configures it, and registers the
 * variable as a step command. In order, it adds one option per option binding, the OK and cancel
 * targets, and the title and message mappings. getOptionValue turns each bound transition into an
 * option name, or null when the transition is not an option transition.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.OptionBinding;
import com.fenterix.pfui.beans.pf.OptionTransition;
import com.fenterix.pfui.beans.pf.Transition;
import com.fenterix.pfui.beans.pf.UserMessageInteraction;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;

import java.util.List;

public class UserMsgInteractionBuilder extends GraphicalElementBuilder {
  /**
   * Used as the option label when an option binding has no label of its own.
   */
  public static final Value MISSING_LABEL = new Value("[missing label]", ValueQuote.DEFAULT_GROOVY);

  @Override
  protected void addSpecificActions(GraphicalElement pElement, Var pStep,
      List<Statement> pStmntCollector, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    UserMessageInteraction umi = (UserMessageInteraction) pElement;
    Var msg = new Var(pContext.getNameAdapter().transform("msg"), PfTypes.MSG);
    ConstructorInvocation ci = new ConstructorInvocation();
    ci.setType(PfTypes.MSG);
    // The declaration comes first so that every following method invocation refers to an already
    // declared variable.
    pStmntCollector.add(new VarDeclaration(msg, ci));
    if (umi.hasOptionBindings()) {
      // One addOption is emitted per binding, in the collection's order, pairing the target
      // option's name with its label.
      for (OptionBinding ob : umi.getOptionBindings().getElements()) {
        Transition boundTransition = ob.getBind();
        pStmntCollector.add(new MethodInvocation(msg, "addOption",
            new Argument[] {getOptionValue(boundTransition),
                ob.hasLabel() ? (Argument) pContext.get(ob.getOneLabel()) : MISSING_LABEL}));
      }
    }
    if (umi.hasBindingOnOK()) {
      pStmntCollector.add(new MethodInvocation(msg, "setOnOk",
          new Argument[] {getOptionValue(umi.getOneBindingOnOK().getBind())}));
    }
    if (umi.hasBindingOnCancel()) {
      pStmntCollector.add(new MethodInvocation(msg, "setOnCancel",
          new Argument[] {getOptionValue(umi.getOneBindingOnCancel().getBind())}));
    }
    if (umi.hasTitle()) {
    pStmntCollector.add(new MethodInvocation(msg, "setMapping",
        new Argument[] {new Value("title", ValueQuote.DEFAULT_GROOVY), (Argument) pContext.get(umi.getTitle())}));
    }
    if (umi.hasMessage()) {
      pStmntCollector.add(new MethodInvocation(msg, "setMapping",
          new Argument[] {new Value("message", ValueQuote.DEFAULT_GROOVY), (Argument) pContext.get(umi.getMessage())}));
    }
    if (umi.hasMessageType()) {
      switch (umi.getMessageType()) {
      default:
        break;
      }
    }
    // The variable itself is passed as the command, not its constructor invocation, so the step
    // refers to the configured instance.
    addCommand(pStep, (com.fenterix.scomp.code.Argument) msg, pStmntCollector);
  }

  /**
   * An OptionTransition yields its name as a quoted value; any other transition, or null, yields
   * Value.NULL.
   */
  private Value getOptionValue(Transition pBoundTransition) {
    return pBoundTransition instanceof OptionTransition
        ? new Value(((OptionTransition) pBoundTransition).getOneName(), ValueQuote.DEFAULT_GROOVY)
            : Value.NULL;
  }

}
