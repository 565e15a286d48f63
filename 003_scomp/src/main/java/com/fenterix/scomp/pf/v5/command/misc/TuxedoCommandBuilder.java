/*
 * Generates the statements for a Tuxedo call by handing them to
 * ExternalCallBuilder.buildTuxedoInvocation. Unlike the other delegating builders, it also passes
 * the ConstantResolver to the helper. getCommandType returns PfTypes.WTC_INVOCATION, and
 * dependencies are inherited.
 */
package com.fenterix.scomp.pf.v5.command.misc;

import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.scomp.pf.v5.step.ExternalCallBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoCall;

import java.util.ArrayList;
import java.util.List;

public class TuxedoCommandBuilder extends AbstractCommandBuilder {


    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final TuxedoCall tuxedoCall = (TuxedoCall) pArtifact;
        final List<Statement> stmnts = new ArrayList<>(5);
        // The helper fills stmnts in place. The resolver is passed through unchanged, so any
        // constant lookups happen inside the helper.
        ExternalCallBuilder.buildTuxedoInvocation(commandAsVar(tuxedoCall, pContext), tuxedoCall, stmnts, pContext, pConstantResolver);
        return stmnts;
    }


    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.WTC_INVOCATION;
    }
}
