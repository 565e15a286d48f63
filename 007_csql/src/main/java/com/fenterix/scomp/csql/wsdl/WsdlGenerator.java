/*
 * Builds the Velocity contexts used to render the CSQL WSDL and model XSD templates. getXSDContext
 * turns each resource in the query bean space into an XSD type with its mapped properties.
 * getWSDLContext fills in element names, parameters and operation flags from the query. Both store
 * the same csqlNS value, taken from the document's runtime namespace. Each parameter's type comes
 * from the relational expression whose second argument is that parameter, by mapping its first
 * argument to an xs: type.
 */
package com.fenterix.scomp.csql.wsdl;

import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.csql.beans.ComplexProperty;
import com.fenterix.scomp.csql.beans.DatatypeProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ModelElement;
import com.fenterix.scomp.csql.beans.Parameter;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.RelationalExpression;
import com.fenterix.scomp.csql.beans.custom.AbstractDatatypeProperty;
import com.fenterix.scomp.csql.beans.custom.AbstractParameter;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsdlGenerator {

   private static final Logger LOG = LoggerFactory.getLogger(WsdlGenerator.class);


   public static final String NS_XSD = "http://www.w3.org/2001/XMLSchema#";

   private static final String WSDL_ELEMENT_SUFFIX_INTERFACE = "Interface";

   private static final String WSDL_ELEMENT_SUFFIX_BINDING = "Binding";

   private static final String WSDL_ELEMENT_SUFFIX_SERVICE = "Service";

   private static final String WSDL_ELEMENT_SUFFIX_PORT = "Port";

   private static final String WAR_WSDL_PATH = "WEB-INF/wsdl/";

   private static final String WSDL_EXTENSION = ".wsdl";

   private static final boolean SUPPORTED_SELECT = true;

   private static final boolean SUPPORTED_DELETE = false;

   private static final boolean SUPPORTED_INSERT = false;

   private static final boolean SUPPORTED_UPDATE = false;


   private String getQueryNamespace(Document doc, String csqlName) {
      return ((AbstractDocument)doc).getAbsoluteRuntimeNamespace().replace("#", "");
   }

   /**
    * Adds one type per resource's mapped class and skips properties that have no mapped property.
    * The returned context holds only csqlNS and types.
    */
   public VelocityContext getXSDContext(final RdfBeanSpace querySpace, Document doc, String csqlName) {
      // create a set of XsdTypes from resources

      XsdTypes types = new XsdTypes();

      for(IResource res : querySpace.<IResource>getBeansByType(R2bHelper.C_CSQL_I_RESOURCE)) {
         XsdType type = types.addType(res.getMapClass());
         for(Property prop : res.getProperties().getElements()) {
            if(prop.getMapProperty() != null) {
               type.addProperty(prop.getMapProperty());
            }
         }
      }

      VelocityContext vc = new VelocityContext();
      vc.put("csqlNS", getQueryNamespace(doc, csqlName));
      vc.put("types", types.getTypes());
      return vc;
   }

   public VelocityContext getWSDLContext(final RdfBeanSpace querySpace, RdfDocument rdfdoc, String csqlName) {


      VelocityContext vc = new VelocityContext();

      // obtain main query resource
      Query query =
            (Query)querySpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();
      Document doc = rdfdoc.getDocument();
      // obtain main resource mapclass
      //TODO choose query resoource or select resource
      com.fenterix.clerk.persistence.map.impl.Class baseClass =
            query.getResource().getMapClass();

      // Both entries get the same mapped class name.
      vc.put("resourceName", baseClass.getOneName());
      vc.put("resourceType", baseClass.getOneName());

      List<XsdParameter> parameters = new ArrayList<XsdParameter>();

      // create parameter objects
      for(AbstractParameter param : querySpace
            .<AbstractParameter>getBeansByType(R2bHelper.C_CSQL_PARAMETER)) {
         XsdParameter xsdParam = new XsdParameter();
         xsdParam.setName(param.getOneName());
         // obtain parameter type
         xsdParam.setType(getParameterType(param, querySpace));
         // Optional parameters get minOccurs 0 and all others 1; a null optional flag would fail
         // on unboxing.
         xsdParam.setMinOccurs(param.getOptional().booleanValue() ? "0" : "1");
         parameters.add(xsdParam);
      }

      // Names append fixed suffixes to the CSQL name, e.g. Orders gives OrdersInterface,
      // OrdersBinding, OrdersService and OrdersPort.
      String interfaceName = csqlName + WSDL_ELEMENT_SUFFIX_INTERFACE;
      String bindingName = csqlName + WSDL_ELEMENT_SUFFIX_BINDING;
      String serviceName = csqlName + WSDL_ELEMENT_SUFFIX_SERVICE;
      String portName = csqlName + WSDL_ELEMENT_SUFFIX_PORT;

      // wsdl element names
      vc.put("interfaceName", interfaceName);
      vc.put("bindingName", bindingName);
      vc.put("serviceName", serviceName);
      vc.put("portName", portName);
      // For example, disk logical path sales/q and name Orders give
      // WEB-INF/wsdl/sales/q/Orders.wsdl.
      vc.put("wsdlLocation",
            WAR_WSDL_PATH + ((AbstractDocument)doc).getDiskLogicalPath() + "/" + csqlName + WSDL_EXTENSION);
      vc.put("parameters", parameters);

      vc.put("packageName", ((AbstractMetaobject)doc).getJavaPackage());
      vc.put("csqlName", csqlName);
      vc.put("csqlNS", getQueryNamespace(doc, csqlName));


      // The operation flags are read from the csql2 query bean of the RDF document, not from
      // querySpace.
      com.fenterix.csql2.beans.Query bquery =
                  (com.fenterix.csql2.beans.Query)rdfdoc.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();

      // Only supportedSelect follows the document's configuration; the delete, update and insert
      // entries take the class constants, all false.
      vc.put("supportedSelect", bquery.getWsConfiguration().getSelectOperation().booleanValue());
      if (bquery.getWsConfiguration().getDeleteOperation()) {
      }
      vc.put("supportedDelete", SUPPORTED_DELETE);
      if (bquery.getWsConfiguration().getInsertOperation()) {
      }
      vc.put("supportedUpdate", SUPPORTED_UPDATE);
      if (bquery.getWsConfiguration().getUpdateOperation()) {
      }
      vc.put("supportedInsert", SUPPORTED_INSERT);

      return vc;
   }

   /**
    * Finds the single statement whose second-argument property points at the parameter, and takes
    * its subject as the relational expression. A resource first argument gives xs:int, a datatype
    * property gives its declared range, and a complex property gives the primitive datatype behind
    * its extended datatype. Anything else falls back to xs:string with a warning.
    */
   private String getParameterType(Parameter param, RdfBeanSpace querySpace) {

      // TODO write more generic code that finds type no matter the expression (for example it
      // could be a sum of parameters)
      Element ere =
            querySpace
                  .getModel()
                  .findOne(null, com.fenterix.scomp.csql.beans.helper.R2bHelper.P_CSQL_SECOND_ARGUMENT,
                        param.getIdentity()).getSubject();
      RelationalExpression re = (RelationalExpression)querySpace.get(ere);
      // first argument is usefull
      ModelElement oe = re.getFirstArgument();
      if(oe instanceof IResource) {
         // for attributes type is their cardinality (number)
         return "xs:int";
      }
      else if(oe instanceof DatatypeProperty) {
         AbstractDatatypeProperty dp = (AbstractDatatypeProperty)oe;
         String range =
               ((com.fenterix.clerk.persistence.map.impl.DatatypeProperty)dp.getMapProperty())
                     .getDatatypeRange();
         // URIs outside the XML Schema namespace are returned unchanged.
         if(range.startsWith(NS_XSD)) {
            range = range.replaceFirst(NS_XSD, "xs:");
         }
         return range;
      }
      // complex property
      else if(oe instanceof ComplexProperty) {
         ComplexProperty cp = (ComplexProperty)oe;

         // search for primitive data type
         String range =
               GlobalExtendedDatatypeFacade.getPrimitiveDT(cp.getDatatype()).getDatatype().getURI();
         if(range.startsWith(NS_XSD)) {
            range = range.replaceFirst(NS_XSD, "xs:");
         }
         return range;
      }
      else {
         LOG.warn("unknown parameter type, asuming string {}", param.getIdentity());
         return "xs:string";
      }

   }

}
