// Stand-in for the batch metamodel beans: the bean FixedPositionReader.
package com.fenterix.batch.beans;


public interface FixedPositionReader extends FileReader, FixedPositions {
}
