// Stand-in for the BPM metamodel beans: the bean Transaction.
package com.fenterix.bpm.beans;


public interface Transaction extends SubProcess {
}
