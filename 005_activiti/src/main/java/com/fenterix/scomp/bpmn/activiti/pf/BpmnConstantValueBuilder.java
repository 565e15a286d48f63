/*
 * Turns a constant value into a generated literal. The datatype comes from the constant's literal
 * content description and defaults to xsd:string when there is none. The literal form is stored in
 * the context under the constant, and a single put registers it in params under the local name of
 * the constant's URI. No dependencies on other artifacts are declared.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.LiteralDescription;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BpmnConstantValueBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(BpmnConstantValueBuilder.class);



    @Override
    public List<Statement> build(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        final ConstantValue cvalue = (ConstantValue) pArtifact;

        final ContentDescription cdesc = cvalue.getOneContent();
        DT dt = DT.XSD_STRING;
        // A missing description only logs a warning and keeps the xsd:string default.
        if (cdesc == null) {
            LOG.warn("Constant value {}/{} displays no content description; xsd:string will be assumed",
                cvalue.getIdentity(), cvalue.getValue());
        }
        // Any content description that is not a LiteralDescription is rejected with
        // UnsupportedOperationException.
        if (cdesc != null && !((Object) cdesc instanceof LiteralDescription)) {
            throw new UnsupportedOperationException("Yet not implemented");
        }
        if (cdesc != null) {
            final LiteralDescription ldesc = (LiteralDescription) (Object) cdesc;
            dt = Utils.getDTConstant(ldesc);
        }
        final String s = cvalue.getValue();
        // Strings that contain a line break use MULTILINE_SINGLE quoting; for example, a value
        // spanning two lines gets MULTILINE_SINGLE, while a one-line value gets DEFAULT_GROOVY.
        // The string case needs a non-null value because indexOf is called on it.
        switch (dt) {
        case XSD_STRING:
            pContext.put(cvalue, new Value(s, s.indexOf('\n') != -1 ? ValueQuote.MULTILINE_SINGLE
                : ValueQuote.DEFAULT_GROOVY));
            break;
        // Integers and decimals use ValueQuote.NONE, so their lexical form is written as is.
        case XSD_INT:
            pContext.put(cvalue, new Value(s, ValueQuote.NONE));
            break;
        case XSD_DECIMAL:
            pContext.put(cvalue, new Value(s, ValueQuote.NONE));
            break;
        // Every other datatype goes through SwTypes.newLiteral with the resolved datatype.
        default:
            pContext.put(cvalue, SwTypes.newLiteral(s, dt));
            break;
        }

        // The put value is read back from the context, so it is exactly the literal the switch
        // stored.
        return Collections.singletonList((Statement) new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] {
            new Value(cvalue.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY),
            (Argument) pContext.get(cvalue)}));
    }



    @Override
    public Set<? extends RdfBean> getDependencies(final RdfBean pArtifact) {
        return Collections.emptySet();
    }



}
