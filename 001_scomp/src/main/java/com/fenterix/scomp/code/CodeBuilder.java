package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.Builder;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.List;

/**
 * The contract to be supported by entities that produce {@link Statement} lists from an {@link RdfBeanSpace}.
 * 
 */
@SuppressWarnings("override")
public interface CodeBuilder extends Builder<List<Statement>, List<Statement>, ArtifactBuilder, RdfBeanSpace>
{
   
}//CodeBuilder
