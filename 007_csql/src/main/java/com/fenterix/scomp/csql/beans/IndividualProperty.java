/*
 * Marker type joining the datatype-range, group-by, property and column-mapping union bean
 * contracts; it declares nothing itself.
 */
package com.fenterix.scomp.csql.beans;

public interface IndividualProperty extends 
    com.fenterix.scomp.csql.beans.cre.HasDatatypeRange,
    GroupByElement,
    Property,
    IndividualPropertyModelPropertyUnion,
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
      
}
