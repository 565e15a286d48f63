/*
 * Supplies the index-based CSV column function's specifics to AbstractCsvFunctionBuilder: the
 * index it depends on, the call arguments, and the runtime type GetCsvColumnByIndex.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.batch.beans.GetCSVColumnByIndex;
import com.fenterix.clerk.batch.api.GetCsvColumnByIndex;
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

public class GetCsvColumnByIndexBuilder extends AbstractCsvFunctionBuilder {

    @Override
    protected Argument[] getArgs(RdfBean artifact,
            Context context,
            ConstantResolver constantResolver)
            throws BuildException {
        GetCSVColumnByIndex function = (GetCSVColumnByIndex) artifact;
        // The arguments are the compiled index taken from the context, then the input id as a
        // quoted value. The cast throws ClassCastException if the context holds a non-Argument for
        // the index.
        return new Argument[]{(Argument) context.get(function.getIndex()), new Value(function.getInputId(), ValueQuote.DEFAULT_GROOVY)};
    }

    @Override
    protected Type getFunctionType(RdfBean artifact) {
        // Refers to the runtime class, not the design-time bean GetCSVColumnByIndex that the
        // artifact is cast to.
        return new Type(com.fenterix.clerk.batch.api.GetCsvColumnByIndex.class);
    }

    @Override
    public Collection<? extends RdfBean> getDependencies(RdfBean artifact) throws WrongResourceDefinitionException {
        GetCSVColumnByIndex function = (GetCSVColumnByIndex) artifact;
        return Collections.<RdfBean>singleton(function.getIndex());
    }
}
