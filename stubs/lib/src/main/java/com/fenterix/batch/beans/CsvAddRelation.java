// Stand-in for the batch metamodel beans: the bean CsvAddRelation.
package com.fenterix.batch.beans;


public interface CsvAddRelation extends CsvRelation {
}
