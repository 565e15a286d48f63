// Stand-in for the persistence runtime: the deployed persistence map, looked up by the design URIs of the model.
package com.fenterix.clerk.persistence.map;

import com.fenterix.clerk.persistence.map.impl.Class;
import com.fenterix.clerk.persistence.map.impl.NativeClass;
import com.fenterix.clerk.persistence.map.impl.Property;
import com.fenterix.clerk.persistence.map.impl.Visibility;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface MapSpace {

	/** The map class made from the model class, or null. */
	Class getClassByDesignUriRef(String pDesignUri);

	Class getClassByDesignUriRef(URIRef pDesignUri);

	/** The map property made from the model property, among the properties of the map class of the domain, or null. */
	Property getPropertyByDesignUriRef(String pPropertyDesignUri, String pDomainDesignUri);

	/** Public if the class has a public visibility class, else private if it has a private one, else null. */
	Visibility getMaxVisibility(NativeClass pClass);

	/** Whether the map says anything about the resource. */
	boolean everHeardAbout(Element pElement);

	RdfBean resolve(Element pElement);

	/** The bean of the resource if it is of that type (or a subtype), else null. */
	RdfBean resolve(Element pElement, Element pType);
}
