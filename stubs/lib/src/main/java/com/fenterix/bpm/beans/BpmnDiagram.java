// Stand-in for the BPM metamodel beans: the bean BpmnDiagram.
package com.fenterix.bpm.beans;


public interface BpmnDiagram extends BpmElement {
}
