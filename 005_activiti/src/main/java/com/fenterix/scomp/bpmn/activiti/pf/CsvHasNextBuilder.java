/*
 * Supplies the inherited CSV function builder with the inputs for a has-next check. These are one
 * argument holding the input id, wrapped with DEFAULT_GROOVY quoting, and the HasNext type from
 * the batch API. No dependencies are declared.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.batch.beans.HasNext;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.Collections;

public class CsvHasNextBuilder extends AbstractCsvFunctionBuilder {
    @Override
    protected Argument[] getArgs(final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        // The artifact must be a batch HasNext bean, or this cast throws ClassCastException. Only
        // its input id is passed on.
        HasNext function = (HasNext) pArtifact;
        return new Argument[]{
                new Value(function.getInputId(), ValueQuote.DEFAULT_GROOVY)
        };
    }



    @Override
    protected Type getFunctionType(final RdfBean pArtifact) {
        // This is the batch API class named by its full package, not the HasNext bean cast in
        // getArgs.
        return new Type(com.fenterix.clerk.batch.api.HasNext.class);
    }



    @Override
    public Collection<? extends RdfBean> getDependencies(final RdfBean pArtifact) throws WrongResourceDefinitionException {
        return Collections.emptyList();
    }
}
