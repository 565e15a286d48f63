/*
 * Emits the parent's range-condition statements and then one more that stores the runtime form of
 * the condition in params, keyed by the local name of the condition's URI. The runtime form is
 * read from the context only after the parent build has run, so anything that call records there
 * is visible.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.condition.RangeBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.cond.Range;

import java.util.ArrayList;
import java.util.List;

public class BpmRangeBuilder extends RangeBuilder {

    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {

        // Copied into a mutable list so the put can be appended after the parent's statements.
        final List<Statement> stmnts = new ArrayList<>(super.build(pArtifact, pContext, pConstantResolver));
        final Range condition = (Range) pArtifact;

        final Argument rtCondition = (Argument) pContext.get(condition);

        // put the runtime condition into params
        stmnts.add(new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
            new Value(condition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY), rtCondition}));
        return stmnts;
    }

}
