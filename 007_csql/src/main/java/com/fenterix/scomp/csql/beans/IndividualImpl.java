/*
 * Maps an individual resource onto RDF triples in the bean space's model and checks its two
 * properties, the design local name and the model individual, against their declared ranges. Each
 * property has set, get, remove, has, validity and invalidity-reason methods, all keyed on one
 * property URI from R2bHelper. Setters first remove every existing triple for that property, so a
 * value written here replaces all earlier ones. Validation walks all stored values, so values put
 * into the model by other means are still checked. isValid and getValidity combine the
 * per-property checks.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.model2.beans.ModelIndividual;
import com.fenterix.scomp.csql.beans.custom.AbstractIndividual;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IndividualImpl extends AbstractIndividual {
   /**
    * Unmodifiable set whose only member is the individual class URI; one shared instance is
    * returned to every caller.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
         R2bHelper.C_CSQL_INDIVIDUAL
   })));
      
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_INDIVIDUAL;
   
   public IndividualImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      super(pBeanSpace, pIdentity);
   }
   
   public IndividualImpl(RdfBeanSpace pBeanSpace) {
      super(pBeanSpace);
   }
   
   public Set<URIRef> getAssociatedTypes() {
      return ASSOCIATED_TYPES;
   }
   
   public URIRef getOneAssociatedType( ) { 
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing first makes this a replacement: after calls with "a" and then "b", only one triple
     * remains, holding "b" typed as XSD string.
     */
    @Override
    public void setIndividualDesignLocalName(String individualDesignLocalName) {
      removeTriples(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME);
      getModel().add(new Triple[] {newTriple(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME ,individualDesignLocalName, XSD.STRING)});
    }

    @Override
    public String getIndividualDesignLocalName() {
       // Converts the stored literal's lexical value to a Java String through the datatype
       // mappings, and returns null when no value is stored.
       Element aux = getValue(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME);
       return (aux==null)? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeIndividualDesignLocalName() {
       removeTriples(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME);
    }
    
    @Override
    public boolean hasIndividualDesignLocalName() {
       return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME));
    }

    /**
     * True when there are no values; otherwise every value must be a literal typed XSD string
     * whose lexical form the datatype mappings accept. The loop stops at the first failing value.
     */
    @Override
    public boolean isIndividualDesignLocalNameValid() {
       Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME);
       boolean result = true;
       for (Element value: values) {
          if (!value.isLiteral()) result = false;
          else 
             if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())&& getDtMappings().isValid(value.asLiteral()) ))
                result = false;
          if (!result) break;
       }
       return result;
    }
    
    /**
     * Adds a reason for each failing value, classified in this order: not a literal, no datatype,
     * a datatype other than XSD string, then a lexical form the mappings reject. Valid values add
     * nothing, and no values gives an empty collection.
     */
    @Override
    public Collection<InvalidityReason> getIndividualDesignLocalNameInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);           
       Collection<Element> values = getValues(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME);
       boolean result = true;
       for (Element value: values) {
          if (!value.isLiteral())
             {
              reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME,value, XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));                          
             }
          else 
             {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) 
                   type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
                   type = LiteralRangeViolationType.WRONG_TYPE;                 
                else  if (!getDtMappings().isValid(value.asLiteral()))
                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type!=null) 
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_CRE_INDIVIDUAL_DESIGN_LOCAL_NAME,value, XSD.STRING,type));
                
             }          
       }
       return reasons;
    }
        
    
   
    

   
   
   
    /**
     * Replaces any earlier link, so after this call the individual points only to the given model
     * individual.
     */
    @Override
    public void setModelIndividual(ModelIndividual modelIndividual) {
      removeTriples(R2bHelper.P_CME_MODEL_INDIVIDUAL);
      getModel().add(new Triple[] {newTriple(R2bHelper.P_CME_MODEL_INDIVIDUAL ,modelIndividual)});
    }
    
    @Override
    public ModelIndividual getModelIndividual() {
       // Reads the values resolved as ModelIndividual beans and returns the first one the
       // collection yields, or null when there are none.
       Collection values = getValues(ModelIndividual.class, R2bHelper.P_CME_MODEL_INDIVIDUAL );
       return values.isEmpty()? null: (ModelIndividual) values.iterator().next(); 
    }

    @Override
    public void removeModelIndividual() {
       removeTriples(R2bHelper.P_CME_MODEL_INDIVIDUAL);
    }
    
    @Override
    public boolean hasModelIndividual() {
       return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CME_MODEL_INDIVIDUAL));
    }

    /**
     * Each value must resolve through the bean space to a bean whose class is ModelIndividual or a
     * subtype. An unresolved value, or an exception from the lookup, makes the result false. No
     * values gives true.
     */
    @Override   
    public boolean isModelIndividualValid() {
       Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_INDIVIDUAL);
       boolean result = true;
       for (Element value: values) {
          try {
          RdfBean aux = getSpace().get(value);
          if (aux!=null) 
             result = ModelIndividual.class.isAssignableFrom(aux.getClass());
          else 
             result = false;
          } catch(Exception ex) {result = false;}; //getSpace().get can throw Exception in some cases
          if (!result) break;
       }
       return result;
    }
    
    /**
     * Follows the same rules as isModelIndividualValid but does not stop at a failure. Unresolved
     * values, wrongly typed values and failed lookups each add an ObjectPropertyRangeViolation
     * that carries the value's rdf types from the model.
     */
    @Override   
    public Collection<InvalidityReason> getModelIndividualInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);           
       Collection<Element> values = getValues(R2bHelper.P_CME_MODEL_INDIVIDUAL);
       boolean result = true;
       for (Element value: values) {
          Collection<Element> types = getModel().getTypes(value);
          try {          
          RdfBean aux = getSpace().get(value);
          if (aux!=null) {             
             if (!ModelIndividual.class.isAssignableFrom(aux.getClass()))               
                 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_INDIVIDUAL,value, ModelIndividual.class,types));            
          }             
          else                
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_INDIVIDUAL,value, ModelIndividual.class,types));            
          } catch(Exception ex) {             
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CME_MODEL_INDIVIDUAL,value, ModelIndividual.class,types));            
          }; //getSpace().get can throw Exception in some cases         
       }
       return reasons;
    }
    
   
    
      
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }
    
   /**
    * Short-circuits, so the model individual is checked only when the design local name passes.
    */
   @Override
   public boolean isValid() {
      return isIndividualDesignLocalNameValid()   
   &&isModelIndividualValid();
   }
   
   /**
    * Unlike isValid, this always runs both reason collections, so it gathers every violation of
    * both properties. With no violations the Validity holds no reasons.
    */
   @Override
   public Validity getValidity( ) {
      Validity validity = new Validity();
      for (InvalidityReason reason: getIndividualDesignLocalNameInvalidityReasons()) validity.addInvalidityReason(reason);
      for (InvalidityReason reason: getModelIndividualInvalidityReasons()) validity.addInvalidityReason(reason);
      return validity;
   }

      
}
