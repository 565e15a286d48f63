/*
 * Turns a global variables RDF document of format CONSTANTS into one Groovy PSM of type PF_GVAR.
 * Two code builders run in turn over the same document and share one generation context. That
 * context is kept in the transformation context under GVARS, so later documents reuse it. The
 * first builder handles only string formats. The second yields the variable, constraint and
 * condition statements that are rendered. Both builders need the CONSTANT_RESOLVER entry, and when
 * no statement results, no model is returned.
 */
package com.fenterix.scomp.pf.v5;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.scomp.VelocityBasedCodeGenerator;
import com.fenterix.scomp.basics.ConstantValueBuilder;
import com.fenterix.scomp.basics.DefaultValueConstraintBuilder;
import com.fenterix.scomp.basics.IndividualReferenceBuilder;
import com.fenterix.scomp.basics.LengthConstraintBuilder;
import com.fenterix.scomp.basics.StringFormatBuilder;
import com.fenterix.scomp.code.BasicCodeBuilder;
import com.fenterix.scomp.code.CodeBuilder;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.condition.ComparisonBuilder;
import com.fenterix.scomp.condition.IsFalseBuilder;
import com.fenterix.scomp.condition.IsNotNullBuilder;
import com.fenterix.scomp.condition.IsNullBuilder;
import com.fenterix.scomp.condition.IsTrueBuilder;
import com.fenterix.scomp.condition.RangeBuilder;
import com.fenterix.scomp.condition.RegexpConditionBuilder;
import com.fenterix.scomp.condition.ScriptConditionBuilder;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.pf.v5.var.GlobalLiteralExprBuilder;
import com.fenterix.scomp.pf.v5.var.GlobalSimpleVarBuilder;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GlobalVarDocTransformer extends VelocityBasedCodeGenerator
{

  /**
   * getSupportedTypes hands out this same set, which cannot be modified.
   */
  private static Set<String> SUPPORTED_TYPES = Collections.singleton("CONSTANTS");
  
  /**
   * Both builders are created once per instance and get a fresh context and resolver on every
   * execute call.
   */
  private CodeBuilder _formatBuilder;
  private CodeBuilder _declaredVarBuilder;
  
  public GlobalVarDocTransformer() throws Exception
  {
    _formatBuilder = formatBuilder();
    _declaredVarBuilder = varBuilder();
  }
  
  protected void doInitialization() throws Exception 
  {
    // Sets the Velocity macro nesting limit to 200 and loads the Groovy macro library that the
    // code templates rely on.
    initVE(Collections.singletonMap("velocimacro.max.depth", Integer.valueOf(200)), new String[]{"com/fenterix/scomp/code/groovy/macros.vm"});  
  }
  
  public boolean abortUponFailure() 
  {
    return false;
  }


  public String getID() 
  {
    return "Global var doc transformer 5.0";
  }

  public Map<Model, Scope> execute(final Pim pPim, final Context pCtx) 
      throws TransformationException
  {
    // Checked first, so a missing resolver fails before any context is created or the document is
    // read.
    ConstantResolver constantResolver = (ConstantResolver) pCtx.getEntry("CONSTANT_RESOLVER");
    if(constantResolver == null)
      throw new TransformationException("No constant resolver available");
    com.fenterix.scomp.gen.Context bctx;
    // The context is created only once, with camel notation naming, so every later global var
    // document in the same transformation context shares it and the names it holds.
    if(pCtx.contains("GVARS"))
      bctx = (com.fenterix.scomp.gen.Context) pCtx.getEntry("GVARS");
    else
    {
      bctx = new com.fenterix.scomp.gen.Context();
      bctx.setNameAdapter(new JavaCamelNotation());
      pCtx.addEntry("GVARS", bctx);
    }
    // Stays empty when the document yields no statements.
    Map<Model, Scope> result = Collections.emptyMap();
    try 
    {
      RdfDocument space = ((RdfPim) pPim).getContentAsRdf();
      Element gvarsDoc = space.getDocument().getIdentity();
      String gvarName = pPim.getName();
      // The local name of the document URI becomes the PSM id, while the PIM name becomes its
      // name.
      String baseName = gvarsDoc.asURIRef().getLocalName();
      _formatBuilder.setContext(bctx);
      _formatBuilder.register(constantResolver);
      // The result is discarded, so this builder acts only through the shared context set above.
      // It runs before the variable builder, which is given the same context.
      _formatBuilder.build(space);
      _declaredVarBuilder.setContext(bctx);
      _declaredVarBuilder.register(constantResolver);
      List<Statement> gvarStmnts = (List<Statement>) _declaredVarBuilder.build(space);
      if(!gvarStmnts.isEmpty())
      {
        // getPackage throws here when the context has no project, and the catch below rewraps that
        // too.
        PsmImpl gvars = toCode(getPackage(pCtx), baseName, gvarName, gvarStmnts);
        gvars.setType("PF_GVAR");
        result = Collections.singletonMap((Model) gvars, Scope.FINAL);
      }
    } 
    catch (Exception e) 
    {
      // Every failure in the block is rewrapped with the PIM name and id. This includes a PIM that
      // is not an RdfPim and exceptions from toCode or getPackage.
      throw new TransformationException(
          String.format("An exception was raised when processing pim %s/%s", pPim.getName(), pPim.getId()), e);
    }
    return result;
  }

  private CodeBuilder formatBuilder()
  {
    // Registers a builder for only two classes, the declared and the anonymous string format.
    CodeBuilder codeBuilder = new BasicCodeBuilder();
    codeBuilder.register(new StringFormatBuilder(), 
        new URIRef[] {R2bHelper.C_VAR_DECLARED_STRING_FORMAT,
                      com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_STRING_FORMAT});
    return codeBuilder;
  }

  
  private CodeBuilder varBuilder()
  {
    // Each register call binds one builder to the RDF classes in its array. One builder can serve
    // several classes, as the anonymous and declared constant values share a ConstantValueBuilder.
    // The class URIs come from two different R2bHelper classes.
    CodeBuilder codeBuilder = new BasicCodeBuilder();
    codeBuilder.register(new ConstantValueBuilder(true),
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_CONSTANT_VALUE,
                      R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE});
    codeBuilder.register(new DefaultValueConstraintBuilder(),
        new URIRef[] {R2bHelper.C_ED_DEFAULT_VALUE_CONSTRAINT});
    codeBuilder.register(new LengthConstraintBuilder(),
        new URIRef[] {R2bHelper.C_ED_MAX_LENGTH, R2bHelper.C_ED_MIN_LENGTH});
    codeBuilder.register(new IndividualReferenceBuilder(),
        new URIRef[] {R2bHelper.C_VAR_INDIVIDUAL_REFERENCE});
    codeBuilder.register(new ScriptConditionBuilder(), 
        new URIRef[] {R2bHelper.C_VAR_SCRIPT_CONDITION});
    codeBuilder.register(new IsFalseBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FALSE});
    codeBuilder.register(new IsTrueBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_TRUE});
    codeBuilder.register(new IsNullBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NULL});
    codeBuilder.register(new IsNotNullBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NOT_NULL});
    codeBuilder.register(new RangeBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_RANGE});
    codeBuilder.register(new ComparisonBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_COMPARE});
    codeBuilder.register(new RegexpConditionBuilder(), 
        new URIRef[] {com.fenterix.var.beans.helper.R2bHelper.C_COND_REGEXP});
    codeBuilder.register(new PathBuilder(), 
        new URIRef[] {R2bHelper.C_VAR_PATH, R2bHelper.C_VAR_DECLARED_PATH});
    // Simple declared variables and assigned declared path variables both go to the global
    // variable builder of this version.
    codeBuilder.register(new GlobalSimpleVarBuilder(), 
        new URIRef[] {R2bHelper.C_VAR_SIMPLE_DECLARED_VARIABLE,
                      R2bHelper.C_VAR_ASSIGNED_DECLARED_PATH_VARIABLE
            });
    codeBuilder.register(new GlobalLiteralExprBuilder(), 
        new URIRef[] {R2bHelper.C_VAR_STRING_FORMAT_USE});
    return codeBuilder;
  }
  
  public Collection<String> getSupportedTypes() 
  {
    return SUPPORTED_TYPES;
  }


  /**
   * Exact, case-sensitive match, so only CONSTANTS is accepted and null gives false.
   */
  public boolean supports(String pFormat) 
  {
    return SUPPORTED_TYPES.contains(pFormat);
  }

  /**
   * Returns its argument unchanged so the check can wrap an expression; null throws
   * IllegalArgumentException.
   */
  protected static <T> T checkNonNull(final T t)
  {
    if (t == null)
    {
      throw new IllegalArgumentException("Null not allowed");
    }
    return t;
  }

}
