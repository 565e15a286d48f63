// Stand-in for the BPM metamodel beans: the bean SendTask.
package com.fenterix.bpm.beans;


public interface SendTask extends Activity, HasServiceCallDetails {
}
