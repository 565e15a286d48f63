/*
 * Ordered list of GroupByElement beans. It offers append, insert at an index, replace, removal by
 * value or index, positional lookup and membership test.
 */
package com.fenterix.scomp.csql.beans;

import java.util.List;

public interface ListGroupByElements extends 
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   public List<GroupByElement> getElements();
   
   public int size();  
   
   public void add(GroupByElement element);
   
   public void add(int index, GroupByElement element);
   
   public void replace(int index, GroupByElement element);
   
   public boolean remove(GroupByElement element);
   
   public GroupByElement remove(int index);
   
   public GroupByElement get(int index);
   
   public boolean contains(GroupByElement element);
   
    
      
}
