// Stand-in for the web service call metamodel beans: the command that sends a JMS message.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.var.beans.Command;

public interface SendJmsCommand extends SendJms, Command {
}
