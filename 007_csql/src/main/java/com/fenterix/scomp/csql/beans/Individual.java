package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;

import java.util.Collection;

/**
 * Bean for an individual. Each property comes with get, set, remove, has, valid and
 * invalidity-reasons methods.
 */
public interface Individual extends 
    SecondArgument,
    com.fenterix.sw.tools.r2b.RdfBean
{
   

   
   
   
   /**
    * Returns the individualDesignLocalName value in native java types, or null when none is
    * stored.
    */
   public  java.lang.String getIndividualDesignLocalName();
   
   /**
    * Replaces every existing value, so at most one value remains after the call.
    */
   public  void setIndividualDesignLocalName(java.lang.String individualDesignLocalName);
   
   public  void removeIndividualDesignLocalName();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property individualDesignLocalName.
    * 
    */
   public  boolean hasIndividualDesignLocalName();
   
   /**
    * checks if the rdf-property individualDesignLocalName is valid wrt its range.
    *
    */
   public  boolean isIndividualDesignLocalNameValid();
   
   /**
    * Gives one reason per offending value. The collection is empty when the property is valid.
    */
   public Collection<InvalidityReason> getIndividualDesignLocalNameInvalidityReasons();
   
   
   
   
   /**
    * returns the rdf-property modelIndividual of this resource in native java types.
    */
   public  com.fenterix.model2.beans.ModelIndividual getModelIndividual();
   
   
   /**
    * Replaces every existing modelIndividual link with the given one.
    */
   public  void setModelIndividual(com.fenterix.model2.beans.ModelIndividual modelIndividual);
   
   public  void removeModelIndividual();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property modelIndividual.
    * 
    */
   public  boolean hasModelIndividual();
   
   /**
    * checks if the rdf-property modelIndividual is valid wrt its range.
    *
    */
   public  boolean isModelIndividualValid();
   
   /**
    * Gives one reason per value that does not resolve to a ModelIndividual bean.
    */
   public Collection<InvalidityReason> getModelIndividualInvalidityReasons();
   
   
   
}
