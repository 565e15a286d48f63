// Stand-in for the BPM metamodel beans: the bean ChoreographyDiagram.
package com.fenterix.bpm.beans;


public interface ChoreographyDiagram extends InteractionDiagram {
}
