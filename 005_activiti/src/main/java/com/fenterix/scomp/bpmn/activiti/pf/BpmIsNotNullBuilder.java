/*
 * Extends is-not-null condition building so the runtime condition the superclass creates is also
 * put into params. It is keyed by the local name of the condition's URI and added after the
 * superclass statements.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.condition.IsNotNullBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.cond.IsNotNull;

import java.util.ArrayList;
import java.util.List;

public class BpmIsNotNullBuilder extends IsNotNullBuilder{
  
  @Override
  public List<Statement> build( RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)throws BuildException{
    // The copy lets the put be appended after the creation statements regardless of what kind of
    // list comes back.
    List<Statement> stmnts=new ArrayList<>( super.build( pArtifact, pContext, pConstantResolver ) );        
    IsNotNull condition=(IsNotNull)pArtifact;    
    // This is the context entry the superclass build left for this condition; a non-Argument value
    // there fails the cast.
    Argument rtCondition=(Argument)pContext.get( condition );                  
    stmnts.add( new MethodInvocation( Artifacts.PARAMS, "put", new Argument[]{new Value( condition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY ), rtCondition}) );            
    return stmnts;
  }  
}
