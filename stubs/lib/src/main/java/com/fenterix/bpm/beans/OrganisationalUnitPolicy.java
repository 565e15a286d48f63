// Stand-in for the BPM metamodel beans: the bean OrganisationalUnitPolicy.
package com.fenterix.bpm.beans;


public interface OrganisationalUnitPolicy extends HumanResourcePolicy {
}
