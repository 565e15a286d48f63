/*
 * Concrete bean for the native class type that adds two Boolean attributes, massive-delete-allowed
 * and internal-class, to its abstract base. Each attribute has a getter, a setter, a remover and a
 * presence test bound to one predicate of R2bHelper. It also has a validity check that accepts
 * every state and a reason list that is always empty.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClass;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class NativeClassImpl extends AbstractNativeClass {

	/**
	 * Immutable one-element set, built once and returned by every call of getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.singleton(R2bHelper.C_PM_NATIVE_CLASS);

	public NativeClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public NativeClassImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_PM_NATIVE_CLASS;
	}

	/**
	 * The getter, setter, remover and test below all use P_PM_MASSIVE_DELETE_ALLOWED, so keep them
	 * on the same predicate.
	 */
	public Boolean getMassiveDeleteAllowed() {
		return getLiteral(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED);
	}

	public void setMassiveDeleteAllowed(Boolean pMassiveDeleteAllowed) {
		setValue(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED, pMassiveDeleteAllowed);
	}

	public void removeMassiveDeleteAllowed() {
		removeValues(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED);
	}

	public boolean hasMassiveDeleteAllowed() {
		return hasValue(R2bHelper.P_PM_MASSIVE_DELETE_ALLOWED);
	}

	/**
	 * True whatever the value, even when it is absent.
	 */
	public boolean isMassiveDeleteAllowedValid() {
		return true;
	}

	/**
	 * Collections.emptySet is immutable, so callers can't add reasons to it.
	 */
	public Collection<InvalidityReason> getMassiveDeleteAllowedInvalidityReasons() {
		return Collections.emptySet();
	}

	/**
	 * Same four-accessor pattern as above, all on P_PM_INTERNAL_CLASS.
	 */
	public Boolean getInternalClass() {
		return getLiteral(R2bHelper.P_PM_INTERNAL_CLASS);
	}

	public void setInternalClass(Boolean pInternalClass) {
		setValue(R2bHelper.P_PM_INTERNAL_CLASS, pInternalClass);
	}

	public void removeInternalClass() {
		removeValues(R2bHelper.P_PM_INTERNAL_CLASS);
	}

	public boolean hasInternalClass() {
		return hasValue(R2bHelper.P_PM_INTERNAL_CLASS);
	}

	public boolean isInternalClassValid() {
		return true;
	}

	public Collection<InvalidityReason> getInternalClassInvalidityReasons() {
		return Collections.emptySet();
	}
}
