// Stand-in for the web service call metamodel beans: the bean RemoveLdapAttrValue.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface RemoveLdapAttrValue extends LdapAttrValueCommand {
}
