// Stand-in for the BPM metamodel beans: the bean InteractionDiagram.
package com.fenterix.bpm.beans;


public interface InteractionDiagram extends BpmnDiagram {
}
