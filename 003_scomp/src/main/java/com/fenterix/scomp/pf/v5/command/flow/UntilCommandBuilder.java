/*
 * Builds an until command entirely through the conditional base class, supplying only the UNTIL
 * type and addCommand as the nested-command call.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class UntilCommandBuilder extends ConditionalCommandBuilder
{
    
    @Override
    protected String getCommandAdditionMethodName() {
        return "addCommand";
    }

    @Override
    protected Type getCommandType(RdfBean pCommand) 
    {
        return PfTypes.UNTIL;
    }

}
