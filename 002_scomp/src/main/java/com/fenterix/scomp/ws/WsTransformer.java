/*
 * Turns a WSDL document, given as an RDF pim, into generated models: one declared-host CSV per
 * SOAP endpoint, RDF/XML transformer output for each operation's input and output message types,
 * and a Velocity-rendered Java client class per interface operation. Compilation events drive the
 * shared state. START stores the project and a fresh Properties object, each transformed operation
 * adds its id and client class name to it, and END packs the SOAP client folder into a jar with
 * those properties and then clears both fields. execute needs a "CMAP" constant map in the
 * context, because transformOperation resolves message roots through the resolver built from it.
 */
package com.fenterix.scomp.ws;

import com.csvreader.CsvWriter;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.clerk.ws.WsBindingInfo;
import com.fenterix.clerk.ws.WsBindingInfoImpl;
import com.fenterix.clerk.ws.WsBindingType;
import com.fenterix.model2.beans.XSDClass;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.rules.ed.beans.Range;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;
import com.fenterix.scomp.jar.VelocityBasedJarGenerator;
import com.fenterix.scomp.rdfxml.ConfigurableRdfXmlTransformer;
import com.fenterix.scomp.rdfxml.resolver.RdfXmlResolverImpl;
import com.fenterix.scomp.util.ScompUtils;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ws.wsdl.beans.Binding;
import com.fenterix.ws.wsdl.beans.BindingOperation;
import com.fenterix.ws.wsdl.beans.Description;
import com.fenterix.ws.wsdl.beans.Endpoint;
import com.fenterix.ws.wsdl.beans.Http;
import com.fenterix.ws.wsdl.beans.Interface;
import com.fenterix.ws.wsdl.beans.InterfaceFault;
import com.fenterix.ws.wsdl.beans.InterfaceFaultReference;
import com.fenterix.ws.wsdl.beans.InterfaceInputMessageReference;
import com.fenterix.ws.wsdl.beans.InterfaceMessageReference;
import com.fenterix.ws.wsdl.beans.InterfaceOperation;
import com.fenterix.ws.wsdl.beans.InterfaceOutputMessageReference;
import com.fenterix.ws.wsdl.beans.SOAPBindingOperation;
import com.fenterix.ws.wsdl.beans.Service;
import com.fenterix.ws.wsdl.beans.Soap;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WsTransformer extends VelocityBasedJarGenerator {

    private static Logger LOG = LoggerFactory.getLogger(WsTransformer.class);

    private static final String TRANSFORMER_ID = "ws";

    /**
     * Relative folder, ws/dh, where each endpoint's declared-host CSV model is placed.
     */
    private static final String PSM_DH_PATH  = "ws" + File.separator + "dh";

    private static final String PSM_CLIENT_TYPE = "WS_CLIENT_SOAP";
    private static final String PSM_CLIENT_TEMPLATE = "com/fenterix/scomp/ws/client/soap/clientTemplate.vm";

    private static final String PSM_WS_CLIENT_PATH = "ws" 
	+ File.separator + "client";
    

    /**
     * Client paths nest as ws/client/soap/src for generated sources and ws/client/soap/target for
     * the clients info file.
     */
    private static final String PSM_WS_SOAP_CLIENT_PATH = PSM_WS_CLIENT_PATH 
	+ File.separator+"soap";

    private static final String PSM_WS_SOAP_CLIENT_SOURCE_PATH = PSM_WS_SOAP_CLIENT_PATH 
	+ File.separator+"src";

    private static final String PSM_WS_SOAP_CLIENT_TARGET_PATH = PSM_WS_SOAP_CLIENT_PATH 
	+ File.separator+"target";
    
    private static final String SOAP_CLIENTS_PREFFIX = "soap_clients";
    
    private static final String PSM_WS_SOAP_CLIENTS_BUILD_NAME = SOAP_CLIENTS_PREFFIX+"_build";
    /**
     * Resolves to "soap_clients_build.xml".
     */
    private static final String PSM_WS_SOAP_CLIENTS_BUILD_FILENAME = 
	WsTransformer.PSM_WS_SOAP_CLIENTS_BUILD_NAME+".xml";
    
    
    
    /**
     * InvesDoc namespace in xml embedded. Request with this namespace have a xml
     * embedded
     */
    private static final String INVESDOCS_NS = "http://Invesdoc.ws.wsserver.neo.tecdoc.ieci";

    public static final String CONSTANT_RESOLVER = "CONSTANT_RESOLVER";

    /**
     * Run at most once per instance, since execute checks wasExecuted before calling it.
     */
    private WsSystemTransformer system_transformer;

    /**
     * Rebuilt on every execute call from the context's "CMAP" entry; transformOperation uses it to
     * map message ranges to URIRefs.
     */
    private RdfXmlResolverImpl constantResolver;

    /**
     * Built with this generator as argument and also receives every event forwarded by onEvent.
     */
    private ConfigurableRdfXmlTransformer rdfxmlTransformer = new ConfigurableRdfXmlTransformer(
	    this);

    /**
     * Maps operation id to fully qualified client class name; it is null outside the START..END
     * window of a compilation.
     */
    private Properties clientsInfoProperties;
    
    public boolean abortUponFailure() {
	return false;
    }

    public WsTransformer() {
	this.system_transformer = new WsSystemTransformer();
    }

    /**
     * The Velocity engine is set up before the nested transformers are initialized.
     */
    protected void doInitialization() throws Exception {
	initVE();
	rdfxmlTransformer.doInitialization();
	system_transformer.doInitialization();
    }
    
    
    /**
     * Keeps endpoints whose first used binding is a Soap binding; the contains check drops repeats
     * by equals.
     */
    public Collection<Endpoint> getSoapEndpoints(RdfDocument rdfwsdl){
	Collection<Endpoint> soapEndpoints = new ArrayList<Endpoint>();
	for(RdfBean bean : rdfwsdl.getBeansByStrictType(R2bHelper.C_WSDL_ENDPOINT)){
	    Endpoint ep = (Endpoint)bean;
	    if(ep.getOneUsesBinding() instanceof Soap && !soapEndpoints.contains(ep)){
		soapEndpoints.add(ep);
	    }
	}	
	return soapEndpoints;
    }
    
    /**
     * Linear search over the description's services; returns null when no service lists the
     * endpoint.
     */
    private Service getService4Endpoint(Description wsdl, Endpoint endpoint){
	for(Service service:wsdl.getService()){
	    if(service.getEndpoint().contains(endpoint)){
		return service;
	    }
	}
	return null;
    }
    
    /**
     * Matches binding operations by the name of the interface operation they bind and casts the
     * match; returns null when none has that name.
     */
    private SOAPBindingOperation getSoapOperation(Soap soap, String operationName){
	for(BindingOperation bindingOperation:soap.getBindingOperation()){	    
	    InterfaceOperation op = bindingOperation.getOneBindsInterfaceOperation();
	    if(op.getOneName().equals(operationName)){
		return (SOAPBindingOperation)bindingOperation;
	    }
	}
	return null;
    }

    public Map<Model, Scope> execute(Pim pim, Context ctx)
	    throws TransformationException {
	Map<Model, Scope> dhmap;
	// Null pim or context fails fast with IllegalArgumentException.
	checkNonNull(pim);
	checkNonNull(ctx);
	LOG.debug("Scomp ws for {}", pim.getFilename());
	Map<Model, Scope> mapResult = new HashMap<Model, Scope>();

	// System transformer, can generate java/rdfbeans for system
	if (!system_transformer.wasExecuted())
	    mapResult.putAll(system_transformer.execute(ctx));
	// get constant name resolver.
	Map<Element, String[]> constants = (Map<Element, String[]>) ctx
		.getEntry("CMAP");
	// Without a constant map no message root can be resolved, so the whole pim fails.
	if (constants != null) {
	    constantResolver = new RdfXmlResolverImpl(constants);
	} else {
	    throw new TransformationException(String.format("Transformation of pim %s/%s failed: no constant map available",pim.getName(), pim.getId()));
	}

	// Assumes the pim is an RdfPim; any other Pim causes a ClassCastException.
	RdfDocument doc = ((RdfPim) pim).getContentAsRdf();
	
	try {
	    // Declared-host CSVs are produced for SOAP endpoints only; CSV writing errors surface as
	    // TransformationException.
	    dhmap= this.transformEndpoints(this.getSoapEndpoints(doc));
	    mapResult.putAll(dhmap);
	} catch (IOException e) {
	    throw new TransformationException(e);
	}
	

	// iterate over the operations of every interface
	Description description = (Description) doc
		.getBeansByStrictType(R2bHelper.C_WSDL_DESCRIPTION)
		.iterator().next();
	// Only the first Description bean is used, and iterator().next() throws NoSuchElementException
	// when the document has none.
	for (Interface iface : description.getInterface()) {
	    		
	    for (InterfaceOperation operation : iface.getInterfaceOperation()) {
                    Map<Model, Scope> mapResultOperation = transformOperation(doc, description, operation, ctx);
                    if (mapResultOperation == null)
                            continue;
                    mapResult.putAll(mapResultOperation);
            }                
	}
	

	return mapResult;
    }

    /**
     * Collects the bindings for one operation, resolves its message roots, runs the RDF/XML
     * transformer on input and output and renders the client template. If either message root is
     * missing or is not an XSDClass, it logs and returns the map gathered so far, which is empty
     * at that point. Any exception is wrapped in TransformationException.
     */
    private Map<Model, Scope> transformOperation(RdfDocument doc,
            Description description, InterfaceOperation operation, Context ctx)
            throws TransformationException {
        Map<Model, Scope> mapResult = new HashMap<Model, Scope>();
        
        
	try {
	    VelocityContext wsVeContext = new VelocityContext();
	    String targetNS = description.getOneNamespace().toString();
	    String operationName = operation.getOneName();
	    
	    
	    
	    // Local name of the operation's URI; it serves as the model id and as the key in
	    // clientsInfoProperties.
	    String opId = operation.getIdentity().asURIRef().getLocalName();
	    
	    // Bindings
	    Collection<Binding> bindings = getBinding4Operation(description, operation);
	    Collection<WsBindingInfo> availableBindings = new ArrayList<WsBindingInfo>();
	    // Builds one WsBindingInfo for each pairing of a binding with an endpoint that uses it;
	    // equal infos are kept once.
	    for(Binding binding:bindings){			
		String bindingName = binding.getOneName();
		Collection<Endpoint> endpoints = getEndpoint4Binding(description, binding);
		for(Endpoint endpoint:endpoints){
		    Service service = getService4Endpoint(description,endpoint);
		    String serviceName = service.getOneName();
		    String endpointName = endpoint.getOneName();
		    String endpointUrl = endpoint.getOneAddress().toString();
		    WsBindingInfoImpl binfo = new WsBindingInfoImpl();
		    binfo.setEndpointName(endpointName);
		    binfo.setEndpointUrl(endpointUrl);
		    binfo.setName(bindingName);
		    binfo.setServiceName(serviceName);
		    binfo.setTargetNs(targetNS);
		    // SOAP bindings carry the action URI of the matching binding operation and take their
		    // type from the SOAP version; HTTP bindings take their type from the default method.
		    if(binding instanceof Soap){
			SOAPBindingOperation soapBindingOperation = getSoapOperation((Soap)binding,operationName);
			String soapActionURI = soapBindingOperation.getOneAction();
			binfo.setActionUri(soapActionURI);
			binfo.setType(WsBindingType.getBindingType(((Soap)binding).getOneVersion()));
		    }else if (binding instanceof Http){
			binfo.setType(WsBindingType.getBindingType(((Http)binding).getOneDefaultMethod()));
		    }
		    if(!availableBindings.contains(binfo)){
			availableBindings.add(binfo);
		    }else{
			LOG.debug("Binding ignored... already exists.");
		    }
		}
	    }

	    wsVeContext.put("bindings", availableBindings);

	    // ------- input output messages -----------

	    Collection<InterfaceMessageReference> messages = operation
		    .getInterfaceMessageReference();
	    Range inMessageRoot = null;
	    Range outMessageRoot = null;
	    // If several input or output references exist, the last one of each kind wins.
	    for (InterfaceMessageReference message : messages) {
		if (message instanceof InterfaceInputMessageReference)
		    inMessageRoot = message.getOneRange();
		if (message instanceof InterfaceOutputMessageReference)
		    outMessageRoot = message.getOneRange();
	    }

	    if (inMessageRoot != null && inMessageRoot instanceof XSDClass) {
		// TODO! beware duplicates, I will ignore them but is not
		// consistent

	    } else {
		LOG.error(
			"Cannot transform {} input message: either null or not a XsdClass",
			operation.getOneName());
		return mapResult;
	    }

	    if (outMessageRoot != null && outMessageRoot instanceof XSDClass) {
		// TODO! beware duplicates, I will ignore them but is not
		// consistent

	    } else {
		LOG.error(
			"Cannot transform {} ouput message: either null or not a XsdClass",
			operation.getOneName());
		return mapResult;
	    }

	    // --------------- fault ---------------
	    Range faultMessageRoot = null;

	    // Only one fault reference is read; the fault root stays null when there is none or it has
	    // no fault.
	    if (operation.hasInterfaceFaultReference()) {
		InterfaceFaultReference ifr = operation
			.getOneInterfaceFaultReference();
		if (ifr.hasInterfaceFault()) {
		    InterfaceFault ifault = ifr.getOneInterfaceFault();
		    faultMessageRoot = ifault.getOneRange();
		}
	    }

	    URIRef requestWsRoot = constantResolver
		    .resolveConstant(inMessageRoot);
	    URIRef responseWsRoot = constantResolver
		    .resolveConstant(outMessageRoot);
	    URIRef faultWsRoot = null;
	    if (faultMessageRoot != null)
		faultWsRoot = constantResolver.resolveConstant(faultMessageRoot);

	    wsVeContext.put("requestWsRoot", requestWsRoot);
	    wsVeContext.put("responseWsRoot", responseWsRoot);

	    // hasFaultWsRoot and faultWsRoot are only put when a fault exists, so the template sees
	    // them unset otherwise.
	    if (faultMessageRoot != null) {
		wsVeContext.put("hasFaultWsRoot", true);
		wsVeContext.put("faultWsRoot", faultWsRoot);
	    }

	    // Invesdoc oriented
	    wsVeContext
		    .put("xmlEmbedded",
			    Boolean.toString(this.hasXMLEmbedded(description)));

	    // RdfXmlTransformer
	    Map<Model, Scope> inRdfXmlPsms = rdfxmlTransformer.transform(
		    (XSDClass) inMessageRoot, ctx);
	    Map<Model, Scope> outRdfXmlPsms = rdfxmlTransformer.transform(
		    (XSDClass) outMessageRoot, ctx);
	    mapResult.putAll(inRdfXmlPsms);
	    mapResult.putAll(outRdfXmlPsms);

	    // ---- add psm
	    // name of class
	    String className = (((Interface) operation.getParent())
		    .getOneName() + "_" + operationName);
	    String packageName = ((AbstractMetaobject) doc.getDocument()).getJavaPackage();
	    
	   
	    
	    wsVeContext.put("packageName", packageName);
	    wsVeContext.put("className", className);
	    wsVeContext.put("opId", opId);
	    PsmImpl wsPsm = createPsm(wsVeContext,
		    WsTransformer.PSM_CLIENT_TEMPLATE, className, opId, "java");
	    wsPsm.setType(WsTransformer.PSM_CLIENT_TYPE);
	    // The package becomes subfolders under the source path, e.g. package "a.b.c" gives
	    // ws/client/soap/src/a/b/c on a system whose separator is '/'; the dots are always
	    // replaced with '/'.
	    wsPsm.setRelativePath(new String[]{WsTransformer.PSM_WS_SOAP_CLIENT_SOURCE_PATH+File.separator+packageName.replace('.', '/')});	    

	    mapResult.put(wsPsm, Scope.FINAL);
	    
	    //add it
	    this.clientsInfoProperties.put(opId,packageName+"."+className);

	} catch (Exception e) {
	    throw new TransformationException(e);
	}
	

        return mapResult;

    }

    /**
     * Endpoints are matched to the binding by name, not by identity, and each endpoint is added
     * once.
     */
    private Collection<Endpoint> getEndpoint4Binding(Description description, Binding binding){
	Collection<Endpoint> endpoints = new ArrayList<Endpoint>();
	for(Service service:description.getService()){
	    for(Endpoint ep:service.getEndpoint()){
		for(Binding b:ep.getUsesBinding()){
		    if(b.getOneName().equals(binding.getOneName()) && !endpoints.contains(ep)){
			endpoints.add(ep);
		    }
		}
	    }
	}
	return endpoints;
    }

    /**
     * Any binding with a binding operation that binds an interface operation of the same name is
     * included once.
     */
    private Collection<Binding> getBinding4Operation(Description description, InterfaceOperation operation) {
	Collection<Binding> bindings = new ArrayList<Binding>();
	for(Binding b:description.getBinding()){
	    for(BindingOperation boperation:b.getBindingOperation()){
		for(InterfaceOperation iopeartion:boperation.getBindsInterfaceOperation()){
		    if(iopeartion.getOneName().equals(operation.getOneName()) && !bindings.contains(b)){
			bindings.add(b);
		    }
		}
	    }
	}
	return bindings;
    }

    private boolean hasXMLEmbedded(Description description) {
	return description.getOneNamespace().toString()
		.equalsIgnoreCase(INVESDOCS_NS);
    }

    public String getID() {
	return TRANSFORMER_ID;
    }

    public Collection<String> getSupportedTypes() {
	ArrayList<String> types = new ArrayList<String>();
	types.add(FormatEnum.WSDL.toString());
	return types;
    }

    /**
     * A null format throws NullPointerException, since equals is called on it.
     */
    public boolean supports(String format) {
	return format.equals(FormatEnum.WSDL.toString());
    }

    /**
     * Returns its argument so a check can be used inline.
     */
    protected static <T> T checkNonNull(T t) {
	if (t == null)
	    throw new IllegalArgumentException("Null not allowed");
	return t;
    }

    /**
     * Writes one CSV record per endpoint, made of URI local name, name, name again and address,
     * separated by DeclaredHostTransformer.DELIMITER. Each record becomes a separate "DH" model
     * with id "<localName>-declaredhost" and a csv extension.
     */
    private Map<Model, Scope> transformEndpoints(Collection<Endpoint> endpoints) throws IOException {
	Map<Model, Scope> rs = new HashMap<Model, Scope>();

	for (Endpoint endpoint : endpoints) {
	    StringWriter stringDhWriter = new StringWriter();
	    CsvWriter csvDhWriter = new CsvWriter(stringDhWriter,DeclaredHostTransformer.DELIMITER);
	    String[] dhRecord = new String[4];
	    dhRecord[0] = endpoint.getIdentity().asURIRef().getLocalName();
	    dhRecord[1] = endpoint.getOneName();// Semanagement Name
	    dhRecord[2] = endpoint.getOneName();// Human Readable Name
	    dhRecord[3] = endpoint.getOneAddress().toString();
	    csvDhWriter.writeRecord(dhRecord, true);

	    // The writer must be flushed and closed before the StringWriter holds the full record.
	    csvDhWriter.flush();
	    csvDhWriter.close();

	    if (stringDhWriter.toString().isEmpty())
		return null;	    

	    PsmImpl psm = new PsmImpl(endpoint.getIdentity().asURIRef().getLocalName()+"-declaredhost",new StringInputSource(stringDhWriter.toString()));	    
	    psm
		    .setName(endpoint.getOneName());
	    psm.setFileExtension("csv");
	    psm.setType("DH");	
	    psm.setRelativePath( new String[] {PSM_DH_PATH});

	    rs.put(psm, Scope.FINAL);
	}


	return rs;
    }
    
    /**
     * Stores clientsInfoProperties as a properties file in ws/client/soap/target under the
     * project's PSM folder, replacing any earlier file. Errors are logged, not thrown. It returns
     * null when there are no properties or when an exception is thrown before the File is made,
     * but returns the File even if createNewFile fails.
     */
    private File createClientsInfoFile() {
	File infoFile = null;		
	
	try{
	    if(this.clientsInfoProperties!=null && this.clientsInfoProperties.size()!=0){		
		String clientsInfoFileDirectory = this.project.getPsmFolder().getAbsolutePath()+File.separator+PSM_WS_SOAP_CLIENT_TARGET_PATH;
		File dir = new File(clientsInfoFileDirectory);		
    		if(!dir.exists()) dir.mkdir();
    		infoFile = new File(dir, ScompUtils.getJarContentInfoFilename(project,WsTransformer.SOAP_CLIENTS_PREFFIX));
    		LOG.debug("Ws Clients info path {}", infoFile.getAbsolutePath());
    		if(infoFile.exists())
    			infoFile.delete();
    		if(infoFile.createNewFile()){
    			FileWriter writer = new FileWriter(infoFile);	    		
    			try {
    				clientsInfoProperties.store(writer, "");
    				writer.flush();
    			} finally {
    				writer.close();
    			}
    			LOG.debug("Created soap clients info file {}", infoFile.getAbsolutePath());
    		}else{
    			LOG.error("Cannot create client's info file");
    		}
	    }else{
		LOG.warn("No ws clients info properties");
	    }
	}catch(Exception e){
	    LOG.error(e.getMessage(),e);
	}	
	
    	
    	
        return infoFile;
    }
    
    
    
    /**
     * Every event first goes to the RDF/XML transformer. On START the parent handles the event
     * before the state is reset; on END the client jar is built before the parent sees the event.
     * Always returns false.
     */
    @Override
    public boolean onEvent(CompEvent pEvent){
	
	//This is like this because it extends directly from VelocityBasedJarGenerator
	if(this.rdfxmlTransformer!=null){
	    this.rdfxmlTransformer.onEvent(pEvent);
	}
	
	switch(pEvent.getType()){
	    case START:
		    super.onEvent(pEvent);		    
		    this.startCompilationProcess(pEvent.getContext());		    
		    break;
	    case END:
		    this.endCompilationProcess();
		    super.onEvent(pEvent);		    
		    break;
	}
	
	
	return false;
    }

    protected void startCompilationProcess(Context context){
	// The project, read from the context's "project" entry, goes into the inherited project field
	// used by createClientsInfoFile.
	this.project = (Project) context.getEntry("project");
	this.clientsInfoProperties = new Properties();
    }
    
    protected void endCompilationProcess(){
	
	// A jar is built only when at least one operation produced a client. Exceptions are logged and
	// not rethrown, and one thrown by createJarFile skips the reset of both fields.
	try{
		if(!this.clientsInfoProperties.isEmpty()){
			this.createJarFile(WsTransformer.PSM_WS_SOAP_CLIENT_PATH,this.clientsInfoProperties);	    
		}		    
	    	this.clientsInfoProperties = null;	    
		this.project = null;
	}catch (Exception e){
	    LOG.error("Error ending ws compilation",e);
	}
    }

}
