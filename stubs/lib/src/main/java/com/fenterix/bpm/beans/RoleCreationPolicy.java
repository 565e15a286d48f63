// Stand-in for the BPM metamodel beans: the bean RoleCreationPolicy.
package com.fenterix.bpm.beans;


public interface RoleCreationPolicy extends HumanResourcePolicy {
}
