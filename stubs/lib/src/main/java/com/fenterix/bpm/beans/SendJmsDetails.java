// Stand-in for the BPM metamodel beans: the bean SendJmsDetails.
package com.fenterix.bpm.beans;

import com.fenterix.ws.wsdl.beans.wsc.SendJms;

public interface SendJmsDetails extends ServiceCallDetails, SendJms {
}
