/*
 * Declares the bean contract for this resource type on top of ModelElement and
 * ComplexPropertyIResourceUnion. Three properties, the public and private visibility resources and
 * the individual-id property, hold several values each and have the full set of methods: set from
 * one value or a collection, add, remove one or all, read all or one, test presence and check
 * validity. The other six hold a single value with get, set, remove, has and the two validity
 * methods. Of those, modelClass and mapClass point to beans and the rest are Boolean or String
 * values.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the I_Resource class.
 */
public interface IResource extends ModelElement, ComplexPropertyIResourceUnion, RdfBean {

	// methods for property 'publicVisibilityResource'
	public void setPublicVisibilityResource(VisibilityResource pPublicVisibilityResource);
	/**
	 * Collection overload of the setter, declared beside the one-value form.
	 */
	public void setPublicVisibilityResource(Collection<VisibilityResource> pPublicVisibilityResource);
	public void addPublicVisibilityResource(VisibilityResource pPublicVisibilityResource);
	public void removePublicVisibilityResource(VisibilityResource pPublicVisibilityResource);
	public void removePublicVisibilityResource();
	public Collection<VisibilityResource> getPublicVisibilityResource();
	/**
	 * This interface does not say which value comes back when several are stored, so callers
	 * should not rely on any particular one.
	 */
	public VisibilityResource getOnePublicVisibilityResource();
	public boolean hasPublicVisibilityResource();
	public boolean isPublicVisibilityResourceValid();
	/**
	 * Returns the reasons that isPublicVisibilityResourceValid tests.
	 */
	public Collection<InvalidityReason> getPublicVisibilityResourceInvalidityReasons();

	// methods for property 'privateVisibilityResource'
	public void setPrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource);
	/**
	 * Collection overload for the private visibility resources.
	 */
	public void setPrivateVisibilityResource(Collection<VisibilityResource> pPrivateVisibilityResource);
	public void addPrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource);
	public void removePrivateVisibilityResource(VisibilityResource pPrivateVisibilityResource);
	public void removePrivateVisibilityResource();
	public Collection<VisibilityResource> getPrivateVisibilityResource();
	/**
	 * Returns a single value from a possibly multi-valued property, in no order the interface
	 * defines.
	 */
	public VisibilityResource getOnePrivateVisibilityResource();
	public boolean hasPrivateVisibilityResource();
	public boolean isPrivateVisibilityResourceValid();
	public Collection<InvalidityReason> getPrivateVisibilityResourceInvalidityReasons();

	// methods for property 'individualIdProperty'
	public void setIndividualIdProperty(IndividualIdProperty pIndividualIdProperty);
	/**
	 * Collection overload for the individual-id properties.
	 */
	public void setIndividualIdProperty(Collection<IndividualIdProperty> pIndividualIdProperty);
	public void addIndividualIdProperty(IndividualIdProperty pIndividualIdProperty);
	public void removeIndividualIdProperty(IndividualIdProperty pIndividualIdProperty);
	public void removeIndividualIdProperty();
	public Collection<IndividualIdProperty> getIndividualIdProperty();
	/**
	 * The interface leaves open which individual-id property is returned when several exist.
	 */
	public IndividualIdProperty getOneIndividualIdProperty();
	public boolean hasIndividualIdProperty();
	public boolean isIndividualIdPropertyValid();
	public Collection<InvalidityReason> getIndividualIdPropertyInvalidityReasons();

	// methods for property 'modelClass'
	public com.fenterix.model2.beans.Class getModelClass();
	/**
	 * Both Class types in this interface are written fully qualified because they share the simple
	 * name with each other and with java.lang.Class, which is visible without an import.
	 */
	public void setModelClass(com.fenterix.model2.beans.Class pModelClass);
	public void removeModelClass();
	public boolean hasModelClass();
	public boolean isModelClassValid();
	public Collection<InvalidityReason> getModelClassInvalidityReasons();

	// methods for property 'mapClass'
	public com.fenterix.clerk.persistence.map.impl.Class getMapClass();
	/**
	 * Takes the persistence map Class, which is a different type from the model Class used by
	 * setModelClass.
	 */
	public void setMapClass(com.fenterix.clerk.persistence.map.impl.Class pMapClass);
	public void removeMapClass();
	public boolean hasMapClass();
	public boolean isMapClassValid();
	public Collection<InvalidityReason> getMapClassInvalidityReasons();

	// methods for property 'derivedProperties'
	public Boolean getDerivedProperties();
	/**
	 * Flags stay boxed Booleans here, so an unset value can be told apart from false.
	 */
	public void setDerivedProperties(Boolean pDerivedProperties);
	public void removeDerivedProperties();
	public boolean hasDerivedProperties();
	public boolean isDerivedPropertiesValid();
	public Collection<InvalidityReason> getDerivedPropertiesInvalidityReasons();

	// methods for property 'readOnly'
	public Boolean getReadOnly();
	/**
	 * A single-valued Boolean, set, removed and checked like derivedProperties.
	 */
	public void setReadOnly(Boolean pReadOnly);
	public void removeReadOnly();
	public boolean hasReadOnly();
	public boolean isReadOnlyValid();
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons();

	// methods for property 'ordered'
	public Boolean getOrdered();
	/**
	 * A single-valued Boolean with the same five companion methods as readOnly.
	 */
	public void setOrdered(Boolean pOrdered);
	public void removeOrdered();
	public boolean hasOrdered();
	public boolean isOrderedValid();
	public Collection<InvalidityReason> getOrderedInvalidityReasons();

	// methods for property 'document'
	public String getDocument();
	/**
	 * The only String-valued property in this interface.
	 */
	public void setDocument(String pDocument);
	public void removeDocument();
	public boolean hasDocument();
	public boolean isDocumentValid();
	/**
	 * An empty collection from this method means the document value is valid.
	 */
	public Collection<InvalidityReason> getDocumentInvalidityReasons();
}
