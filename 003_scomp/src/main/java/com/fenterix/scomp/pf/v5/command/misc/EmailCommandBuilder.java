/*
 * Generates the statements that send an e-mail by handing the work to
 * ExternalCallBuilder.buildEmailCommand. That helper receives the command variable, the call and
 * the Context, and fills the statement list. getCommandType returns PfTypes.SEND_EMAIL, and
 * dependencies come from the inherited implementation.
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
import com.fenterix.ws.wsdl.beans.wsc.SendEmail;

import java.util.ArrayList;
import java.util.List;

public class EmailCommandBuilder extends AbstractCommandBuilder {


    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        final SendEmail sendEmail = (SendEmail) pArtifact;
        final List<Statement> stmnts = new ArrayList<>(5);
        // The list is created empty and filled only by the helper, so its contents and their order
        // come entirely from buildEmailCommand.
        ExternalCallBuilder.buildEmailCommand(commandAsVar(sendEmail, pContext), sendEmail, stmnts, pContext);
        return stmnts;
    }


    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.SEND_EMAIL;
    }
}
