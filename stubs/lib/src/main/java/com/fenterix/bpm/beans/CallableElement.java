// Stand-in for the BPM metamodel beans: the bean CallableElement.
package com.fenterix.bpm.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface CallableElement extends RdfBean {
}
