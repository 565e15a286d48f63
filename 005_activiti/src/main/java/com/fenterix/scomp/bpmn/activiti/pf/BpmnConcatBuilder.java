/*
 * Generates a concat function through the parent builder, then returns a single statement that
 * puts the runtime function into params. The key is the local name of the artifact's URI.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.function.str.ConcatBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;

public class BpmnConcatBuilder extends ConcatBuilder {

    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {

        List<Statement> result = Collections.emptyList();

        // The parent's returned statements are not kept. The call runs first so that anything it
        // records in the context is visible to the get below.
        super.build(pArtifact, pContext, pConstantResolver);

        final Argument rtFunction = (Argument) pContext.get(pArtifact);

        // put the runtime function into params
        result = Collections.singletonList((Statement) new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
            new Value(pArtifact.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY), rtFunction}));

        return result;
    }
}
