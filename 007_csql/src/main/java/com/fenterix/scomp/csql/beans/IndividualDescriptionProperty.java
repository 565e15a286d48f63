/*
 * Marker bean type: an IndividualProperty with no members of its own.
 */
package com.fenterix.scomp.csql.beans;

public interface IndividualDescriptionProperty extends 
    IndividualProperty,
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
      
}
