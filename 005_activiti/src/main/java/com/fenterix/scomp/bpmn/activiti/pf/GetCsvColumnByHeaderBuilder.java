/*
 * Supplies the header-based CSV column function's specifics to AbstractCsvFunctionBuilder: the
 * header it depends on, the call arguments, and the runtime type GetCsvColumnByHeader.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.batch.beans.GetCSVColumnByHeader;
import com.fenterix.clerk.batch.api.GetCsvColumnByHeader;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.Collections;

public class GetCsvColumnByHeaderBuilder extends AbstractCsvFunctionBuilder {

      /**
       * Declares the header as the only dependency because getArgs reads the header's compiled
       * form from the context.
       */
      @Override
      public Collection<? extends RdfBean> getDependencies(RdfBean artifact) {
        GetCSVColumnByHeader function = (GetCSVColumnByHeader) artifact;
        return Collections.<RdfBean>singleton(function.getOneHeader());
    }

    @Override
    protected Argument[] getArgs(RdfBean artifact,
            Context context,
            ConstantResolver constantResolver)
            throws BuildException {
        GetCSVColumnByHeader function = (GetCSVColumnByHeader) artifact;
        
        // The argument order is the compiled header first, then the function's input id emitted as
        // a value quoted with DEFAULT_GROOVY.
        return new Argument[]{(Argument) context.get(function.getOneHeader()), new Value(function.getInputId(), ValueQuote.DEFAULT_GROOVY)};
    }

    @Override
    protected Type getFunctionType(RdfBean artifact) {
        // Names the runtime class, not the design-time bean GetCSVColumnByHeader, whose name
        // differs only in capitalisation.
        return new Type(com.fenterix.clerk.batch.api.GetCsvColumnByHeader.class);
    }

}
