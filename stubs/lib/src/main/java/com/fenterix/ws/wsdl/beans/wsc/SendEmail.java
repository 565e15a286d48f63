// Stand-in for the web service call metamodel beans: the bean SendEmail.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

/**
 * Reads an email's declared mail, subject, body and recipients from bean properties, each getter
 * paired with a has-check on the same property.
 */
public interface SendEmail extends Command {
	default boolean hasDeclaredMail() {
		return hasValue(R2bHelper.P_WSC_DECLARED_MAIL);
	}

	default HasName getDeclaredMail() {
		return getBean(R2bHelper.P_WSC_DECLARED_MAIL);
	}

	default boolean hasSubject() {
		return hasValue(R2bHelper.P_WSC_SUBJECT);
	}

	default ContentHolder getOneSubject() {
		return getBean(R2bHelper.P_WSC_SUBJECT);
	}

	default boolean hasBody() {
		return hasValue(R2bHelper.P_WSC_BODY);
	}

	default ContentHolder getOneBody() {
		return getBean(R2bHelper.P_WSC_BODY);
	}

	default boolean hasFrom() {
		return hasValue(R2bHelper.P_WSC_FROM);
	}

	default ContentHolder getFrom() {
		return getBean(R2bHelper.P_WSC_FROM);
	}

	default boolean hasTo() {
		return hasValue(R2bHelper.P_WSC_TO);
	}

	default ContentHolder getTo() {
		return getBean(R2bHelper.P_WSC_TO);
	}

	default boolean hasCc() {
		return hasValue(R2bHelper.P_WSC_CC);
	}

	default ContentHolder getOneCc() {
		return getBean(R2bHelper.P_WSC_CC);
	}

	default boolean hasBcc() {
		return hasValue(R2bHelper.P_WSC_BCC);
	}

	default ContentHolder getOneBcc() {
		return getBean(R2bHelper.P_WSC_BCC);
	}
}
