package com.fenterix.scomp.csql.wsdl;

/**
 * A model schema that a WSDL imports: its namespace, the prefix bound to it and the location of its
 * XSD.
 */
public class ModelDefinition {

   private String namespace;

   private String prefix;

   private String xsdLocation;

   public void setNamespace(final String namespace) {
      this.namespace = namespace;
   }

   public void setPrefix(final String prefix) {
      this.prefix = prefix;
   }

   public void setXsdLocation(final String xsdLocation) {
      this.xsdLocation = xsdLocation;
   }
}
