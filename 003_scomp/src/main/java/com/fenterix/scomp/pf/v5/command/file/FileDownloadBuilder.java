/*
 * Turns a Download model bean into generated statements that construct a file-download command and
 * set its properties. _build emits the declaration first, then one mapping per property, with each
 * value looked up in the Context from the bean's related node. getCommandType fixes the
 * constructed type.
 */
package com.fenterix.scomp.pf.v5.command.file;

import com.fenterix.pfui.beans.pf.Download;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadBuilder extends AbstractCommandBuilder
{

    @Override
    protected Type getCommandType(RdfBean pCommand) 
    {
        return PfTypes.FILE_DOWNLOAD;
    }

    @Override
    protected List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException 
    {
        List<Statement> stmnts = new ArrayList<>(3);
        Download dwnld = (Download) pArtifact;
        Var command = commandAsVar(pArtifact, pContext);
        // The declaration must be the first statement, because every mapping after it refers to
        // the command variable.
        stmnts.add( new VarDeclaration(command, new ConstructorInvocation(getCommandType(pArtifact))) );
        stmnts.add(  buildMapping(command, "source", (Argument) pContext.get(dwnld.getOneOnContentHolder())) );
        // Content type and suggested name are optional, so the list holds two to four statements.
        // The source mapping above is always added.
        if( dwnld.hasContentType() ) stmnts.add(  buildMapping(command, "contentType", (Argument) pContext.get(dwnld.getOneContentType())) );
        if( dwnld.hasSuggestedName() ) stmnts.add(  buildMapping(command, "suggestedName", (Argument) pContext.get(dwnld.getOneSuggestedName())) );
        return stmnts;
    }

}
