/*
 * Converts a DOCX template held by an RDF-backed PIM into a final DOCX PSM whose conditional merge
 * fields are rewritten as mail-merge table regions. Aspose Words loads the PIM content, every
 * field start is scanned, and merge fields named "If:…" or "EndIf:…" are renamed to "TableStart:…"
 * or "TableEnd:…". The changed document is saved to a temporary file, which is reopened and
 * wrapped as a PsmImpl named after the PIM. That PSM is returned as the single entry of the result
 * map, marked Scope.FINAL.
 */
package com.fenterix.scomp.reports;

import com.aspose.words.Document;
import com.aspose.words.FieldStart;
import com.aspose.words.NodeCollection;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.reports.utils.MergeField;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.RdfPimImpl;
import com.fenterix.scomp.impl.TrivialInputSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DOCXTransformer implements Transformer
{
    private static final Logger LOG = LoggerFactory.getLogger(DOCXTransformer.class);

    public DOCXTransformer() throws Exception {
        super();
    }

    public Map<Model, Scope> execute(Pim pim, Context ctx)
            throws Exception
    {
        Map<Model, Scope> result = new HashMap<Model, Scope>(1);

        LOG.debug("Transform docx ->");

        // The cast requires the PIM to be an RdfPimImpl; any other implementation fails with a
        // ClassCastException before any file is created.
        final InputStream inputStream = ((RdfPimImpl) pim).getContent();

        // The temporary file is created before parsing, so a template that cannot be loaded still
        // leaves an empty file in the scomp tmp folder.
        File destinationFile = File.createTempFile("template", ".docx", IbapInfo.getIbapScompTmpFolder());

        Document doc = new Document(inputStream);

        // 16: node type of field starts
        NodeCollection fieldStarts = doc.getChildNodes(16, true, false);
        fieldStarts.getCount();

        // add mergefield-conditionals
        for (Object node : fieldStarts) {

            if (node instanceof FieldStart) {
                FieldStart fieldStart = (FieldStart)node;

                // access field code and check type (59: merge field)
                if (fieldStart.getFieldType() == 59) {

                    MergeField mergeField = new MergeField(fieldStart);

                    // map conditional fields to table regions
                    String name = mergeField.getName();
                    // "EndIf:Orders" does not start with "If:", so it falls to the second branch;
                    // "If:Orders" becomes "TableStart:Orders", pairing with "TableEnd:Orders".
                    if ( name.startsWith("If:" ) ) {
                        String newName = name.replace("If:", "TableStart:");
                        mergeField.setName(newName);
                    }
                    else if ( name.startsWith("EndIf:" ) ) {
                        String newName = name.replace("EndIf:", "TableEnd:");
                        mergeField.setName(newName);
                    }


                }
            }
        }


        // Saving happens only after every field has been renamed, so the written DOCX holds the
        // region names.
        FileOutputStream outputStream = new FileOutputStream(destinationFile);
        // 20: DOCX save format
        doc.save(outputStream, 20);

        inputStream.close();
        outputStream.close();

        // wrap the saved file as the final result
        FileInputStream fileInputStream = new FileInputStream(destinationFile);

        // The stream stays open here because the input source reads the saved document from it
        // later.
        TrivialInputSource inputSource = new TrivialInputSource(fileInputStream);
        PsmImpl psm = new PsmImpl(pim.asDoc().getIdentity().asURIRef().getLocalName(), inputSource);
        psm.setName(pim.asDoc().getOneName());
        psm.setFileExtension(FormatEnum.DOCX.toString());
        psm.setType(FormatEnum.DOCX.toString());

        ((Map) result).put(psm, Scope.FINAL);

        LOG.debug("Transform docx <- {} ", psm);
        return result;
    }

    public String getID() {
        return ( "DOCX compiler" );
    }

    public Collection<String> getSupportedTypes() {
        return ( Collections.singleton( FormatEnum.DOCX.toString() ));
    }

    public boolean supports(String pFormat) {
        // A null format gives false, because equals is called on the enum's string.
        return ( FormatEnum.DOCX.toString().equals(pFormat) );
    }

    public boolean abortUponFailure() {
        return ( false );
    }

}
