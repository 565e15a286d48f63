// Stand-in for the BPM metamodel beans: the bean Expression.
package com.fenterix.bpm.beans;


public interface Expression extends BpmElement {
}
