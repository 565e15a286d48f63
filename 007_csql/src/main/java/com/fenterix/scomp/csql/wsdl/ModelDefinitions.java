/*
 * Collects XSD link data keyed by namespace, keeping the first prefix and location registered for
 * each namespace and ignoring later puts with the same namespace. The map is public, so callers
 * can also change it directly.
 */
package com.fenterix.scomp.csql.wsdl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Groups xsd information required to create links between wsdl and corresponding xsd files.
 */
public class ModelDefinitions {

   public Map<String, ModelDefinition> mds = new HashMap<String, ModelDefinition>();

   public void put(final String prefix, final String namespace, final String xsdLocation) {
      if(!mds.containsKey(namespace)) {
         ModelDefinition md = new ModelDefinition();
         md.setNamespace(namespace);
         md.setPrefix(prefix);
         md.setXsdLocation(xsdLocation);
         mds.put(namespace, md);
      }
   }

   public Collection<ModelDefinition> getModelDefinitions() {
      return mds.values();
   }
}
