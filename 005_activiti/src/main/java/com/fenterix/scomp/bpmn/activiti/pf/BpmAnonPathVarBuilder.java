/*
 * Adapts anonymous path variable building so each variable is declared and then registered in
 * params under its id, with constraints applied through a setConstraint call on the variable.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.var.AnonymousPathVarBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public class BpmAnonPathVarBuilder extends AnonymousPathVarBuilder{    
   
  @Override
  protected void setConstraint( Var pVar, Argument pConstraint, List<Statement> pCollector ){
      // This call is appended at the end, while collectVar inserts its statements at the front, so
      // it comes after the variable's declaration.
      pCollector.add( new MethodInvocation( pVar, "setConstraint", new Argument[]{pConstraint} ) );
  } 
  
  @Override
  protected void collectVar( RdfBean pArtifact, Var pVar, ConstructorInvocation pConstructorInvocation, List<Statement> pCollector ){
      // Both statements are inserted at index 0, so the declaration added next lands ahead of this
      // put, giving the order declaration, put, then any earlier statements. Swapping the two
      // lines would emit the put before the variable exists.
      pCollector.add( 0, new MethodInvocation( Artifacts.PARAMS, "put", new Argument[]{new Value( pVar.getId(), ValueQuote.DEFAULT_GROOVY ), pVar}) );
      pCollector.add( 0, new VarDeclaration( pVar, pConstructorInvocation));      
  }
  
}
