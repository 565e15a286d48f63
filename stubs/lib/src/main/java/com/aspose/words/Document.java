// Stand-in for Aspose.Words' Document: a .docx read as zip + XML; only its field starts are nodes, and only parts whose fields changed are rewritten.
package com.aspose.words;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Document {

	static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

	private static final int FIELD_START = 16;
	private static final int DOCX = 20;

	/** Parts whose XML may hold fields: the body, headers, footers, foot- and endnotes. */
	private static final String FIELD_PARTS = "word/(document|header\\d*|footer\\d*|footnotes|endnotes)\\.xml";

	private final Map<String, byte[]> _parts = new LinkedHashMap<String, byte[]>();
	private final Map<String, org.w3c.dom.Document> _xml = new LinkedHashMap<String, org.w3c.dom.Document>();
	private final List<FieldStart> _fieldStarts = new ArrayList<FieldStart>();
	private final Set<String> _dirty = new HashSet<String>();

	public Document(InputStream pIn) throws Exception {
		ZipInputStream zin = new ZipInputStream(pIn);
		for (ZipEntry e = zin.getNextEntry(); e != null; e = zin.getNextEntry()) {
			_parts.put(e.getName(), zin.readAllBytes());
		}
		if (!_parts.containsKey("word/document.xml")) {
			throw new IllegalArgumentException("Not a .docx document: no word/document.xml");
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		for (Map.Entry<String, byte[]> part : _parts.entrySet()) {
			if (part.getKey().matches(FIELD_PARTS)) {
				org.w3c.dom.Document xml = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(part.getValue()));
				_xml.put(part.getKey(), xml);
				readFields(part.getKey(), xml);
			}
		}
	}

	/**
	 * Walks the part in document order: a simple field is one w:fldSimple; a complex field runs from a
	 * begin w:fldChar over its w:instrText runs to separate, then over its result w:t runs to end.
	 * Fields may nest, so text belongs to the innermost open field.
	 */
	private void readFields(String pPart, org.w3c.dom.Document pXml) {
		NodeList all = pXml.getElementsByTagNameNS(W, "*");
		Deque<FieldStart> open = new ArrayDeque<FieldStart>();
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			String name = e.getLocalName();
			if ("fldSimple".equals(name)) {
				FieldStart fs = new FieldStart(pPart, _dirty, e);
				NodeList ts = e.getElementsByTagNameNS(W, "t");
				for (int j = 0; j < ts.getLength(); j++) {
					fs._result.add((Element) ts.item(j));
				}
				_fieldStarts.add(fs);
			} else if ("fldChar".equals(name)) {
				String type = e.getAttributeNS(W, "fldCharType");
				if ("begin".equals(type)) {
					FieldStart fs = new FieldStart(pPart, _dirty, null);
					_fieldStarts.add(fs);
					open.push(fs);
				} else if ("separate".equals(type) && !open.isEmpty()) {
					open.peek()._inResult = true;
				} else if ("end".equals(type) && !open.isEmpty()) {
					open.pop();
				}
			} else if ("instrText".equals(name) && !open.isEmpty() && !open.peek()._inResult) {
				open.peek()._code.add(e);
			} else if ("t".equals(name) && !open.isEmpty() && open.peek()._inResult) {
				open.peek()._result.add(e);
			}
		}
	}

	public NodeCollection getChildNodes(int pNodeType, boolean pIsDeep, boolean pIsLive) {
		return new NodeCollection(pNodeType == FIELD_START ? _fieldStarts : new ArrayList<FieldStart>());
	}

	/** Writes the .docx again: every part as read, but the XML parts where a field was changed. */
	public void save(OutputStream pOut, int pSaveFormat) throws Exception {
		if (pSaveFormat != DOCX) {
			throw new IllegalArgumentException("Only DOCX (20) is written, not " + pSaveFormat);
		}
		ZipOutputStream zout = new ZipOutputStream(pOut);
		for (Map.Entry<String, byte[]> part : _parts.entrySet()) {
			zout.putNextEntry(new ZipEntry(part.getKey()));
			zout.write(_dirty.contains(part.getKey()) ? serialize(_xml.get(part.getKey())) : part.getValue());
			zout.closeEntry();
		}
		zout.finish();
	}

	private static byte[] serialize(org.w3c.dom.Document pXml) throws Exception {
		javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
		pXml.setXmlStandalone(true);
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(pXml), new StreamResult(out));
		return out.toByteArray();
	}
}
