/*
 * Ordered list of Property beans. It offers append, insert at an index, replace, removal by value
 * or index, positional lookup and membership test.
 */
package com.fenterix.scomp.csql.beans;

import java.util.List;

public interface ListProperties extends 
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   public List<Property> getElements();
   
   public int size();  
   
   public void add(Property element);
   
   public void add(int index, Property element);
   
   public void replace(int index, Property element);
   
   public boolean remove(Property element);
   
   public Property remove(int index);
   
   public Property get(int index);
   
   public boolean contains(Property element);
   
    
      
}
