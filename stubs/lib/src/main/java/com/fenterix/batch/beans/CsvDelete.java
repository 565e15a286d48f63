// Stand-in for the batch metamodel beans: the bean CsvDelete.
package com.fenterix.batch.beans;


public interface CsvDelete extends ParseCsv2Query {
}
