/*
 * Turns a ConditionalEventList into generated statements that create and wire one condition
 * trigger per conditional event. getDependencies reports each event's condition and commands, and
 * build then looks the condition's built value up in the context, so those artifacts are expected
 * to be built first. For every event, build registers the new trigger variable in the context
 * under that event. It then emits the declaration, the owner and pageflow-context setters, the
 * action statements, and finally an initial state check.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.ConditionalEvent;
import com.fenterix.pfui.beans.ui.ConditionalEventList;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ConditionalEventBuilder extends AbstractTriggerBuilder
{
    @Override
    public Set<? extends RdfBean> getDependencies(RdfBean pArtifact)
    {
        // An empty list returns the shared empty set without allocating; the LinkedHashSet keeps
        // first-seen order and drops a condition or command shared by several events.
        Set<RdfBean> ret = Collections.emptySet();
        ConditionalEventList cel = (ConditionalEventList) pArtifact;
        if (cel.size() > 0)
        {
            ret = new LinkedHashSet<RdfBean>(3);
            for (ConditionalEvent ce : cel.getElements())
            {
                ret.add(ce.getOneCondition());
                ret.addAll(ce.getCommandsToExecute().getElements());
            }
        }
        return ret;
    }

    @Override
    public List<Statement> build(RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException
    {
        ConditionalEventList cel = (ConditionalEventList) pArtifact;
        List<Statement> stmnts = new ArrayList<Statement>(5);
        for (ConditionalEvent cEvent : cel.getElements())
        {
            Var ctrVar = new Var("conditionTrigger", UiTypes.CONDITION_TRIGGER);
            // Registered before addActions runs, so any code that resolves this event through the
            // context gets this trigger variable.
            pContext.put(cEvent, ctrVar);
            // instantiation with condition
            ConstructorInvocation ci = new ConstructorInvocation();
            ci.setType(ctrVar.getType());
            // The second argument is true only when the alwaysReevaluate property is present and
            // true; a missing property gives false.
            ci.setArgs(new Argument[] { (Argument) pContext.get(cEvent.getOneCondition()),
                    (cEvent.hasAlwaysReevaluate() && cEvent.getAlwaysReevaluate()) ? Value.BOOLEAN_TRUE
                            : Value.BOOLEAN_FALSE });
            stmnts.add(new VarDeclaration(ctrVar, ci));
            // make aware of owner
            stmnts.add(new MethodInvocation(ctrVar, "setOwner",
                    new Argument[] { UiTypes.COMPONENT_SPACE }));
            // pass pageflow context reference
            stmnts.add(new MethodInvocation(ctrVar, "setPageflowContext",
                    new Argument[] { PfTypes.PFC }));
            // set actions
            addActions(cEvent, pContext, stmnts);
            // test initial condition
            stmnts.add(new MethodInvocation(ctrVar, "checkCurrentState",
                    new Argument[0]));
        }
        return stmnts;
    }
}
