/*
 * Turns a file-contains-text condition into one statement that puts a newly constructed runtime
 * FileContainsText into params. The key is the local name of the condition's URI. Both the target
 * content holder and the text holder must be set, and their runtime objects are read from the
 * context, which is why getDependencies reports them. No variable is declared, so the condition is
 * reachable only through params.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.cond.FileContainsText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BpmFileContainsTextBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder{
  @Override
  public List<Statement> build( RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver )throws BuildException{
    FileContainsText condition=(FileContainsText)pArtifact;    
    // Both presence checks run before anything is built, so a missing property is reported with
    // the condition's identity.
    if( !condition.hasOnContentHolder() ) {
        throw new WrongResourceDefinitionException( "FileContainsText condition target missing", condition.getIdentity() );
    }
    if( !condition.hasUsing() ) {
        throw new WrongResourceDefinitionException( "FileContainsText text missing", condition.getIdentity() );
    }

    // The constructor arguments are, in order: the runtime target, the runtime text source, the
    // pattern flag and the case flag. The two flags are unboxed, so a null Boolean in either
    // throws NullPointerException.
    Argument rtCondition=new ConstructorInvocation(
                                        new Type( com.fenterix.clerk.pfe.api.condition.FileContainsText.class ), 
                                        new Argument[]{
                                                        (Argument)pContext.get( condition.getOneOnContentHolder() ), 
                                                        (Argument)pContext.get( condition.getOneUsing() ),
                                                        Value.toValue( condition.getIsPattern().booleanValue() ),
                                                        Value.toValue( condition.getCaseSensitive().booleanValue() )
                                        } 
                                        );      
    List<Statement> stmnts=new ArrayList<>( 1 );                  
    // The put is the only statement returned; the runtime condition is built inline as its value.
    stmnts.add( new MethodInvocation( Artifacts.PARAMS, "put", new Argument[]{new Value( condition.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY ), rtCondition}) );    
    return stmnts;
  }
  
  @Override
  public Collection<? extends RdfBean> getDependencies( RdfBean pArtifact ) throws WrongResourceDefinitionException{
      FileContainsText condition=(FileContainsText)pArtifact;    
      ContentHolder target=condition.getOneOnContentHolder();
      ContentHolder reference=condition.getOneUsing();
      // Because this is a set, if the target and the text holder are the same bean only one
      // dependency is returned.
      Set<RdfBean> deps=new HashSet<>( 2 );
      deps.add( target );
      deps.add( reference );
      return deps;
  }
}
