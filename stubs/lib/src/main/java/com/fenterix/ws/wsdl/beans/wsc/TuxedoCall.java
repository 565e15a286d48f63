// Stand-in for the web service call metamodel beans: the bean TuxedoCall.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;
import java.util.List;

/**
 * Reads Tuxedo settings: service and encoding as literals, server and transformations as named
 * beans, flags as an enum list, format as one enum, and input and output as content holders, each
 * paired with a has-check.
 */
public interface TuxedoCall extends Command {
	default boolean hasTuxedoService() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_SERVICE);
	}

	default String getTuxedoService() {
		return getLiteral(R2bHelper.P_WSC_TUXEDO_SERVICE);
	}

	default boolean hasWtcServer() {
		return hasValue(R2bHelper.P_WSC_WTC_SERVER);
	}

	default HasName getOneWtcServer() {
		return getBean(R2bHelper.P_WSC_WTC_SERVER);
	}

	default boolean hasTuxedoFlag() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_FLAG);
	}

	default List<TuxedoFlagEnum> getTuxedoFlag() {
		return getEnums(R2bHelper.P_WSC_TUXEDO_FLAG, TuxedoFlagEnum.class);
	}

	default boolean hasExcludeFomTxIfAny() {
		return hasValue(R2bHelper.P_WSC_EXCLUDE_FOM_TX_IF_ANY);
	}

	default Boolean getExcludeFomTxIfAny() {
		return getLiteral(R2bHelper.P_WSC_EXCLUDE_FOM_TX_IF_ANY);
	}

	default boolean hasTuxedoFormat() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_FORMAT);
	}

	default TuxedoFormatEnum getTuxedoFormat() {
		return getEnum(R2bHelper.P_WSC_TUXEDO_FORMAT, TuxedoFormatEnum.class);
	}

	default boolean hasTuxedoEncoding() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_ENCODING);
	}

	default String getOneTuxedoEncoding() {
		return getLiteral(R2bHelper.P_WSC_TUXEDO_ENCODING);
	}

	default boolean hasTuxedoIn() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_IN);
	}

	default ContentHolder getOneTuxedoIn() {
		return getBean(R2bHelper.P_WSC_TUXEDO_IN);
	}

	default boolean hasTuxedoOut() {
		return hasValue(R2bHelper.P_WSC_TUXEDO_OUT);
	}

	default ContentHolder getOneTuxedoOut() {
		return getBean(R2bHelper.P_WSC_TUXEDO_OUT);
	}

	default boolean hasPreTransformation() {
		return hasValue(R2bHelper.P_WSC_PRE_TRANSFORMATION);
	}

	default HasName getOnePreTransformation() {
		return getBean(R2bHelper.P_WSC_PRE_TRANSFORMATION);
	}

	default boolean hasPostTransformation() {
		return hasValue(R2bHelper.P_WSC_POST_TRANSFORMATION);
	}

	default HasName getOnePostTransformation() {
		return getBean(R2bHelper.P_WSC_POST_TRANSFORMATION);
	}
}
