/*
 * Generates the statements for a web service call by handing them to
 * ExternalCallBuilder.buildWsInvocation. _build first derives the service id with extractWsId. It
 * then passes that id, the command variable, the call and the Context to the helper, which fills
 * the statement list. getCommandType returns PfTypes.WEB_SERVICE, and dependencies come from the
 * inherited implementation.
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
import com.fenterix.ws.wsdl.beans.wsc.WebServiceCall;

import java.util.ArrayList;
import java.util.List;

public class WebServiceCommandBuilder extends AbstractCommandBuilder {

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        final WebServiceCall wsCall = (WebServiceCall) pArtifact;
        final List<Statement> stmnts = new ArrayList<>(5);
        // The service id is computed inline, before the helper runs. The returned list holds
        // exactly what the helper appended, in its order.
        ExternalCallBuilder.buildWsInvocation(commandAsVar(wsCall, pContext),
                                              ExternalCallBuilder.extractWsId(wsCall),
                                              wsCall,
                                              stmnts,
                                              pContext);
        return stmnts;
    }


    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.WEB_SERVICE;
    }
}
