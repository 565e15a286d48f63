/*
 * Ordered list of OrderByElement beans. It offers append, insert at an index, replace, removal by
 * value or index, positional lookup and membership test.
 */
package com.fenterix.scomp.csql.beans;

import java.util.List;

public interface ListOrderByElements extends 
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   public List<OrderByElement> getElements();
   
   public int size();  
   
   public void add(OrderByElement element);
   
   public void add(int index, OrderByElement element);
   
   public void replace(int index, OrderByElement element);
   
   public boolean remove(OrderByElement element);
   
   public OrderByElement remove(int index);
   
   public OrderByElement get(int index);
   
   public boolean contains(OrderByElement element);
   
    
      
}
