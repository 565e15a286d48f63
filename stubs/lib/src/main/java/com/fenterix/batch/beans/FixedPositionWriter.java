// Stand-in for the batch metamodel beans: the bean FixedPositionWriter.
package com.fenterix.batch.beans;


public interface FixedPositionWriter extends FileWriter, FixedPositions {
}
