/*
 * Builds a message-box command. It declares the command and maps the message and title. When a
 * message type is set, it also maps an icon style string chosen from that type.
 */
package com.fenterix.scomp.pf.v5.command.flow;

import com.fenterix.pfui.beans.pf.Message;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

public class MessageBuilder extends AbstractCommandBuilder
{
    
    @Override
    protected Type getCommandType(RdfBean pCommand)
    {
        return PfTypes.SIMPLE_MSG;
    }

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException
    {
        Message msg = (Message) pArtifact;
        List<Statement> stmnts = new ArrayList<>(4);
        Var command = commandAsVar(msg, pContext); 
        stmnts.add( buildVarDeclaration(command) );
        // Message and title are always mapped, unlike the icon.
        stmnts.add( buildMapping(command, "message", (Argument) pContext.get(msg.getMessage())) );
        stmnts.add( buildMapping(command, "title", (Argument) pContext.get(msg.getTitle())) );
        if( msg.hasMessageType() )
        {
            String icon = null;
            // Each known type picks a quoted style string: a shared base class plus a
            // type-specific one. For example, WARNING gives the exclamation variant.
            switch( msg.getMessageType() ) 
            {
            case ERROR: icon = "z-msgbox z-msgbox-error"; break;
            case QUESTION: icon = "z-msgbox z-msgbox-question"; break;
            case WARNING: icon = "z-msgbox z-msgbox-exclamation"; break;
            case INFO: icon = "z-msgbox z-msgbox-information"; break;
            default: break;
            }
            // A type outside the four cases leaves icon null. No icon mapping is then emitted, and
            // the list holds three statements instead of four.
            if( icon != null ) stmnts.add(buildMapping(command, "icon", new Value(icon, ValueQuote.DEFAULT_GROOVY)) );
        }
        return stmnts;
    }
    
}
