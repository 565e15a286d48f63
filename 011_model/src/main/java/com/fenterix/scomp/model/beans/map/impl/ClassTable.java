package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Bean type for resources of the model's ClassTable class.
 * 
 * 
 */
public interface ClassTable extends Table, RdfBean {
}
