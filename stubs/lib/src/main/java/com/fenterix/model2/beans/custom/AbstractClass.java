// Stand-in for the visual model metamodel: the base of the class beans, with the document and runtime names of a class.
package com.fenterix.model2.beans.custom;

import com.fenterix.model2.beans.Class;
import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The runtime URI of a class is its document's runtime namespace followed by its transliterated name.
 */
public abstract class AbstractClass extends AbstractRdfBean implements Class {

	protected AbstractClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** The project document that declares this class. */
	public Document getDocument() {
		GlobalModelFacade gmf = ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
		return gmf.getDocumentFromElement(getIdentity().asURIRef().getURI());
	}

	public String getRuntimeNamespace() {
		return ((AbstractDocument) getDocument()).getRuntimeNamespace();
	}

	public String getRuntimeLocalName() {
		return GlobalModelFacade.transliterator.transliterate(getOneName());
	}

	public String getRuntimeUriRef() {
		return getRuntimeNamespace() + getRuntimeLocalName();
	}

	public Collection<DatatypeProperty> getAllDatatypeProperties() {
		return getAllConcreteProperties(DatatypeProperty.class);
	}

	public Collection<ObjectProperty> getAllObjectProperties() {
		return getAllConcreteProperties(ObjectProperty.class);
	}

	/** The class's properties of that type, in order. */
	public <T> Collection<T> getAllConcreteProperties(java.lang.Class<T> pType) {
		List<T> properties = new ArrayList<T>();
		for (Property p : getProperties().getElements()) {
			if (pType.isInstance(p)) {
				properties.add(pType.cast(p));
			}
		}
		return properties;
	}
}
