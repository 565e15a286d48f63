/*
 * Supplies the runtime FileExists type to the single-target condition builder. After the
 * superclass statements, it puts the resulting runtime condition into params, keyed by the local
 * name of the condition's URI.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.condition.SingleTargetConditionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.cond.FileExists;

import java.util.ArrayList;
import java.util.List;

public class BpmFileExistsBuilder extends SingleTargetConditionBuilder<FileExists>{

    @Override
    protected Type getConditionType( FileExists pCondition ) {
        // This is the runtime class from the pfe condition API, not the bean class FileExists
        // imported above, which only describes the condition.
        return new Type( com.fenterix.clerk.pfe.api.condition.FileExists.class );
    }
  
  @Override
  public List<Statement> build( RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)throws BuildException{
    // The superclass result is copied into a mutable list so the put can be appended after the
    // statements that create the condition.
    List<Statement> stmnts=new ArrayList<>( super.build( pArtifact, pContext, pConstantResolver ) );        
    FileExists condition=(FileExists)pArtifact;    
    // Reads back the runtime condition the superclass build stored in the context; it must be an
    // Argument for the cast to succeed.
    Argument rtCondition=(Argument)pContext.get( condition );                  
    stmnts.add( new MethodInvocation( Artifacts.PARAMS, "put", new Argument[]{new Value( condition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY ), rtCondition}) );        
    return stmnts;
  }    
}
