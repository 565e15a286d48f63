// Stand-in for the persistence runtime: the deployed persistence map (a PersistenceMap model) as a MapSpace.
package com.fenterix.clerk.persistence.database.map;

import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.clerk.persistence.map.helper.R2bHelper;
import com.fenterix.clerk.persistence.map.impl.Class;
import com.fenterix.clerk.persistence.map.impl.NativeClass;
import com.fenterix.clerk.persistence.map.impl.Property;
import com.fenterix.clerk.persistence.map.impl.Visibility;
import com.fenterix.clerk.persistence.map.impl.VisibilityEnum;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public class MapUtils implements MapSpace {

	private final RdfBeanSpace _space;

	public MapUtils(Model pMap) {
		_space = new BasicBeanSpace(pMap, new R2bHelper());
	}

	public RdfBeanSpace getSpace() {
		return _space;
	}

	public Class getClassByDesignUriRef(String pDesignUri) {
		for (RdfBean bean : _space.getBeansByType(R2bHelper.C_PM_CLASS)) {
			if (pDesignUri.equals(((Class) bean).getDesignUriRef())) {
				return (Class) bean;
			}
		}
		return null;
	}

	public Class getClassByDesignUriRef(URIRef pDesignUri) {
		return getClassByDesignUriRef(pDesignUri.getURI());
	}

	public Property getPropertyByDesignUriRef(String pPropertyDesignUri, String pDomainDesignUri) {
		Class domain = getClassByDesignUriRef(pDomainDesignUri);
		if (domain != null) {
			for (Property p : domain.getProperties()) {
				if (pPropertyDesignUri.equals(p.getDesignUriRef())) {
					return p;
				}
			}
		}
		return null;
	}

	public Visibility getMaxVisibility(NativeClass pClass) {
		if (pClass.hasPublicVisibilityClass()) {
			return VisibilityEnum.PUBLIC;
		}
		return pClass.hasPrivateVisibilityClass() ? VisibilityEnum.PRIVATE : null;
	}

	public boolean everHeardAbout(Element pElement) {
		return _space.getModel().findOne(pElement, null, null) != null;
	}

	public RdfBean resolve(Element pElement) {
		return _space.get(pElement);
	}

	public RdfBean resolve(Element pElement, Element pType) {
		RdfBean bean = _space.get(pElement);
		return bean != null && _space.getBeansByType(pType.asURIRef()).contains(bean) ? bean : null;
	}
}
