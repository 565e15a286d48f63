/*
 * Turns an RDF model into generated resources for its XSD model classes plus one CSV file of
 * constants. execute reads those classes from the document and has ResourceCreator produce their
 * models. It then calls the inherited collect to gather values per element, passes that map to
 * setCMapCResolver with the context, and writes it through writeAsCsv. All of the resulting models
 * go into one result map at final scope.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.sw.elements.Element;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class XsdModelTransformer extends AbstractConstantGenerator implements Transformer {

    public XsdModelTransformer() {
    }

    public String getID() {
        return "XsdModel compiler";
    }

    /**
     * The Pim must be an RdfPim, or the cast throws. The CSV model takes the document's local name
     * as its id. Its file name is the document name passed through Util.noWSLowerCaseAscii, or the
     * id when the name is null or empty.
     */
    public Map<Model, Scope> execute(Pim pim, Context ctx) throws Exception {
        Map<Model, Scope> result = new HashMap<>();
        RdfDocument doc = ((RdfPim) pim).getContentAsRdf();
        Set<com.fenterix.model2.beans.Class> classes = doc.getBeansByType(R2bHelper.C_MODEL_XSD_CLASS);
        ResourceCreator rc = new ResourceCreator();
        result.putAll(rc.generateClasses(classes));
        
        Map<Element,String[]> collector = collect(classes,doc.getDocument());
        setCMapCResolver(collector, ctx);
        String id = doc.getDocument().getIdentity().asURIRef().getLocalName();
        String name = doc.getDocument().getOneName();
        PsmImpl psm = new PsmImpl(id, new FileInputSource(writeAsCsv(collector, "constants")));
        psm.setName(name);
        psm.setFilename(name != null && !name.isEmpty() ? Util.noWSLowerCaseAscii(name) : id);
        psm.setFileExtension("csv");
        psm.setType("CONSTANTS");
        result.put(psm, Scope.FINAL);
        return result;
    }

    @Override
    public Collection<String> getSupportedTypes() {
        // Only the generated-model format is handled, and supports checks against the same single
        // value.
        return Collections.singleton(FormatEnum.GENERATED_MODEL.toString());
    }

    @Override
    public boolean supports(String pFormat) {
        return FormatEnum.GENERATED_MODEL.toString().equals(pFormat);
    }

    @Override
    public boolean abortUponFailure() {
        return false;
    }

}
