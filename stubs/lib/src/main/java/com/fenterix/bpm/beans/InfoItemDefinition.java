// Stand-in for the BPM metamodel beans: the bean InfoItemDefinition.
package com.fenterix.bpm.beans;


public interface InfoItemDefinition extends ItemDefinition {
}
