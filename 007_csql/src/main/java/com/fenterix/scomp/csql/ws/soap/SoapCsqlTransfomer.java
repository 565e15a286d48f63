/*
 * Turns one CSQL document into generated SOAP web-service artifacts and gathers one CSV row per
 * processed query over a whole compilation run. Lifecycle events drive the shared state: START
 * stores the project and creates a CSV writer over an in-memory buffer, each accepted execute call
 * adds models and a row, and END writes the buffer to a .csv file under the PSM folder and drops
 * the writers. The three-argument execute stores the deployed bean space before delegating, so the
 * two-argument form relies on it already being set. Output models are a WSDL, a model XSD and,
 * once per context, a shared persistence XSD, all in FINAL scope.
 */
package com.fenterix.scomp.csql.ws.soap;

import com.csvreader.CsvWriter;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.csql2.beans.Query;
import com.fenterix.csql2.beans.WSConfiguration;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.scomp.csql.wsdl.WsdlGenerator;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.scomp.util.ScompUtils;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This transformer produces queries interface schemas and wsdl files, with additional xsd schema
 * (common-persistence).<br>
 * Generated wsdl files are based on CSQL contents specification.
 */
public class SoapCsqlTransfomer extends VelocityBasedTransformer {

   private static final Logger LOG = LoggerFactory.getLogger(SoapCsqlTransfomer.class);

   /**
    * Path segments below are joined with the platform separator, e.g. the WSDL folder resolves to
    * ws/server/soap/resources/wsdl on Unix-like systems.
    */
   private static final String PSM_WS_PATH = "ws";

   private static final String PSM_WS_SERVER_PATH = PSM_WS_PATH + File.separator + "server";

   private static final String PSM_WS_SOAP_SERVER_PATH =
         PSM_WS_SERVER_PATH + File.separator + "soap";

   private static final String PSM_WS_SOAP_SERVER_SOURCE_PATH =
         PSM_WS_SOAP_SERVER_PATH + File.separator + "src";

   private static final String PSM_WS_SOAP_SERVER_TARGET_PATH =
         PSM_WS_SOAP_SERVER_PATH + File.separator + "target";

   private static final String PSM_WS_SOAP_SERVER_RESOURCES_PATH =
         PSM_WS_SOAP_SERVER_PATH + File.separator + "resources";

   private static final String PSM_WS_SOAP_SERVER_XSD_RESOURCES_PATH =
         PSM_WS_SOAP_SERVER_RESOURCES_PATH + File.separator + "xsd";

   private static final String PSM_WS_SOAP_SERVER_WSDL_RESOURCES_PATH =
         PSM_WS_SOAP_SERVER_RESOURCES_PATH + File.separator + "wsdl";

   private static final String XSD_PSM_EXTENSION = "xsd";

   private static final String XSD_PSM_ID_SUFFIX = "xsd";

   private static final String WSDL_PSM_EXTENSION = "wsdl";

   private static final String WSDL_PSM_ID_SUFFIX = "wsdl";

   private static final String PUBLISH_PSM_EXTENSION = "java";

   private static final String PUBLISH_PSM_ID_SUFFIX = "java";

   private static final String COMMONS_XSD_PSM_ID = "commons-persistence-xsd";

   private static final String COMMONS_XSD_PSM_NAME = "commons-persistence";

   /**
    * Resolves to ws/server/soap/resources/xsd/commons, a fixed folder not tied to any document's
    * package.
    */
   private static final String PSM_WS_SOAP_SERVER_XSD_COMMONS_XSD_PATH =
         PSM_WS_SOAP_SERVER_XSD_RESOURCES_PATH + File.separator + "commons";

   /**
    * Template names always use '/' whatever the platform, since they name resources rather than
    * files on disk.
    */
   private static final String TEMPLATES_PATH = "/com/fenterix/scomp/csql";

   private static final String VM_WSDL11 = TEMPLATES_PATH + "/wsdl11" + ".vm";

   private static final String VM_WSDL20 = TEMPLATES_PATH + "/wsdl20" + ".vm";

   private static final String VM_PUBLISH = TEMPLATES_PATH + "/publish" + ".vm";

   private static final String VM_XSD = TEMPLATES_PATH + "/model" + ".vm";

   private static final String VM_COMMONS_XSD = TEMPLATES_PATH + "/persistence" + ".vm";

   private static final String ID = "SOAP CSQL Transformer";

   /**
    * Prefix for the services info CSV filename built at END.
    */
   private static final String SOAP_CSQL_SERVICES_PREFFIX = "soap_csql_services";

   private static final String BUILD_NAME = SOAP_CSQL_SERVICES_PREFFIX + "_build";

   private static final String BUILD_FILENAME = BUILD_NAME + ".xml";

   /**
    * Bean space handed to both context builders; it is set only by the three-argument execute and
    * keeps its value across later calls.
    */
   private RdfBeanSpace deployedSpace;

   /**
    * Valid only between START and END; createServicesInfoFile reads its PSM folder, so END must
    * come after START.
    */
   private Project project;

   /**
    * Accumulates CSV rows for the whole run in memory; nothing is written to disk until END.
    */
   private StringWriter servicesInfoSw;

   private CsvWriter servicesCsvWriter;

   public String getID() {
      return ID;
   }

   /**
    * Returns false to skip generation when the document belongs to a system module, or when its
    * query's WS configuration enables none of select, insert, update and delete. Only the first
    * query bean is read; with none, next() throws NoSuchElementException, and a null flag fails on
    * unboxing.
    */
   private boolean preExecute(final RdfDocument rdfdoc) {
      // skip generating instances for system-modules
      if(((AbstractDocument)rdfdoc.getDocument()).getModule().getSystemModule()) {
         return false;
      }
      Query query =
            (Query)rdfdoc.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();
      WSConfiguration config = query.getWsConfiguration();
      boolean atLeastOneOperation =
            config.getSelectOperation() || config.getInsertOperation()
                  || config.getUpdateOperation() || config.getDeleteOperation();
      if(!atLeastOneOperation){
         return false;
      }
      return true;
   }

   /**
    * Returns an empty map when preExecute rejects the document, so that document gets no files and
    * no CSV row.
    */
   public Map<Model, Scope> execute(final Pim pim, final Context ctx) throws Exception {
      Map<Model, Scope> rs = new HashMap<Model, Scope>();

      RdfDocument rdfdoc = ((RdfPim)pim).getContentAsRdf();
      if(!preExecute(rdfdoc)){
         return rs;
      }

      Document doc = rdfdoc.getDocument();
      // pimId prefixes the PSM ids, e.g. a URI local name Orders gives the ids Orderswsdl and
      // Ordersxsd.
      String pimId = doc.getIdentity().asURIRef().getLocalName();
      String csqlName = ((AbstractMetaobject)doc).getDiskName();
      // Dots become '/' so the package acts as nested folders, e.g. com.acme.q becomes com/acme/q
      // under the WSDL and XSD resource paths.
      String javaPackageName = ((AbstractMetaobject)doc).getJavaPackage().replace(".", "/");

      // obtain query
      Query query =
            (Query)rdfdoc.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();

      // create wsdl
      WsdlGenerator wsdlGenerator = new WsdlGenerator();
      // This context also feeds the CSV row, which reads its csqlNS entry, so it must be built
      // before addServiceInfo runs.
      VelocityContext wsdlCtx =
            wsdlGenerator.getWSDLContext(this.deployedSpace, rdfdoc, csqlName);
      PsmImpl wsdlPsm11 =
            createPsm(wsdlCtx, VM_WSDL11, pimId + WSDL_PSM_ID_SUFFIX, csqlName,
                  WSDL_PSM_EXTENSION);
      wsdlPsm11.setFilename(csqlName);
      wsdlPsm11.setRelativePath(new String[] {
         PSM_WS_SOAP_SERVER_WSDL_RESOURCES_PATH + File.separator + javaPackageName});
      rs.put(wsdlPsm11, Scope.FINAL);

      // create model schema
      VelocityContext xsdCtx =
            wsdlGenerator.getXSDContext(this.deployedSpace, pim.asDoc(), csqlName);
      // Built from pim.asDoc() rather than the RDF view, and reused below for the shared
      // persistence schema.
      PsmImpl modelXsdPsm =
            createPsm(xsdCtx, VM_XSD, pimId + XSD_PSM_ID_SUFFIX, csqlName, XSD_PSM_EXTENSION);
      modelXsdPsm.setFilename(csqlName);
      modelXsdPsm.setRelativePath(new String[] {
         PSM_WS_SOAP_SERVER_XSD_RESOURCES_PATH + File.separator + javaPackageName});
      rs.put(modelXsdPsm, Scope.FINAL);

      // create commons xsd
      if(!ctx.contains("has.ws.server")) {

         PsmImpl commonsXsd =
               createPsm(xsdCtx, VM_COMMONS_XSD, COMMONS_XSD_PSM_ID, COMMONS_XSD_PSM_NAME,
                     XSD_PSM_ID_SUFFIX);
         commonsXsd.setFilename(COMMONS_XSD_PSM_NAME);
         commonsXsd.setRelativePath(new String[] {PSM_WS_SOAP_SERVER_XSD_COMMONS_XSD_PATH});
         rs.put(commonsXsd, Scope.FINAL);

         ctx.addEntry("has.ws.server", true);
      }

      // Runs last, so a row is recorded only for documents that passed preExecute and produced
      // their models.
      addServiceInfo(query, wsdlCtx);

      return rs;
   }

   /**
    * Writes the query's local name, the csqlNS value from the WSDL context and the CSQL format
    * name as one record. Any failure, such as a null writer when no START event arrived, is logged
    * and swallowed, so execute still returns its models.
    */
   private void addServiceInfo(final Query query, final VelocityContext vc) {

      try {
         String[] queryRecord = new String[3];
         queryRecord[0] = query.getIdentity().asURIRef().getLocalName();
         queryRecord[1] = (String)vc.get("csqlNS");
         queryRecord[2] = FormatEnum.CSQL.toString();
         servicesCsvWriter.writeRecord(queryRecord, true);
      }
      catch(Exception e) {
         LOG.error(e.getMessage(), e);
      }
   }

   public Collection<String> getSupportedTypes() {
      return Collections.singleton(FormatEnum.CSQL.toString());
   }

   public boolean supports(final String pFormat) {
      return FormatEnum.CSQL.toString().equals(pFormat);
   }

   public boolean abortUponFailure() {
      return false;
   }

   protected void doInitialization() throws Exception {
      initVE();
   }

   /**
    * Public entry point for initialization; it only starts the Velocity engine.
    */
   public void doInitializationInternal() throws Exception {
      doInitialization();
   }

   public Map<Model, Scope> execute(final Pim pim, final Context ctx,
         final RdfBeanSpace deployedSpace) throws Exception {

      this.deployedSpace = deployedSpace;
      return execute(pim, ctx);
   }

   /**
    * Calls the superclass first. On START the project is stored before the CSV writer is made, and
    * on END the info file is written before the project is cleared, because the file path needs
    * the project. It always returns false.
    */
   @Override
   public boolean onEvent(CompEvent pEvent) {

      super.onEvent(pEvent);

      switch(pEvent.getType()) {
         case START:
            startTransformer(pEvent.getContext());
            startServerCompilation(pEvent.getContext());
            break;
         case END:
            endServerCompilation(pEvent.getContext());
            endTransformer();
            break;

         default:
            break;
      }

      return false;
   }

   private void endTransformer() {
      this.project = null;
   }

   private void startTransformer(final Context context) {
      this.project = (Project)context.getEntry("project");
   }

   private void startServerCompilation(Context context) {
      servicesInfoSw = new StringWriter();
      servicesCsvWriter = new CsvWriter(servicesInfoSw, ',');
   }

   private void endServerCompilation(Context context) {
      LOG.debug("-->end server compilation");

      // server info file
      createServicesInfoFile();

      // Clearing the writers means rows can only be added again after the next START.
      this.servicesCsvWriter = null;
      this.servicesInfoSw = null;

      LOG.debug("<--end server compilation");
   }

   /**
    * Flushes and closes the CSV writer so every row reaches the buffer, then replaces any existing
    * file in <psm>/ws/server/soap/resources with the buffer contents. Errors are logged, not
    * thrown; the result is null if one happens before the File object is built.
    */
   private File createServicesInfoFile() {

      File servicesInfoFile = null;
      try {

         servicesCsvWriter.flush();
         servicesCsvWriter.close();

         String servicesInfoFileDirectory =
               project.getPsmFolder().getAbsolutePath() + File.separator
                     + PSM_WS_SOAP_SERVER_RESOURCES_PATH;

         File dir = new File(servicesInfoFileDirectory);
         // mkdirs also creates any missing parent folders.
         if(!dir.exists()) {
            dir.mkdirs();
         }
         servicesInfoFile =
               new File(dir, ScompUtils.getInfoFilename(project, SOAP_CSQL_SERVICES_PREFFIX,
                     ".csv"));
         LOG.debug("Ws server info path {}", servicesInfoFile.getAbsolutePath());
         // Deleting first is needed because createNewFile returns false when the file already
         // exists, which would lead to the error branch.
         if(servicesInfoFile.exists()) {
            servicesInfoFile.delete();
         }
         if(servicesInfoFile.createNewFile()) {

            FileWriter writer = new FileWriter(servicesInfoFile);
            try {
               writer.write(servicesInfoSw.toString());
               writer.flush();
            } finally {
               // The writer is closed even when write fails; that exception then reaches the outer
               // catch.
               writer.close();
            }
         }
         else {
            LOG.error("Cannot create server's info file");
         }
      }
      catch(Exception e) {
         LOG.error(e.getMessage(), e);
      }

      return servicesInfoFile;
   }

}
