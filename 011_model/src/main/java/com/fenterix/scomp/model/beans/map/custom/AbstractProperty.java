/*
 * Copies a model property's identity URI, name, runtime namespace and runtime URI into a mapping
 * property bean and decides whether the property is persisted. The model facade is fetched once
 * from the service manager when the class loads. getJPACardinality returns null here, and
 * AbstractNativeSimpleObjectProperty overrides it.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.HasPersistent;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractProperty extends AbstractRdfBean implements Property {

	private static final GlobalModelFacade GMF = (GlobalModelFacade) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);

	/** Constructor prot?gido. */
	protected AbstractProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public void generateFromOWLSchema(com.fenterix.model2.beans.Property modelProp, com.fenterix.scomp.model.beans.map.impl.Class pDomain) throws Exception {

		this.setDomain(pDomain);
		this.setDesignUriRef(modelProp.getIdentity().asURIRef().getURI());
		this.setName(modelProp.getOneName());
		// A non-persistent domain always wins. Otherwise, a property that carries a persistent
		// flag is persisted unless the flag is set to false, and any other property is persisted.
		if(!pDomain.getPersistent()){
			this.setPersistent(false);
		}else if(modelProp instanceof HasPersistent){
			HasPersistent p = (HasPersistent) modelProp;
			this.setPersistent(!p.hasPersistent() || p.getPersistent());
		}else{
			this.setPersistent(true);
		}
		
		
		// The cast requires the model property to be a model2 custom AbstractProperty.
		this.setNamespace(((com.fenterix.model2.beans.custom.AbstractProperty)modelProp).getRuntimeNamespace());
		// Namespace and local name are joined with no separator, so any separator has to be part
		// of the namespace.
		this.setRuntimeUriRef(this.getNamespace() + ((com.fenterix.model2.beans.custom.AbstractProperty)modelProp).getRuntimeLocalName());
	}

    public String getJPACardinality(){
		return null; 
	}

}
