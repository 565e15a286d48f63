package com.fenterix.sw.tools.r2b;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.serial.dimpl.DefaultSerializer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BeanSpaceTest {

    static final String NS = "http://example.org/t#";
    static final URIRef C_THING = new URIRef(NS, "Thing");
    static final URIRef C_PART = new URIRef(NS, "Part");
    static final URIRef C_LIST_THINGS = new URIRef(NS, "ListThings");
    static final URIRef P_PARTS = new URIRef(NS, "parts");
    static final URIRef P_KIND = new URIRef(NS, "kind");
    static final URIRef P_SIZE = new URIRef(NS, "size");

    enum Kind { ON_CREATION, PUBLIC }

    public static class ThingImpl extends AbstractRdfBean {
        public ThingImpl(RdfBeanSpace pSpace, Element pIdentity) { super(pSpace, pIdentity); }
        public Set<URIRef> getAssociatedTypes() { return Set.of(C_THING); }
        public URIRef getOneAssociatedType() { return C_THING; }
    }

    public static class PartImpl extends ThingImpl {
        public PartImpl(RdfBeanSpace pSpace, Element pIdentity) { super(pSpace, pIdentity); }
        @Override public URIRef getOneAssociatedType() { return C_PART; }
    }

    public static class ListThingsImpl extends AbstractRefList<ThingImpl> {
        public ListThingsImpl(RdfBeanSpace pSpace, ElementContainer pIdentity) { super(pSpace, pIdentity); }
        public Set<URIRef> getAssociatedTypes() { return Set.of(C_LIST_THINGS); }
        public URIRef getOneAssociatedType() { return C_LIST_THINGS; }
        @Override protected Element getContentType() { return C_THING; }
    }

    static class Helper extends AbstractHelper {
        @Override protected void initClasses() {
            _element2Class.put(C_THING, ThingImpl.class);
            _element2Class.put(C_PART, PartImpl.class);
            _lists.add(C_LIST_THINGS);
            _element2Class.put(C_LIST_THINGS, ListThingsImpl.class);
        }
        @Override protected void initIndividuals() { }
        @Override protected void initHierarchy() { _hierarchy.addEdge(C_THING, C_PART); }
    }

    @Test
    void beansByTypeIncludeSubtypesAndStrictTypeDoesNot() {
        BasicBeanSpace space = new BasicBeanSpace(new Model(), new Helper());
        RdfBean thing = space.newBean(C_THING);
        RdfBean part = space.newBean(C_PART);
        assertEquals(Set.of(thing, part), space.getBeansByType(C_THING));
        assertEquals(Set.of(thing), space.getBeansByStrictType(C_THING));
        assertTrue(space.get(part.getIdentity()) instanceof PartImpl);
    }

    @Test
    void listsKeepTheirOrderThroughRdfXmlAndTurtle() throws Exception {
        BasicBeanSpace space = new BasicBeanSpace(new Model(), new Helper());
        RdfBean owner = space.newBean(C_THING);
        ThingImpl a = (ThingImpl) space.newBean(C_PART);
        ThingImpl b = (ThingImpl) space.newBean(C_THING);
        @SuppressWarnings("unchecked")
        AbstractRefList<ThingImpl> list = (AbstractRefList<ThingImpl>) space.newBean(C_LIST_THINGS);
        list.add(a);
        list.add(0, b);
        space.getModel().add(new BasicTriple(owner.getIdentity(), P_PARTS, list.getIdentity()));

        String xml = new DefaultSerializer().serialize(space.getModel(), Syntax.RDF_XML);
        Model read = new ModelBuilder().newModel(Syntax.RDF_XML, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        BasicBeanSpace again = new BasicBeanSpace(read, new Helper());
        RdfBean owner2 = again.get(owner.getIdentity());
        assertTrue(again.get(owner2.getValue(P_PARTS)) instanceof ListThingsImpl);
        assertEquals(Arrays.asList(b, a), owner2.getListBeans(P_PARTS));
        again.remove(again.get(b.getIdentity()));
        assertEquals(Arrays.asList(a), owner2.getListBeans(P_PARTS));

        String ttl = "@prefix t: <" + NS + "> . t:o a t:Thing ; t:parts ( t:y t:x ) . t:x a t:Part . t:y a t:Thing .";
        BasicBeanSpace untyped = new BasicBeanSpace(new ModelBuilder().newModel(Syntax.TURTLE,
            new ByteArrayInputStream(ttl.getBytes(StandardCharsets.UTF_8))), new Helper());
        RdfBean o = untyped.get(new URIRef(NS, "o"));
        List<ThingImpl> members = ((ListThingsImpl) o.getBean(P_PARTS)).getElements();
        assertEquals(Arrays.asList(new URIRef(NS, "y"), new URIRef(NS, "x")),
            Arrays.asList(members.get(0).getIdentity(), members.get(1).getIdentity()));
    }

    @Test
    void literalsAndEnumsAreReadAsJavaValues() {
        BasicBeanSpace space = new BasicBeanSpace(new Model(), new Helper());
        RdfBean thing = space.newBean(C_THING);
        space.getModel().add(new BasicTriple(thing.getIdentity(), P_SIZE, new Literal("042", XSD.INT)),
            new BasicTriple(thing.getIdentity(), P_KIND, new URIRef(NS, "onCreation")),
            new BasicTriple(thing.getIdentity(), P_KIND, new URIRef(NS, "PUBLIC")));
        assertEquals(Integer.valueOf(42), thing.getLiteral(P_SIZE));
        assertEquals(Arrays.asList(Kind.ON_CREATION, Kind.PUBLIC), thing.getEnums(P_KIND, Kind.class));
    }
}
