// Stand-in for the batch metamodel beans: the bean DatatypePropertyBinding.
package com.fenterix.batch.beans;


public interface DatatypePropertyBinding extends PropertyBinding {
}
