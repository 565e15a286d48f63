// Stand-in for the BPM metamodel beans: the bean ChoreographyActivity.
package com.fenterix.bpm.beans;


public interface ChoreographyActivity extends FlowNode {
}
