/*
 * Keeps the resolver's lookups in in-memory hash maps: a two-way modeler/runtime constant mapping
 * filled by the map constructor, a two-way runtime/XML mapping, and per-constant maps for
 * nillable, range, order element, order position and literal type. Every setter first requires its
 * constant to be a key of rt2modelerMap, so the constructor mapping must exist before any
 * attribute is attached. serialize2Psm writes all nine maps into one XML temp file and wraps it as
 * a Psm. The getters return the live maps, so callers share and can change the resolver's state.
 */
package com.fenterix.scomp.resolver;

import com.fenterix.clerk.commons.FileUtils;
import com.fenterix.clerk.scomp.Psm;
import com.fenterix.clerk.ws.WsResolverException;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolver implementation class.
 */
public class WSResolverImpl implements WSResolver {

    /**
     * Used only when serialization fails.
     */
    private static Logger LOG = LoggerFactory.getLogger(WSResolverImpl.class);
    /**
     * Filled only by the map constructor; rt2modelerMap is its inverse. If two modeler elements
     * share a runtime constant, the inverse keeps whichever entry the constructor iterated last.
     */
    private Map<URIRef, URIRef> modeler2rtMap = new HashMap<URIRef, URIRef>();
    /**
     * Its key set defines which constants count as known for contains().
     */
    private Map<URIRef, URIRef> rt2modelerMap = new HashMap<URIRef, URIRef>();
    /**
     * Written only together with xml2rtMap, in setXML.
     */
    private Map<URIRef, URIRef> rt2xmlMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> xml2rtMap = new HashMap<URIRef, URIRef>();
    /**
     * Having a key here is what makes isOP return true.
     */
    private Map<URIRef, URIRef> rangeMap = new HashMap<URIRef, URIRef>();
    private Map<URIRef, URIRef> orderElementMap = new HashMap<URIRef, URIRef>();
    /**
     * Only this order map drives hasOrder; orderElementMap does not.
     */
    private Map<URIRef, URIRef> orderPositionMap = new HashMap<URIRef, URIRef>();
    /**
     * Declared as HashMap, and getNillable exposes that type.
     */
    private HashMap<URIRef,Boolean> nillableMap=new HashMap<URIRef, Boolean>();
    private Map<URIRef, URIRef> literalType = new HashMap<URIRef, URIRef>();

    // serialization
    private static final String RESOLVER_XML_TAG = "Resolver";
    /**
     * Element names of each map's block in the serialized XML, nested under the root
     * RESOLVER_XML_TAG element.
     */
    private static final String MODELER2RT_XML_TAG = "Modeler2Rt";
    private static final String RT2MODELER_XML_TAG = "Rt2Modeler";
    private static final String XML2RT_XML_TAG = "Xml2Rt";
    private static final String RT2XML_XML_TAG = "Rt2Xml";
    private static final String RANGE_XML_TAG = "Range";
    private static final String ORDEREL_XML_TAG = "OrderElement";
    private static final String ORDERPOS_XML_TAG = "OrderPosition";
    private static final String NILLABLE_XML_TAG = "Nillable";
    private static final String LITERAL_XML_TAG = "Literal";

    /**
     * Each key is cast to URIRef, so other Element types throw ClassCastException. The runtime
     * constant is built from the first two entries of the value array, so a shorter array throws
     * ArrayIndexOutOfBoundsException. A null map throws IllegalArgumentException.
     */
    public WSResolverImpl (Map<Element, String[]> pConstants) {
        checkNonNull(pConstants);
        for (Map.Entry<Element, String[]> pair : pConstants.entrySet()) {
            URIRef uriRefRt = new URIRef(pair.getValue()[0], pair.getValue()[1]);
            URIRef uriRefModeler = (URIRef) pair.getKey();
            modeler2rtMap.put(uriRefModeler, uriRefRt);
            rt2modelerMap.put(uriRefRt, uriRefModeler);
        }
    }

    /**
     * Leaves every map empty. Because contains() reads rt2modelerMap, which only the other
     * constructor fills, every setter on such an instance throws WsResolverException.
     */
    public WSResolverImpl() {
        
    }

    /**
     * Accepts either a modeler URIRef or an RdfBean, which is unwrapped to its identity. The
     * second null check covers a bean whose identity is null. Lookup relies on equals/hashCode, so
     * an object of any other type is not found and throws WsResolverException.
     */
    public URIRef resolveConstant (Object pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (pReference instanceof RdfBean) {
            pReference = ((RdfBean)pReference).getIdentity();
        }
        checkNonNull(pReference);
        if (!modeler2rtMap.containsKey(pReference)) {
            throw new WsResolverException("Could not resolve constant reference " + pReference);
        }
        return modeler2rtMap.get(pReference);
    }

    public URIRef reverseResolveConstant (URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!rt2modelerMap.containsKey(pReference)) {
            throw new WsResolverException("Could not reverse resolve constant reference " + pReference);
        }
        return rt2modelerMap.get(pReference);
    }

    /**
     * A known constant with no XML set yields null rather than an exception.
     */
    public URIRef resolveXML (URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot resolve xml.Constant doesnt exsits.");
        return rt2xmlMap.get(pReference);
    }

    /**
     * Here "known" means a runtime-side key, whereas containsConstant tests the modeler side; the
     * two can answer differently for the same URIRef.
     */
    private boolean contains(URIRef pReference) {
        checkNonNull(pReference);
        return rt2modelerMap.containsKey(pReference);
    }

    @Override
    public Boolean isNillable(URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot resolve is nillable.Constant doesnt exsits.");
        // Returns null, not false, when setIsNillable was never called for this constant.
        return nillableMap.get(pReference);
    }
    @Override
    public Boolean containsConstant(URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
    // Unlike the other checks, this looks at modeler-side keys.
    return modeler2rtMap.containsKey(pReference);
    }
    @Override
    public void setIsNillable(URIRef pReference, boolean nillable) throws WsResolverException {
        checkNonNull(pReference);

        if (!contains(pReference))
            throw new WsResolverException("Error cannot set nillable property.Constant doesnt exsits.");
         // A second call overwrites the earlier flag.
         nillableMap.put(pReference,nillable);
    }

    public void setXML (URIRef pReference , URIRef xmlStatement) throws WsResolverException {
        checkNonNull(pReference);
        checkNonNull(xmlStatement);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot set xml property.Constant doesnt exsits.");
        // Both directions are written together. Replacing a constant's XML drops the earlier XML
        // key from xml2rtMap if it still points at this constant.
        URIRef oldXml = rt2xmlMap.put(pReference, xmlStatement);
        // Example: setXML(c, x1) then setXML(c, x2). The put returns x1, and xml2rtMap.get(x1) is
        // c, so x1 is removed and only x2 -> c remains. If x1 had since been mapped to another
        // constant d, that entry is kept.
        if (oldXml != null && pReference.equals(xml2rtMap.get(oldXml)))
            xml2rtMap.remove(oldXml);
        xml2rtMap.put(xmlStatement, pReference);
    }

    /**
     * Checks the XML-side keys, not contains(), so any XML reference registered through setXML
     * resolves.
     */
    public URIRef reverseResolveXML (URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!xml2rtMap.containsKey(pReference))
            throw new WsResolverException("Error cannot reverse resolve xml. URI ref doesnt exsits.");
        return xml2rtMap.get(pReference);
    }

    public URIRef resolveOpRange(URIRef pReference) throws WsResolverException  {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot resolve op range. Constant pReference doesnt exsits.");
        // Null when the constant is known but no range was set.
        return rangeMap.get(pReference);
    }

    public void setOpRange(URIRef pReference, URIRef pRange) throws WsResolverException  {
        checkNonNull(pReference);
        checkNonNull(pRange);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot set op range. Constant pReference doesnt exsits.");
        // The range must itself be a known runtime constant, not an arbitrary URIRef.
        if (!contains(pRange)) throw new WsResolverException("Error cannot set xml property.Constant pRange doesnt exsits.");
        rangeMap.put(pReference, pRange);
    }
    /**
     * is operation
     */
    @Override
    public boolean isOP(URIRef constant) {
        checkNonNull(constant);
        // Skips the known-constant check, so an unknown constant simply yields false.
        return rangeMap.containsKey(constant);
    }


    /**
     * Returns its argument so it can be used inline. It throws the unchecked
     * IllegalArgumentException, not WsResolverException, so callers of the throwing methods see
     * two kinds of failure.
     */
    protected static <T> T checkNonNull (T t) {
        if (t == null) throw new IllegalArgumentException("Null not allowed");
        return t;
    }
    
    /**
     * has order
     */
    @Override
    public boolean hasOrder(URIRef constant) {
        checkNonNull(constant);
        // A constant given only an order element still reports false here.
        return orderPositionMap.containsKey(constant);
    }


    @Override
    public URIRef resolveOrderElement(URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot resolve Order. Constant pReference doesnt exsits.");
        // Null when no order element was set.
        return orderElementMap.get(pReference);
    }


    @Override
    public URIRef resolveOrderPosition(URIRef pReference) throws WsResolverException {
        checkNonNull(pReference);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot resolve Order. Constant pReference doesnt exsits.");
        return orderPositionMap.get(pReference);
    }


    @Override
    public void setOrderElement(URIRef pReference, URIRef pOrder) throws WsResolverException {
        checkNonNull(pReference);
        checkNonNull(pOrder);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot set order. Constant pReference doesnt exsits.");
        // The order target must also be a known runtime constant.
        if (!contains(pOrder)) throw new WsResolverException("Error cannot set order.Constant pOrder doesnt exsits.");
        orderElementMap.put(pReference, pOrder);
    }


    @Override
    public void setOrderPosition(URIRef pReference, URIRef pOrder) throws WsResolverException {
        checkNonNull(pReference);
        checkNonNull(pOrder);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot set order. Constant pReference doesnt exsits.");
        if (!contains(pOrder)) throw new WsResolverException("Error cannot set order.Constant pOrder doesnt exsits.");
        // Overwrites any earlier position; the key's presence alone makes hasOrder true.
        orderPositionMap.put(pReference, pOrder);
    }

    @Override
    public URIRef resolveLiteralType(URIRef propertyCte)throws WsResolverException{
        checkNonNull(propertyCte);
        if (!contains(propertyCte))
            throw new WsResolverException("Error cannot resolve resolveLiteralType. Constant pReference doesnt exsits.");
        // Null when no literal type was set.
        return literalType.get(propertyCte);
    }

    @Override
    public void setLiteralType(URIRef pReference, URIRef literalTypeUri) throws WsResolverException {
        checkNonNull(pReference);
        checkNonNull(literalTypeUri);
        if (!contains(pReference))
            throw new WsResolverException("Error cannot set literal property.Constant doesnt exsits.");
        literalType.put(pReference,literalTypeUri);

    }

    /**
     * Use this method to serialize the maps to PSM
     */
    public Psm serialize2Psm(String preffix, String ns){
        // Raw Map because the values differ: URIRef maps and the Boolean nillable map. Blocks are
        // written in HashMap iteration order, not in the order of these puts.
        Map<String, Map> map2persists = new HashMap<String, Map>();
        map2persists.put(MODELER2RT_XML_TAG, modeler2rtMap);
        map2persists.put(RT2MODELER_XML_TAG, rt2modelerMap);
        map2persists.put(RT2XML_XML_TAG, rt2xmlMap);
        map2persists.put(XML2RT_XML_TAG, xml2rtMap);
        map2persists.put(NILLABLE_XML_TAG, nillableMap);
        map2persists.put(ORDEREL_XML_TAG, orderElementMap);
        map2persists.put(ORDERPOS_XML_TAG, orderPositionMap);
        map2persists.put(RANGE_XML_TAG, rangeMap);
        map2persists.put(LITERAL_XML_TAG, literalType);
        // preffix becomes both the Psm name and the temp-file prefix. File.createTempFile rejects
        // prefixes under three characters, and that failure surfaces as IllegalStateException.
        return serializeMap2Psm(preffix, map2persists, ns);
    }

    private void serializeMap2XML(XMLStreamWriter xmlwriter , String startElement,
                                  Map<URIRef, Object> map, String ns)
            throws XMLStreamException {
        xmlwriter.writeStartElement(ns, startElement);
        if(!map.entrySet().isEmpty()){
            // Only the first entry is inspected, so the attribute assumes a map holds one value
            // type: true for the URIRef maps, false for the nillable map. An empty map gets no
            // attribute.
            boolean val = map.entrySet().iterator().next().getValue() instanceof URIRef;
            xmlwriter.writeAttribute("sonUriref",""+val);
        }
        for (Map.Entry<URIRef, Object> entry : map.entrySet()) {
            // Each entry becomes an element named after the key's local name, with the key's
            // namespace and local name also written as attributes so it can be rebuilt.
            xmlwriter.writeStartElement(ns, entry.getKey().getLocalName());
            xmlwriter.writeAttribute("ns", entry.getKey().getNS());
            xmlwriter.writeAttribute("localname", entry.getKey().getLocalName());
            if(!(entry.getValue() instanceof URIRef)){
                // A non-URIRef value, such as a nillable Boolean, is written as text, e.g. "true".
                xmlwriter.writeCharacters(entry.getValue().toString());
            }else{
                // StAX applies the following writeAttribute calls to this empty element, which
                // closes itself on the next write; the writeEndElement below then closes the key
                // element.
                xmlwriter.writeEmptyElement(ns, ((URIRef)entry.getValue()).getLocalName());
                xmlwriter.writeAttribute("ns", ((URIRef)entry.getValue()).getNS());
                xmlwriter.writeAttribute("localname", ((URIRef)entry.getValue()).getLocalName());
            }
            xmlwriter.writeEndElement();
        }
        xmlwriter.writeEndElement();
    }


    private PsmImpl serializeMap2Psm(String psmName, Map<String, Map> map, String ns) {
        File temp = null;
        FileOutputStream fout = null;
        XMLStreamWriter xmlwriter = null;
        try {
            // A null suffix gives the default ".tmp" extension; the file is created in the folder
            // from FileUtils.getTmpFolder().
            temp = File.createTempFile(psmName, null , FileUtils.getTmpFolder());
            fout = new FileOutputStream(temp);

            XMLOutputFactory fac = XMLOutputFactory.newInstance();
            // With repairing on, the writer declares a prefix itself for any namespace URI passed
            // to writeStartElement that is not yet bound.
            if (fac.isPropertySupported("javax.xml.stream.isRepairingNamespaces")) {
                fac.setProperty("javax.xml.stream.isRepairingNamespaces", new Boolean(true));
            }
            xmlwriter = fac.createXMLStreamWriter(fout);
            xmlwriter.writeStartDocument();
            xmlwriter.writeStartElement(ns,RESOLVER_XML_TAG );
            // Declares ns under the tns prefix on the root element.
            xmlwriter.writeNamespace("tns", ns);
            for (Map.Entry<String, Map> entry : map.entrySet()) {
               serializeMap2XML(xmlwriter, entry.getKey(), entry.getValue(), ns);
            }
            xmlwriter.writeEndElement();
            xmlwriter.writeEndDocument();
            xmlwriter.flush();
        }catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new IllegalStateException("Could not serialize resolver " + psmName, e);
        }finally{
            // If createTempFile failed, xmlwriter and fout are still null; the resulting
            // exceptions are swallowed here. XMLStreamWriter.close does not close the underlying
            // stream, so fout is closed separately.
            try{xmlwriter.close();}catch(Exception ex){}
            try{fout.close();}catch(Exception ex){}
        }
        // The temp file is not deleted here; the returned Psm reads from it.
        PsmImpl psm = new PsmImpl(psmName, new FileInputSource(temp));
        psm.setFileExtension("xml");
        psm.setType("XML");
        return psm;
    }

    /**
     * Each getter returns the field itself, so changes made through it skip the known-constant
     * checks and, for the XML maps, the two-way syncing done in setXML.
     */
    public Map<URIRef, URIRef> getLiteral() {
        return literalType;
    }

    public HashMap<URIRef, Boolean> getNillable() {
        return nillableMap;
    }

    public Map<URIRef, URIRef> getOrderElements() {
        return orderElementMap;
    }

    public Map<URIRef, URIRef> getOrderPositions() {
        return orderPositionMap;
    }

    public Map<URIRef, URIRef> getRange() {
        return rangeMap;
    }

    public Map<URIRef, URIRef> getRt2Xml() {
        return rt2xmlMap;
    }

    public Map<URIRef, URIRef> getXml2Rt() {
        return xml2rtMap;
    }
}
