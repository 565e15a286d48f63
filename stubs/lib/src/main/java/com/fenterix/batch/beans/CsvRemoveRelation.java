// Stand-in for the batch metamodel beans: the bean CsvRemoveRelation.
package com.fenterix.batch.beans;


public interface CsvRemoveRelation extends CsvRelation {
}
