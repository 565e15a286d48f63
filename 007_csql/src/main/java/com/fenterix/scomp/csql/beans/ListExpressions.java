/*
 * Ordered list of Expression beans. It offers append, insert at an index, replace, removal by
 * value or index, positional lookup and membership test.
 */
package com.fenterix.scomp.csql.beans;

import java.util.List;

public interface ListExpressions extends 
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   public List<Expression> getElements();
   
   public int size();  
   
   public void add(Expression element);
   
   public void add(int index, Expression element);
   
   public void replace(int index, Expression element);
   
   public boolean remove(Expression element);
   
   public Expression remove(int index);
   
   public Expression get(int index);
   
   public boolean contains(Expression element);
   
    
      
}
