/*
 * Publishes a boolean expression into params under the local name of its URI. The superclass build
 * creates the runtime function and leaves it in the context. This override reads it back and
 * returns just one put statement, so generated code can reach the expression by that name.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.condition.BooleanExpressionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;

public class BpmBooleanExpressionBuilder extends BooleanExpressionBuilder {

  @Override
  public List<Statement> build(RdfBean pArtifact, Context pContext,
      ConstantResolver pConstantResolver) throws BuildException {
    List<Statement> result=Collections.emptyList();
    // The call is needed so that the context lookup below finds the runtime function; the list it
    // returns is not part of this method's result.
    super.build( pArtifact, pContext, pConstantResolver );
    // The cast assumes the context entry for this artifact is an Argument; any other type there
    // throws ClassCastException.
    Argument rtFunction=(Argument) pContext.get( pArtifact );
    // Key example: an expression whose URI has the local name shipReady is put under the key
    // shipReady, with the runtime function as the value.
    result=Collections.singletonList( new MethodInvocation(                                                                
                                                                                                        Artifacts.PARAMS, 
                                                                                                        "put", 
                                                                                                        new Argument[]{
                                                                                                                        new Value( pArtifact.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY ),
                                                                                                                        rtFunction
                                                                                                        } 
                                                                                                      ) 
                                      );      
    // This is always a one-element list holding only the put.
    return result;
  }

}
