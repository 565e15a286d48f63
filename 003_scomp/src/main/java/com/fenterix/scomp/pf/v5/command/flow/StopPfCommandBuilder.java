/*
 * Builds a command that stops the pageflows listed in the model, passing their identifiers to its
 * constructor as one list.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.pfui.beans.pf.Pageflow;
import com.fenterix.pfui.beans.pf.StopPageflowExecution;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StopPfCommandBuilder extends AbstractCommandBuilder
{

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException 
    {

        StopPageflowExecution spe = (StopPageflowExecution) pArtifact;
        List<Value> pfids = new ArrayList<>(3);
        for( Pageflow pf : spe.getPageflowToStop() )
        {
            // Each identifier is derived from the document of the pageflow's space. The space must
            // therefore be an RdfDocument, or the cast fails.
            String pfId = Utils.identity2name(((RdfDocument)pf.getSpace()).getDocument());
            pfids.add(new Value(pfId, ValueQuote.DEFAULT_GROOVY));
        }
        // The identifiers become the arguments of Arrays.asList. For pageflows named a and b, the
        // generated argument is Arrays.asList with the quoted values a and b. With no pageflows it
        // is an empty call.
        MethodInvocation arraysAsList = 
                new MethodInvocation( JavaTypes.JAVA_UTIL_ARRAYS, 
                                      "asList",
                                      pfids.toArray(new Value[pfids.size()]));
        // Only the declaration is returned, in an immutable single-element list.
        return Collections.<Statement>singletonList( buildVarDeclaration(commandAsVar(spe, pContext), arraysAsList) );
    }

    @Override
    protected Type getCommandType(RdfBean pCommand) {
        return PfTypes.CANCEL_PF_INSTANCE;
    }

}
