// Stand-in for the BPM metamodel beans: the bean LdapObjectUpdate.
package com.fenterix.bpm.beans;

import java.util.Collection;
import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.commons.beans.HasName;
import com.fenterix.var.beans.Command;

public interface LdapObjectUpdate extends Command {
	default boolean hasDeclaredConfig() {
		return hasValue(R2bHelper.P_BPM_DECLARED_CONFIG);
	}

	default HasName getOneDeclaredConfig() {
		return getBean(R2bHelper.P_BPM_DECLARED_CONFIG);
	}

	default LdapSearchFilter getSearchFilter() {
		return getBean(R2bHelper.P_BPM_SEARCH_FILTER);
	}

	default LdapAttribute getOneAttribute() {
		return getBean(R2bHelper.P_BPM_ATTRIBUTE);
	}

	default Collection<LdapAttribute> getAttribute() {
		return getBeans(R2bHelper.P_BPM_ATTRIBUTE);
	}
}
