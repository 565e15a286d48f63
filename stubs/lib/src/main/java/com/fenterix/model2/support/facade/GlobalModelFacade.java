// Stand-in for the visual model facade: the classes, individuals and documents of the project's MODEL documents.
package com.fenterix.model2.support.facade;

import com.fenterix.model2.beans.Class;
import com.fenterix.model2.beans.DatatypePropertyValueEntry;
import com.fenterix.model2.beans.NativeIndividual;
import com.fenterix.model2.beans.ObjectPropertyValueEntry;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.beans.PropertyValueEntry;
import com.fenterix.model2.beans.VisibilityPropertyTypeEnum;
import com.fenterix.model2.beans.custom.AbstractProperty;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the MODEL and GENERATED_MODEL documents of the ProjectManager registered in the ServiceManager into one bean
 * space (so that a property may range over a class of another document), again whenever another ProjectManager is
 * registered. The classes of the project are those of its MODEL documents.
 */
public class GlobalModelFacade {

	/** Turns a name into a local name: without accents and blanks, punctuation as '_' ("Año fiscal" gives "Anofiscal"). */
	public static final Transliterator transliterator = new Transliterator();

	private ProjectManager _pm;
	private RdfBeanSpace _space;
	private final Map<Element, Document> _documents = new HashMap<Element, Document>();

	public static class Transliterator {

		public String transliterate(String pText) {
			String ascii = Normalizer.normalize(pText, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
			return ascii.replaceAll("\\s", "").replaceAll("\\p{P}", "_");
		}
	}

	private synchronized RdfBeanSpace space() {
		ProjectManager pm = ServiceManager.INSTANCE.getService(ProjectManager.class);
		if (pm != _pm) {
			Model all = new Model();
			_documents.clear();
			for (Document doc : pm.getDocumentsByType(new FormatEnum[] {FormatEnum.MODEL, FormatEnum.GENERATED_MODEL})) {
				Model m;
				try {
					m = pm.getRdfDocument(doc, true, false, false).getModel();
				} catch (IOException e) {
					throw new IllegalStateException("cannot read " + doc.getFileName(), e);
				}
				all.add(m.getTriples());
				for (Triple t : m.find(null, Model.RDF_TYPE, null)) {
					_documents.putIfAbsent(t.getSubject(), doc);
				}
			}
			_space = new BasicBeanSpace(all);
			_pm = pm;
		}
		return _space;
	}

	/** The classes of the MODEL documents. */
	public Set<Class> getAllClasses() {
		Set<Class> classes = new LinkedHashSet<Class>();
		for (RdfBean c : space().getBeansByType(R2bHelper.C_MODEL_CLASS)) {
			if (_documents.get(c.getIdentity()).getFormat() == FormatEnum.MODEL) {
				classes.add((Class) c);
			}
		}
		return classes;
	}

	public Set<Class> getAllEnumeratedClasses() {
		Set<Class> classes = new LinkedHashSet<Class>();
		for (Class c : getAllClasses()) {
			if (c.getEnumerated()) {
				classes.add(c);
			}
		}
		return classes;
	}

	/** The classes and properties that cannot be compiled: without a name, or a property without domain or range. */
	public Collection<RdfBean> getInvalidResources() {
		List<RdfBean> invalid = new ArrayList<RdfBean>();
		for (Class c : getAllClasses()) {
			if (!c.hasName()) {
				invalid.add(c);
			}
			for (Property p : c.getProperties().getElements()) {
				if (!p.hasName() || p.getDomain() == null || p.getRange() == null) {
					invalid.add(p);
				}
			}
		}
		return invalid;
	}

	public RdfBean getBean(String pUri) {
		return getBean(new URIRef(pUri));
	}

	public RdfBean getBean(Element pElement) {
		return space().get(pElement);
	}

	/** The bean of the resource if it is typed with pType or one of its subtypes, else null. */
	public RdfBean getBean(Element pElement, URIRef pType) {
		RdfBean bean = getBean(pElement);
		return bean != null && space().getBeansByType(pType).contains(bean) ? bean : null;
	}

	/** The document that declares the element (its rdf:type), or null. */
	public Document getDocumentFromElement(String pUri) {
		space();
		return _documents.get(new URIRef(pUri));
	}

	public Document getDocumentFromElement(RdfBean pBean) {
		space();
		return _documents.get(pBean.getIdentity());
	}

	/** Whether every property of the class is seen as the class is (unset counts as public). */
	public boolean uniformVisibility(Class pClass) {
		VisibilityPropertyTypeEnum visibility = visible(pClass.getVisibility());
		for (Property p : pClass.getProperties().getElements()) {
			if (visible(((AbstractProperty) p).getVisibility()) != visibility) {
				return false;
			}
		}
		return true;
	}

	private static VisibilityPropertyTypeEnum visible(VisibilityPropertyTypeEnum pVisibility) {
		return pVisibility == VisibilityPropertyTypeEnum.PRIVATE ? pVisibility : VisibilityPropertyTypeEnum.PUBLIC;
	}

	/** The lexical forms of the individual's values of the datatype property. */
	public Collection<String> getDatatypePropertyValues(NativeIndividual pIndividual, String pPropertyUri) {
		List<String> values = new ArrayList<String>();
		for (PropertyValueEntry entry : pIndividual.getValues().getElements()) {
			if (entry instanceof DatatypePropertyValueEntry && pPropertyUri.equals(entry.getProperty().getIdentity().asURIRef().getURI())) {
				values.addAll(((DatatypePropertyValueEntry) entry).getLiteralValues());
			}
		}
		return values;
	}

	public Collection<NativeIndividual> getObjectPropertyValues(NativeIndividual pIndividual, String pPropertyUri) {
		List<NativeIndividual> values = new ArrayList<NativeIndividual>();
		for (PropertyValueEntry entry : pIndividual.getValues().getElements()) {
			if (entry instanceof ObjectPropertyValueEntry && pPropertyUri.equals(entry.getProperty().getIdentity().asURIRef().getURI())) {
				values.addAll(((ObjectPropertyValueEntry) entry).getIndividualValues());
			}
		}
		return values;
	}

	/** The individuals of the enumerated classes, by the document that declares them. */
	public Map<Document, Set<NativeIndividual>> getNativeIndividualsMap() {
		Map<Document, Set<NativeIndividual>> map = new LinkedHashMap<Document, Set<NativeIndividual>>();
		for (Class c : getAllEnumeratedClasses()) {
			for (NativeIndividual ni : c.getIndividuals().getElements()) {
				map.computeIfAbsent(getDocumentFromElement(ni), d -> new LinkedHashSet<NativeIndividual>()).add(ni);
			}
		}
		return map;
	}
}
