package com.fenterix.scomp.csql.wsdl;

/**
 * A query parameter as the WSDL template declares it: its name, its XSD type ("xs:..." form) and
 * its minOccurs ("0" for an optional parameter, "1" otherwise).
 */
public class XsdParameter {

   private String name;

   private String type;

   private String minOccurs;

   public String getName() {
      return name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getType() {
      return type;
   }

   public void setType(final String type) {
      this.type = type;
   }

   public String getMinOccurs() {
      return minOccurs;
   }

   public void setMinOccurs(final String minOccurs) {
      this.minOccurs = minOccurs;
   }
}
