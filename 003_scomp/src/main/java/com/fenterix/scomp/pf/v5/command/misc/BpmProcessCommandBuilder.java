/*
 * Generates the statements that start a process instance by handing all of the work to
 * ExternalCallBuilder. _build extracts the process id from the call and passes it, the command
 * variable and the call to the shared helper, which fills the statement list. getCommandType
 * returns PfTypes.START_PROCESS_INSTANCE, and getDependencies is not overridden here.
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
import com.fenterix.ws.wsdl.beans.wsc.ProcessCall;

import java.util.ArrayList;
import java.util.List;

public class BpmProcessCommandBuilder extends AbstractCommandBuilder {


    @Override
    protected List<Statement> _build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final ProcessCall bpmCall = (ProcessCall) pArtifact;
        // The id is extracted before the helper call, because the helper takes it as a separate
        // argument.
        final String bpmId = ExternalCallBuilder.extractBpmId(bpmCall);
        final List<Statement> stmnts = new ArrayList<>(5);
        // The helper appends its statements to stmnts. Whatever it adds, in the order it adds
        // them, is exactly what _build returns.
        ExternalCallBuilder.buildBpmProcessInvocation(commandAsVar(bpmCall, pContext), bpmId, bpmCall, stmnts, pContext);
        return stmnts;
    }


    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.START_PROCESS_INSTANCE;
    }
}
