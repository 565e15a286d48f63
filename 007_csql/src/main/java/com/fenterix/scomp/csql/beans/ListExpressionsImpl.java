/*
 * Binds an ordered list bean to the Expression-list class URI and names Expression as the class of
 * its items. The element operations are inherited from AbstractListExpressions, which this class
 * does not override.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractListExpressions;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListExpressionsImpl extends AbstractListExpressions {
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
         R2bHelper.C_CSQL_LIST_EXPRESSIONS
   })));
      
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_LIST_EXPRESSIONS;
   
   public ListExpressionsImpl(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }
   
   
   public URIRef getOneAssociatedType( ) { 
        return ONE_ASSOCIATED_TYPE;
    }

   /**
    * Overrides the superclass hook with the Expression class URI, the type of this list's items.
    */
   @Override
   protected Element getContentType() {
      return R2bHelper.C_CSQL_EXPRESSION;
      
   }
   
      
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }
    
   /**
    * Always reports valid, and getValidity returns a Validity with no reasons: this class checks
    * neither the items nor their count.
    */
   public boolean isValid() {
      return true;
   }
   
   public Validity getValidity( ) {
      Validity validity = new Validity();
      return validity;
   }

}
