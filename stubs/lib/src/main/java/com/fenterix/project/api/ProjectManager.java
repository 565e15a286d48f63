// Stand-in for the host's project manager: a project folder holding project.ttl and one RDF file per document.
package com.fenterix.project.api;

import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.Metaobject;
import com.fenterix.project.beans.Project;
import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.project.exceptions.ProjectException;
import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.MissingBeanResolver;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ProjectManager {

	private final File _folder;
	private final RdfBeanSpace _space;
	private final Map<Document, RdfDocument> _cache = new HashMap<>();

	/** Opens the project in pFolder; a folder without project.ttl is a project with no documents. */
	public ProjectManager(File pFolder) throws IOException {
		_folder = pFolder;
		File descriptor = new File(pFolder, "project.ttl");
		_space = new BasicBeanSpace(descriptor.isFile() ? read(descriptor) : new Model());
	}

	public Project getProject() {
		Collection<Project> projects = _space.getBeansByType(R2bHelper.C_PRJ_PROJECT);
		return projects.isEmpty() ? null : projects.iterator().next();
	}

	public Metaobject getMetaobject(String pId) {
		return (Metaobject) _space.get(new URIRef(pId));
	}

	public Collection<Document> getDocuments() {
		return _space.getBeansByType(R2bHelper.C_PRJ_DOCUMENT);
	}

	public Collection<Document> getDocumentsByType(FormatEnum[] pFormats) {
		List<FormatEnum> formats = Arrays.asList(pFormats);
		Collection<Document> docs = new ArrayList<>();
		for (Document doc : getDocuments()) {
			if (formats.contains(doc.getFormat())) {
				docs.add(doc);
			}
		}
		return docs;
	}

	/** The documents whose RDF holds a triple with pUri as object (.docx templates hold no RDF). */
	public List<Document> getDocumentsUsingReference(String pUri) throws IOException {
		List<Document> docs = new ArrayList<>();
		for (Document doc : getDocuments()) {
			if (doc.getFormat() != FormatEnum.DOCX
					&& getRdfDocument(doc, true, true, false).getModel().contains(MutablePattern.newO(new URIRef(pUri)))) {
				docs.add(doc);
			}
		}
		return docs;
	}

	public InputStream getContentAsStream(Document pDoc) throws IOException {
		return new FileInputStream(new File(_folder, pDoc.getFileName()));
	}

	/** The project's settings: project.properties in the folder (none without that file). */
	public Properties getProperties() throws IOException {
		Properties props = new Properties();
		File file = new File(_folder, "project.properties");
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				props.load(in);
			}
		}
		return props;
	}

	/** The beans of the document, read again unless pCache and already read. */
	public RdfDocument getRdfDocument(Document pDoc, boolean pCache, boolean pUnused1, boolean pUnused2) throws IOException {
		RdfDocument rdfDoc = pCache ? _cache.get(pDoc) : null;
		if (rdfDoc == null) {
			rdfDoc = new RdfDocumentImpl(read(new File(_folder, pDoc.getFileName())), pDoc, this::getDocumentFromReference);
			rdfDoc.setMissingBeanResolver(new ReferenceResolver(pDoc));
			if (pCache) {
				_cache.put(pDoc, rdfDoc);
			}
		}
		return rdfDoc;
	}

	/** The document whose identity is pReference, else the first whose RDF has pReference as subject. */
	public Document getDocumentFromReference(Element pReference) {
		for (Document doc : getDocuments()) {
			if (doc.getIdentity().equals(pReference)) {
				return doc;
			}
		}
		for (Document doc : getDocuments()) {
			try {
				if (doc.getFormat() != FormatEnum.DOCX
						&& getRdfDocument(doc, true, true, false).getModel().contains(MutablePattern.newS(pReference))) {
					return doc;
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + doc.getFileName(), e);
			}
		}
		return null;
	}

	public void removeFromCache(Document pDoc) throws ProjectException {
		_cache.remove(pDoc);
	}

	private static Model read(File pFile) throws IOException {
		try (InputStream in = new FileInputStream(pFile)) {
			return new ModelBuilder().newModel(pFile.getName().endsWith(".ttl") ? Syntax.TURTLE : Syntax.RDF_XML, in);
		}
	}

	/** Builds the beans a document only refers to from the project document that describes them. */
	private class ReferenceResolver implements MissingBeanResolver {

		private final Document _from;

		ReferenceResolver(Document pFrom) {
			_from = pFrom;
		}

		@Override
		public boolean everHeardAbout(Element pElement) {
			Document doc = getDocumentFromReference(pElement);
			return doc != null && !doc.equals(_from);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends RdfBean> T resolve(Element pElement) {
			try {
				return (T) getRdfDocument(getDocumentFromReference(pElement), true, true, false).get(pElement);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the document describing " + pElement, e);
			}
		}

		@Override
		public <T extends RdfBean> T resolve(Element pRef, Element pType) {
			return resolve(pRef);
		}
	}

	private static class RdfDocumentImpl extends BasicBeanSpace implements RdfDocument {

		private final Document _document;
		private final References _references;

		RdfDocumentImpl(Model pModel, Document pDocument, References pReferences) {
			super(pModel);
			_document = pDocument;
			_references = pReferences;
		}

		@Override
		public References getReferences() {
			return _references;
		}

		@Override
		public Document getDocument() {
			return _document;
		}
	}
}
