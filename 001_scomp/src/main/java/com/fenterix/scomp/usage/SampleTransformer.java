/*
 * Transformer for pims of type SampleType that keeps a run counter in the Context and emits one
 * fixed PSM per pim. Each execute reads the counter under the ENTRY key, increments it and stores
 * it back before building the model.
 */
package com.fenterix.scomp.usage;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Testing intended class, fake implementation
 */
public class SampleTransformer implements Transformer {

    private static final String ENTRY = "Algo serializable";

    @Override
    public boolean abortUponFailure() {
        return false;
    }

    @Override
    public Map<Model, Scope> execute(Pim pPim, Context pCtx) {
        // Trace: on a Context without ENTRY, 666 is stored; the next call on that Context reads
        // 666 and stores 667; a non-Integer value under the key makes the cast throw
        // ClassCastException.
        int cnt = 666;
        if (pCtx.contains(ENTRY)) {
        	cnt = (Integer) pCtx.getEntry(ENTRY);
            cnt++;
        }
        
        pCtx.addEntry(ENTRY, cnt);
        String content = "This is just a test";
        PsmImpl psm = new PsmImpl("Some sample final psm", new StringInputSource(content));
        psm.setFileExtension("psm");
        // One-entry immutable map placing the new model in Scope.FINAL.
        return Collections.singletonMap((Model) psm, Scope.FINAL);
    }

    @Override
    public String getID() {
        return "Sample transformer";
    }

    @Override
    public Collection<String> getSupportedTypes() {
        return Collections.singleton("SampleType");
    }

    /**
     * True only for SampleType, the type NonPMPim reports.
     */
    public boolean supports(String pFormat) {
        return getSupportedTypes().contains(pFormat);
    }
}
