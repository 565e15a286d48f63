/*
 * Wraps a persistence mapping property so a template can read an XSD element name and type.
 * Datatype properties give their range, shortened to xs: form when it is in the XML Schema
 * namespace. Any other property is cast to an object property and typed csql:<range class name>,
 * e.g. csql:Customer, so a different kind fails with ClassCastException.
 */
package com.fenterix.scomp.csql.wsdl;

import com.fenterix.clerk.persistence.map.impl.DatatypeProperty;
import com.fenterix.clerk.persistence.map.impl.ObjectProperty;
import com.fenterix.clerk.persistence.map.impl.Property;

public class XsdElement {

   private static final String CSQL_NAMESPACE_PREFIX = "csql";

   Property mapProperty;

   public XsdElement(final Property mapProperty) {
      super();
      this.mapProperty = mapProperty;
   }

   public String getName() {
      return mapProperty.getOneName();
   }

   public String getType() {
      if(mapProperty instanceof DatatypeProperty) {
         String range = ((DatatypeProperty)mapProperty).getDatatypeRange();
         if(range.startsWith(WsdlGenerator.NS_XSD)) {
            range = range.replaceFirst(WsdlGenerator.NS_XSD, "xs:");
         }
         return range;
      }
      else {
         return CSQL_NAMESPACE_PREFIX + ":"
               + ((ObjectProperty)mapProperty).getObjectRange().getOneName();
      }
   }

}
