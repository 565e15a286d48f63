// Stand-in for the BPM metamodel beans: the bean ServiceCallDetails.
package com.fenterix.bpm.beans;


public interface ServiceCallDetails extends BpmElement {
}
