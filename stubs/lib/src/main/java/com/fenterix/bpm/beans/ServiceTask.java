// Stand-in for the BPM metamodel beans: the bean ServiceTask.
package com.fenterix.bpm.beans;


public interface ServiceTask extends Activity, HasServiceCallDetails {
}
