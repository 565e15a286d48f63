/*
 * Builds statements that declare a runtime function object for an artifact and register it in the
 * shared params map. build names a variable after the artifact and records it in the context. It
 * then asks the subclass for the function type and any extra constructor arguments, and emits a
 * declaration followed by a params put. Subclasses only supply getFunctionType and getArgs.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCsvFunctionBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder{

  @Override
  public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    List<Statement> collector=new ArrayList<>( 2);
    Var var=new Var( Utils.identity2name( pArtifact ), getFunctionType( pArtifact ) );
    // The artifact is mapped to its variable before getArgs runs, so argument building can already
    // look it up in the context.
    pContext.put( pArtifact, var );
    Argument[] additionalArgs=getArgs( pArtifact, pContext, pConstantResolver );
    Argument[] args=new Argument[1+additionalArgs.length];
    // The first constructor argument is the variable's own name as a Groovy value, and the
    // subclass arguments follow it; two extra arguments give a three-element array.
    args[ 0 ]=new Value( var.getName(), ValueQuote.DEFAULT_GROOVY );
    System.arraycopy( additionalArgs, 0, args, 1, additionalArgs.length );
    ConstructorInvocation ci=new ConstructorInvocation();
    ci.setArgs( args );
    ci.setType( getFunctionType( pArtifact ) );    
    // The declaration goes at index 0 and the put at index 1, because the put refers to the
    // variable the declaration creates.
    collector.add( 0, new VarDeclaration( var, ci ) );
    collector.add( 1, new MethodInvocation( Artifacts.PARAMS, "put", new Argument[]{new Value( var.getId(), ValueQuote.DEFAULT_GROOVY ), var}) );
    return collector;
  }
  
  protected abstract Type getFunctionType( RdfBean pArtifact );
  protected abstract Argument[] getArgs( RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver )throws BuildException ;
}
