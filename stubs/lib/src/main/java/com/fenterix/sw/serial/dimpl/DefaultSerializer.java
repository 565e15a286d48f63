// Stand-in for the RDF toolkit: the serializer; builds a Jena model and lets Jena write it.
package com.fenterix.sw.serial.dimpl;

import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.serial.SerializationException;
import com.fenterix.sw.serial.Serializer;

import org.apache.jena.datatypes.TypeMapper;
import org.apache.jena.rdf.model.AnonId;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.vocabulary.RDF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A non-empty container is written as an rdf:List whose head is the container's id (a URI, else a blank node); an
 * empty one as rdf:nil, and the triples whose subject is an empty container are left out.
 */
public class DefaultSerializer implements Serializer {

    private boolean _pretty;

    public void setPretty(boolean pPretty) {
        _pretty = pPretty;
    }

    public void serialize(Model pModel, Syntax pSyntax, File pFile) throws SerializationException {
        try (OutputStream out = new FileOutputStream(pFile)) {
            write(pModel, pSyntax, out);
        } catch (IOException | RuntimeException e) {
            throw new SerializationException("Cannot write " + pFile, e);
        }
    }

    public String serialize(Model pModel, Syntax pSyntax) throws SerializationException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            write(pModel, pSyntax, out);
        } catch (RuntimeException e) {
            throw new SerializationException("Cannot write the model", e);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void write(Model pModel, Syntax pSyntax, OutputStream pOut) {
        org.apache.jena.rdf.model.Model jm = ModelFactory.createDefaultModel();
        Map<ElementContainer, Resource> lists = new HashMap<ElementContainer, Resource>();
        for (Triple t : pModel.getTriples()) {
            Element s = t.getSubject();
            if (!(s.isElementContainer() && s.asElementContainer().getActualElements().isEmpty())) {
                jm.add((Resource) node(jm, lists, s), jm.createProperty(t.getPredicate().getURI()),
                    node(jm, lists, t.getObject()));
            }
        }
        RDFFormat format = pSyntax == Syntax.TURTLE ? (_pretty ? RDFFormat.TURTLE_PRETTY : RDFFormat.TURTLE_FLAT)
            : (_pretty ? RDFFormat.RDFXML_PRETTY : RDFFormat.RDFXML_PLAIN);
        RDFDataMgr.write(pOut, jm, format);
    }

    private static RDFNode node(org.apache.jena.rdf.model.Model pJm, Map<ElementContainer, Resource> pLists, Element pElement) {
        if (pElement.isLiteral()) {
            Literal l = pElement.asLiteral();
            return l.getLanguage() != null ? pJm.createLiteral(l.getValue(), l.getLanguage())
                : l.hasDatatype() ? pJm.createTypedLiteral(l.getValue(), TypeMapper.getInstance().getSafeTypeByName(l.getDatatype().getURI()))
                : pJm.createLiteral(l.getValue());
        }
        if (pElement instanceof BlankNode) {
            return pJm.createResource(AnonId.create(((BlankNode) pElement).getId()));
        }
        if (!pElement.isElementContainer()) {
            return pJm.createResource(pElement.asURIRef().getURI());
        }
        ElementContainer c = pElement.asElementContainer();
        if (c.getActualElements().isEmpty()) {
            return RDF.nil;
        }
        Resource head = pLists.get(c);
        if (head == null) {
            head = c.getId().matches("[A-Za-z][A-Za-z0-9+.-]*:.*") ? pJm.createResource(c.getId())
                : pJm.createResource(AnonId.create(c.getId()));
            pLists.put(c, head);
            Resource n = head;
            for (int i = 0; i < c.getActualElements().size(); i++) {
                pJm.add(n, RDF.first, node(pJm, pLists, c.getActualElements().get(i)));
                Resource next = i == c.getActualElements().size() - 1 ? RDF.nil : pJm.createResource();
                pJm.add(n, RDF.rest, next);
                n = next;
            }
        }
        return head;
    }
}
