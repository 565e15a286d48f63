// Stand-in for the BPM metamodel beans: the bean TuxedoCallDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.system.beans.conf.DeclaredTransformation;
import com.fenterix.system.beans.conf.DeclaredWTCServer;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoFlagEnum;

import java.util.Collection;

public interface TuxedoCallDetails extends ServiceCallDetails {
	default boolean hasExcludeFomTxIfAny() {
		return hasValue(R2bHelper.P_BPM_EXCLUDE_FOM_TX_IF_ANY);
	}

	default boolean getExcludeFomTxIfAny() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_EXCLUDE_FOM_TX_IF_ANY));
	}

	default boolean hasTuxedoService() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_SERVICE);
	}

	default String getTuxedoService() {
		return getLiteral(R2bHelper.P_BPM_TUXEDO_SERVICE);
	}

	default DeclaredWTCServer getOneWtcServer() {
		return getBean(R2bHelper.P_BPM_WTC_SERVER);
	}

	default boolean hasTuxedoFlag() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_FLAG);
	}

	default Collection<TuxedoFlagEnum> getTuxedoFlag() {
		return getEnums(R2bHelper.P_BPM_TUXEDO_FLAG, TuxedoFlagEnum.class);
	}

	default boolean hasTuxedoFormat() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_FORMAT);
	}

	default TuxedoFormatEnum getTuxedoFormat() {
		return getEnum(R2bHelper.P_BPM_TUXEDO_FORMAT, TuxedoFormatEnum.class);
	}

	default boolean hasTuxedoEncoding() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_ENCODING);
	}

	default String getOneTuxedoEncoding() {
		return getLiteral(R2bHelper.P_BPM_TUXEDO_ENCODING);
	}

	default boolean hasTuxedoIn() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_IN);
	}

	default ContentHolder getOneTuxedoIn() {
		return getBean(R2bHelper.P_BPM_TUXEDO_IN);
	}

	default boolean hasTuxedoOut() {
		return hasValue(R2bHelper.P_BPM_TUXEDO_OUT);
	}

	default ContentHolder getOneTuxedoOut() {
		return getBean(R2bHelper.P_BPM_TUXEDO_OUT);
	}

	default boolean hasPreTransformation() {
		return hasValue(R2bHelper.P_BPM_PRE_TRANSFORMATION);
	}

	default DeclaredTransformation getOnePreTransformation() {
		return getBean(R2bHelper.P_BPM_PRE_TRANSFORMATION);
	}

	default boolean hasPostTransformation() {
		return hasValue(R2bHelper.P_BPM_POST_TRANSFORMATION);
	}

	default DeclaredTransformation getOnePostTransformation() {
		return getBean(R2bHelper.P_BPM_POST_TRANSFORMATION);
	}
}
