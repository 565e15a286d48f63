package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;

import java.util.Collection;

/**
 * Bean holding a string literal. It can also be used wherever a SecondArgument is expected.
 */
public interface LiteralConstant extends 
    com.fenterix.scomp.csql.beans.cre.HasIsStringValue,
	SecondArgument,
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   /**
    * Returns the literal value in native java types.
    */
   public  java.lang.String getLiteral();
   
   public  void setLiteral(java.lang.String literal);
   
   /**
    * Removes every value of literal, not just one.
    */
   public  void removeLiteral();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property literal.
    * 
    */
   public  boolean hasLiteral();
   
   /**
    * checks if the rdf-property literal is valid wrt its range.
    *
    */
   public  boolean isLiteralValid();
   
   /**
    * Reasons why literal fails its range check. hasLiteral alone reports only presence.
    */
   public Collection<InvalidityReason> getLiteralInvalidityReasons();
    
     
   
   
}
