// Stand-in for the RDF toolkit: builds models, empty or read from RDF/XML or Turtle (parsing is done by Jena).
package com.fenterix.sw.parsers;

import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.BlankNode;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;

import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each rdf:List becomes one ElementContainer (its head's URI or blank node label is the id) and its rdf:first and
 * rdf:rest triples are dropped; each use of rdf:nil as an object becomes a new empty container.
 */
public class ModelBuilder {

    public Model newModel() {
        return new Model();
    }

    public Model newModel(Syntax pSyntax, InputStream pIn) {
        org.apache.jena.rdf.model.Model jm = ModelFactory.createDefaultModel();
        RDFDataMgr.read(jm, pIn, pSyntax == Syntax.TURTLE ? Lang.TURTLE : Lang.RDFXML);
        return new Reader(jm).read();
    }

    private static final class Reader {

        private final org.apache.jena.rdf.model.Model _jm;
        private final Set<Resource> _listNodes = new HashSet<Resource>();
        private final Set<Resource> _tails = new HashSet<Resource>();
        private final Map<Resource, ElementContainer> _lists = new HashMap<Resource, ElementContainer>();

        Reader(org.apache.jena.rdf.model.Model pJm) {
            _jm = pJm;
            for (Statement s : _jm.listStatements(null, RDF.first, (RDFNode) null).toList()) {
                _listNodes.add(s.getSubject());
                Statement rest = s.getSubject().getProperty(RDF.rest);
                if (rest != null && rest.getObject().isResource()) {
                    _tails.add(rest.getResource());
                }
            }
        }

        Model read() {
            Model m = new Model();
            for (Statement s : _jm.listStatements().toList()) {
                boolean listLink = s.getPredicate().equals(RDF.first) || s.getPredicate().equals(RDF.rest);
                if (!(listLink && _listNodes.contains(s.getSubject())) && !s.getSubject().equals(RDF.nil)) {
                    m.add(new BasicTriple(element(s.getSubject()), new URIRef(s.getPredicate().getURI()),
                        element(s.getObject())));
                }
            }
            return m;
        }

        private Element element(RDFNode pNode) {
            if (pNode.isLiteral()) {
                org.apache.jena.rdf.model.Literal l = pNode.asLiteral();
                return l.getLanguage().isEmpty() ? new Literal(l.getLexicalForm(), new URIRef(l.getDatatypeURI()))
                    : new Literal(l.getLexicalForm(), null, l.getLanguage());
            }
            Resource r = pNode.asResource();
            if (r.equals(RDF.nil)) {
                return new ElementContainer("l" + UUID.randomUUID().toString().replace("-", ""), ContainerType.LIST,
                    new ArrayList<Element>());
            }
            if (_listNodes.contains(r) && !_tails.contains(r)) {
                return list(r);
            }
            return r.isAnon() ? new BlankNode(r.getId().getLabelString()) : new URIRef(r.getURI());
        }

        private ElementContainer list(Resource pHead) {
            ElementContainer list = _lists.get(pHead);
            if (list == null) {
                List<Element> members = new ArrayList<Element>();
                Set<Resource> seen = new HashSet<Resource>();
                for (Resource n = pHead; n != null && _listNodes.contains(n) && seen.add(n);) {
                    members.add(element(n.getProperty(RDF.first).getObject()));
                    Statement rest = n.getProperty(RDF.rest);
                    n = rest != null && rest.getObject().isResource() ? rest.getResource() : null;
                }
                list = new ElementContainer(pHead.isAnon() ? pHead.getId().getLabelString() : pHead.getURI(),
                    ContainerType.LIST, members);
                _lists.put(pHead, list);
            }
            return list;
        }
    }
}
