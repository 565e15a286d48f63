package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;

import java.util.Collection;

/**
 * Bean type that offers, for each listed rdf-property, get, set, remove, has, valid and
 * invalidity-reasons methods.
 */
public interface IndividualPropertyModelPropertyUnion extends 
    
    com.fenterix.sw.tools.r2b.RdfBean
{
   
   
   
   /**
    * Returns the columnType value as the ColumnTypeEnum of the persistence map package.
    */
   public  com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum getColumnType();
   
   public  void setColumnType(com.fenterix.clerk.persistence.map.impl.ColumnTypeEnum columnType);
   
   public  void removeColumnType();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property columnType.
    * 
    */
   public  boolean hasColumnType();
   
   /**
    * checks if the rdf-property columnType is valid wrt its range.
    *
    */
   public  boolean isColumnTypeValid();
   
   /**
    * Reasons why columnType fails its range check, as InvalidityReason objects.
    */
   public Collection<InvalidityReason> getColumnTypeInvalidityReasons();
    
     
   
   /**
    * Accessor group for colAlias. It follows the same get, set, remove, has and valid pattern as
    * columnType.
    */
   public  java.lang.String getColAlias();
   
   public  void setColAlias(java.lang.String colAlias);
   
   public  void removeColAlias();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property colAlias.
    * 
    */
   public  boolean hasColAlias();
   
   /**
    * checks if the rdf-property colAlias is valid wrt its range.
    *
    */
   public  boolean isColAliasValid();
   
   public Collection<InvalidityReason> getColAliasInvalidityReasons();
    
     
   
   public  java.lang.String getTableAlias();
   
   public  void setTableAlias(java.lang.String tableAlias);
   
   public  void removeTableAlias();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property tableAlias.
    * 
    */
   public  boolean hasTableAlias();
   
   /**
    * checks if the rdf-property tableAlias is valid wrt its range.
    *
    */
   public  boolean isTableAliasValid();
   
   public Collection<InvalidityReason> getTableAliasInvalidityReasons();
    
     
   
   public  java.lang.String getColName();
   
   public  void setColName(java.lang.String colName);
   
   public  void removeColName();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property colName.
    * 
    */
   public  boolean hasColName();
   
   /**
    * checks if the rdf-property colName is valid wrt its range.
    *
    */
   public  boolean isColNameValid();
   
   public Collection<InvalidityReason> getColNameInvalidityReasons();
    
     
   
   /**
    * Boxed Boolean, so check the result for null before unboxing it to avoid a
    * NullPointerException.
    */
   public  java.lang.Boolean getConstruct();
   
   public  void setConstruct(java.lang.Boolean construct);
   
   public  void removeConstruct();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property construct.
    * 
    */
   public  boolean hasConstruct();
   
   /**
    * checks if the rdf-property construct is valid wrt its range.
    *
    */
   public  boolean isConstructValid();
   
   public Collection<InvalidityReason> getConstructInvalidityReasons();
    
     
   
   /**
    * Boxed like getConstruct, so check for null before unboxing.
    */
   public  java.lang.Boolean getIsSimple();
   
   public  void setIsSimple(java.lang.Boolean isSimple);
   
   public  void removeIsSimple();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property isSimple.
    * 
    */
   public  boolean hasIsSimple();
   
   /**
    * checks if the rdf-property isSimple is valid wrt its range.
    *
    */
   public  boolean isIsSimpleValid();
   
   public Collection<InvalidityReason> getIsSimpleInvalidityReasons();
    
     
   
   /**
    * Boxed like getConstruct, so check for null before unboxing.
    */
   public  java.lang.Boolean getIsMN();
   
   public  void setIsMN(java.lang.Boolean isMN);
   
   public  void removeIsMN();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property isMN.
    * 
    */
   public  boolean hasIsMN();
   
   /**
    * checks if the rdf-property isMN is valid wrt its range.
    *
    */
   public  boolean isIsMNValid();
   
   public Collection<InvalidityReason> getIsMNInvalidityReasons();
    
     
   
   /**
    * This is com.fenterix.clerk.persistence.map.impl.Property, a different type from the Property bean
    * in this package.
    */
   public  com.fenterix.clerk.persistence.map.impl.Property getMapProperty();
   
   public  void setMapProperty(com.fenterix.clerk.persistence.map.impl.Property mapProperty);
   
   public  void removeMapProperty();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property mapProperty.
    * 
    */
   public  boolean hasMapProperty();
   
   /**
    * checks if the rdf-property mapProperty is valid wrt its range.
    *
    */
   public  boolean isMapPropertyValid();
   
   public Collection<InvalidityReason> getMapPropertyInvalidityReasons();
    
     
   
   /**
    * Accessor group for simpleColName, kept as its own property next to colName.
    */
   public  java.lang.String getSimpleColName();
   
   public  void setSimpleColName(java.lang.String simpleColName);
   
   public  void removeSimpleColName();
   /** 
    * returns <code>true</code> iff this resource has at least one value of property simpleColName.
    * 
    */
   public  boolean hasSimpleColName();
   
   /**
    * checks if the rdf-property simpleColName is valid wrt its range.
    *
    */
   public  boolean isSimpleColNameValid();
   
   public Collection<InvalidityReason> getSimpleColNameInvalidityReasons();
    
     
   
   
}
