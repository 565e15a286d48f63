// Stand-in for the BPM metamodel beans: the bean ManualTask.
package com.fenterix.bpm.beans;


public interface ManualTask extends Activity {
}
