// Stand-in for the BPM metamodel beans: the bean ParallelGateway.
package com.fenterix.bpm.beans;


public interface ParallelGateway extends Gateway {
}
