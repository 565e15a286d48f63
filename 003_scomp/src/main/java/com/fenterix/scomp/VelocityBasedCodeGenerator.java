/*
 * Base for transformers that render a list of code statements as Groovy source through a Velocity
 * template. The package name comes from the project entry in the transformation context. toCode
 * prepends the header statements, exposes enum constants to the template and hands the result to
 * createPsm.
 */
package com.fenterix.scomp;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.scomp.code.Annotation;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArgumentType;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocationTargetType;
import com.fenterix.scomp.code.PackageDeclaration;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StatementType;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;

import java.util.List;

import org.apache.velocity.VelocityContext;

public abstract class VelocityBasedCodeGenerator extends VelocityBasedTransformer 
{

  protected String getPackage(final Context pCtx) throws TransformationException 
  {
    Project project = (Project) pCtx.getEntry("project");
    // A missing project entry stops the transformation here, so no file is produced without a
    // package.
    if(project == null)
        throw new TransformationException("No project available in context");
    return Util.asValidJavaPkg(project.getName());
  }

  protected void setUpCodeConstants(final VelocityContext pCtx) 
  {
    // Each enum constant is stored under its bare name so templates can compare against it. A name
    // that occurs in two of these enums would be overwritten by the later loop.
    for(StatementType st : StatementType.values())
        pCtx.put(st.name(), st);
    for(ArgumentType at : ArgumentType.values())
        pCtx.put(at.name(), at);
    for(MethodInvocationTargetType mitt : MethodInvocationTargetType.values())
        pCtx.put(mitt.name(), mitt);
  }

  protected PsmImpl toCode(final String pPkg, final String pId, final String pName, 
      final List<Statement> pStmnts) throws TransformationException
  {  
    // Every insert goes to index 0, so the final order is annotation, package declaration, then
    // the statements. An empty list first gets a placeholder. The caller's list is changed in
    // place and must be mutable.
    if(pStmnts.isEmpty())
      pStmnts.add(0, VarTypes.noStmnts());
    pStmnts.add(0, new PackageDeclaration(pPkg));
    pStmnts.add(0, new Annotation(JavaTypes.TYPED, new Argument[] {new StaticMember(JavaTypes.TYPE_POLICY, "MIXED")}));
    VelocityContext vctx = new VelocityContext();
    setUpCodeConstants(vctx);  
    vctx.put("statements", pStmnts);
    return createPsm(vctx, "com/fenterix/scomp/code/groovy/code.vm", pId, pName, "groovy");
  }
	
}
