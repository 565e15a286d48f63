// Stand-in for the batch metamodel beans: the bean ObjectPropertyBinding.
package com.fenterix.batch.beans;


public interface ObjectPropertyBinding extends PropertyBinding {
}
