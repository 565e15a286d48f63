/*
 * Builds an XSD artifact from the extended datatypes declared in a document by rendering a
 * Velocity template. execute reads the RDF content of the PIM and turns each declared datatype
 * into a SimpleType carrying its base type, name, description, pattern and length bounds. It then
 * passes that list to the template under "simpleTypes" and returns the rendered result as a single
 * PSM of type "XSD". doInitialization sets up the Velocity engine, and only the ED format is
 * accepted.
 */
package com.fenterix.scomp.ed;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.rules.ed.beans.DeclaredExtendedDatatype;
import com.fenterix.rules.ed.beans.MaxLength;
import com.fenterix.rules.ed.beans.MinLength;
import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EdTransformer extends VelocityBasedTransformer {

    private static final Logger LOG = LoggerFactory.getLogger(EdTransformer.class);
    private static final String TEMPLATE = "/com/fenterix/scomp/ed/XSD.vm";

    public EdTransformer() throws Exception {
        super();
    }

    @Override
    public Map<Model, Scope> execute(Pim pim, Context ctx) throws Exception {

        // The cast requires the PIM to be an RdfPim; any other implementation throws
        // ClassCastException out of execute.
        RdfDocument rdoc = ((RdfPim) pim).getContentAsRdf();

        ((AbstractDocument) rdoc.getDocument()).getDiskLogicalPath();

        List<SimpleType> simpleTypes = new ArrayList<SimpleType>();
        Set<DeclaredExtendedDatatype> eds = GlobalExtendedDatatypeFacade.getAllDeclaredExtendedDatatypeFromDoc(rdoc.getDocument());

        for(DeclaredExtendedDatatype ed : eds) {
            // A failure on one datatype is logged and only that datatype is dropped, so the others
            // still reach the template. Because add is the last step, a half-filled SimpleType is
            // never added.
            try {
                SimpleType st = new SimpleType();
                st.setBase(GlobalExtendedDatatypeFacade.getBasicDatatypeName(ed));
                st.setDescription(ed.getOneDescription());
                st.setName(ed.getOneName());
                if(ed.hasFormatConstraint()) {
                    st.setPattern(ed.getOneFormatConstraint().getFormat());
                }
                // A null result means the datatype has no direct minimum-length constraint, and
                // the bound stays unset in the schema.
                MinLength mil = (MinLength) GlobalExtendedDatatypeFacade.getDirectConstraint(ed, R2bHelper.C_ED_MIN_LENGTH);
                if(mil != null) {
                    // Lengths are stored as strings for the template, so an int value of 10
                    // becomes "10".
                    st.setMinLength(""+mil.getIntValue());
                }
                MaxLength mal = (MaxLength) GlobalExtendedDatatypeFacade.getDirectConstraint(ed, R2bHelper.C_ED_MAX_LENGTH);
                if(mal != null) {
                    st.setMaxLength(""+mal.getIntValue());
                }
                simpleTypes.add(st);
            } catch (Exception e) {
                LOG.error(e.getMessage(),e);
            }
        }

        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("simpleTypes", simpleTypes);

        // The output file is named after the local name of the document's URI identity, such as
        // the fragment after '#' or the last path segment.
        PsmImpl edPsm = (PsmImpl) createPsm(velocityContext,
                TEMPLATE, //Template
                rdoc.getDocument().getIdentity().asURIRef().getLocalName(), //File name
                rdoc.getDocument().getOneName(),
                "XSD");
        edPsm.setType("XSD");

        // The singleton map holds exactly one model, marked final.
        return Collections.singletonMap((Model) edPsm, Scope.FINAL);
    }

    @Override
    public boolean abortUponFailure() {
        return false;
    }

    @Override
    public String getID() {
        return "ED compiler";
    }

    @Override
    public Collection<String> getSupportedTypes() {
        return Collections.singleton(FormatEnum.ED.toString());
    }

    @Override
    public boolean supports(String pFormat) {
        return FormatEnum.ED.toString().equals(pFormat);
    }

    @Override
    protected void doInitialization() throws Exception {
        // Setting localscope keeps variables that a velocimacro sets inside that macro, so they do
        // not leak into the template's shared context.
        initVE(Collections.singletonMap("velocimacro.context.localscope", (Object) Boolean.TRUE), new String[0]);
    }

    @Override
    public void doCleanup() {
        super.doCleanup();
    }
}
