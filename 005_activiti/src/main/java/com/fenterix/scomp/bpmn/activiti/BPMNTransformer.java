/*
 * Compiles one BPMN model held as RDF, either a collaboration or a process diagram, into a BPMN
 * 2.0 XML file for Activiti and returns it, with any companion models, as a map of models to
 * scopes. Each execute call resets the per-run state, makes sure an Ant build for packaging exists
 * for the current project, and opens a BPMN2XMLWriter on a temp file. It then builds the element
 * sub-transformers around this instance and dispatches on the diagram type. Sub-transformers reach
 * back through the getters for the writer, the init context, the update script and the package, so
 * those getters are only meaningful during or after execute. When an END event reports has.bpm,
 * the jar is built from the stored build file.
 */
package com.fenterix.scomp.bpmn.activiti;

import com.fenterix.bpm.beans.BpmnDiagram;
import com.fenterix.bpm.beans.ChoreographyDiagram;
import com.fenterix.bpm.beans.CollaborationDiagram;
import com.fenterix.bpm.beans.Expression;
import com.fenterix.bpm.beans.FormalExpression;
import com.fenterix.bpm.beans.InteractionDiagram;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.BpmParameterMapping;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.model2.beans.XSDClass;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.bpmn.activiti.artifact.ArtifactTransformer;
import com.fenterix.scomp.bpmn.activiti.artifact.DataTransformer;
import com.fenterix.scomp.bpmn.activiti.baseElement.FlowElementTransformer;
import com.fenterix.scomp.bpmn.activiti.baseElement.LaneTransformer;
import com.fenterix.scomp.bpmn.activiti.baseElement.ParticipantTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.ActivityTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.FlowNodeTransformer;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.jar.VelocityBasedJarGenerator;
import com.fenterix.scomp.rdfxml.ConfigurableRdfXmlTransformer;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BPMNTransformer extends VelocityBasedJarGenerator {

	private static Logger LOG = LoggerFactory.getLogger(BPMNTransformer.class);

	public static String ERROR_HANDLER = "com.fenterix.clerk.core.bpm.activiti.bpm.listener.JavaErrorEventHandler";

	public static String EMPTY_SERVICE = "com.fenterix.clerk.core.bpm.activiti.bpm.delegate.EmptyService";

	private static final String PSM_BPMN_RELATIVE_DIR = "bpmn";

	/**
	 * With a '/' separator this is "bpmn/src", and the target directory below is "bpmn/target".
	 */
	private static final String PSM_BPMN_RELATIVE_SOURCE_DIR = PSM_BPMN_RELATIVE_DIR + File.separator + "src";

	private static final String PSM_BPMN_RELATIVE_TARGET_DIR = PSM_BPMN_RELATIVE_DIR + File.separator + "target";

	private static final String ID = "BPMN Compiler";

	private ArtifactTransformer artifactTransformer;

	private FlowElementTransformer flowElementTransformer;

	private ParticipantTransformer participantTransformer;

	private LaneTransformer laneTransformer;

	private DataTransformer dataTransformer;

	/**
	 * Id returned by writeHeader; top-level collaboration and process elements are written under
	 * it.
	 */
	private String rootId;

	private BPMN2XMLWriter writer;

	/**
	 * Result of the current execute call, replaced on each call; createBpmnPsm and createBatchXml
	 * add to it, so they need execute to have created it first.
	 */
	private Map<Model, Scope> rs;

	/**
	 * Starts as an empty Context on each run and is replaced by the shared context's
	 * initialization-script entry for an executable process diagram.
	 */
	private Context initCtx;

	private String updateScript;

	private String isgId;

	/**
	 * Serialized disk logical path of the current document, used both as the Java source
	 * subdirectory and, via getPackage, as the package name.
	 */
	private String logicalPath;

	/**
	 * Kept across runs together with buildFile; the build file is regenerated only when the
	 * project id changes or the file is missing on disk.
	 */
	private Project project;

	private File buildFile;

	private String diagramName;

	private com.fenterix.clerk.scomp.Context context;

	/**
	 * {@inheritDoc}
	 */
	public com.fenterix.clerk.scomp.Context getContext() {
		return context;
	}

	public boolean abortUponFailure() {
		return false;

	}

	/**
	 * Velocity init
	 * 
	 * @throws Exception
	 */
	@Override
	protected void doInitialization() throws Exception {
		initVE();
	}

	@Override
	public boolean onEvent(CompEvent pEvent) {
		switch (pEvent.getType()) {
		case END:
			// Boolean.valueOf yields false for a missing has.bpm property, so packaging happens
			// only when it is "true" in any letter case.
			if (pEvent.getContext().contains("project.properties")) {
				Properties props = (Properties) pEvent.getContext().getEntry("project.properties");
				boolean hasBPMN = Boolean.valueOf(props.getProperty("has.bpm")).booleanValue();
				if (hasBPMN) {
					if (buildFile != null && buildFile.exists()) {
						generateJar(buildFile);
					} else {
						LOG.warn("Project has bpmn but no exists activiti file.");
					}
				}

			}
			break;
		default:
			break;
		}
		// Every event, handled here or not, is still passed to the superclass.
		return super.onEvent(pEvent);
	}

	public void createBpmnPsm(VelocityContext velocityContext, String template, String id, String name, String ext, String type)
			throws Exception {
		PsmImpl psm = createPsm(velocityContext, template, id, name, ext);
		psm.setType(type);
		psm.setFileExtension(ext);
		psm.setName(name);
		// The extension test is case-sensitive; extensions other than "java" and "xml" keep
		// whatever relative path createPsm gave them.
		if (ext.equals("java")) {
			psm.setRelativePath(new String[] { PSM_BPMN_RELATIVE_SOURCE_DIR + File.separator + logicalPath, });
		} else if (ext.equals("xml")) {
			psm.setRelativePath(new String[] { PSM_BPMN_RELATIVE_DIR });
		}
		rs.put(psm, Scope.FINAL);
	}

	public void createBatchXml(VelocityContext velocityContext, String template, String id, String name) throws Exception {
		PsmImpl psm = createPsm(velocityContext, template, id, name, "xml");
		psm.setType("XML");
		psm.setRelativePath(new String[] { "batch" });
		rs.put(psm, Scope.FINAL);
	}

	public Map<Model, Scope> execute(Pim pim, com.fenterix.clerk.scomp.Context ctx) throws Exception {
		context = ctx;
		rs = new HashMap<Model, Scope>();
		// Requires a "project" entry in ctx; a different project id discards the cached build file
		// so a fresh deployment is built for it.
		if (project == null || !((Project) ctx.getEntry("project")).getProjectId().equals(project.getProjectId())) {
			project = (Project) ctx.getEntry("project");
			buildFile = null;
		}
		if (buildFile == null || !buildFile.exists()) {
			// Its Ant models go into rs, which is why rs is created just before.
			generateActivitiDeployment();
		}

		Object o = null;
		// The writer streams into this temp file; it becomes the content of the BPMN20 model once
		// finishTransform has run.
		File f = File.createTempFile("bpmn_wf", "bpmn_wf", IbapInfo.getIbapScompTmpFolder());
		writer = new BPMN2XMLWriter(f.getAbsolutePath());
		rootId = writer.writeHeader();

		// Must follow the writer's creation, since the sub-transformers are handed this instance
		// and write through getWriter.
		initTransformers();

		RdfDocument doc = ((RdfPim) pim).getContentAsRdf();

		String path = ((AbstractDocument) doc.getDocument()).getDiskLogicalPath();
		logicalPath = BpmnTransformerUtil.serializePath(path);
		diagramName = doc.getDocument().getOneName();
		initCtx = new Context();
		updateScript = null;
		isgId = null;

		// A collaboration diagram takes precedence over a process diagram, and only the first bean
		// of the chosen type is transformed.
		if (!doc.getBeansByStrictType(R2bHelper.C_BPM_COLLABORATION_DIAGRAM).isEmpty()) {
			o = doc.getBeansByStrictType(R2bHelper.C_BPM_COLLABORATION_DIAGRAM).iterator().next();
			transformCollaborationDiagram(rootId, (CollaborationDiagram) o, doc.getDocument().getOneName());
		} else if (!doc.getBeansByStrictType(R2bHelper.C_BPM_PROCESS_DIAGRAM).isEmpty()) {
			o = doc.getBeansByStrictType(R2bHelper.C_BPM_PROCESS_DIAGRAM).iterator().next();

			// A non-executable process diagram gets no process element, but o is already set, so
			// the file is still finished and emitted below.
			if (((ProcessDiagram) o).hasExecutable() && ((ProcessDiagram) o).getExecutable()) {
				// Keys are built from the diagram's local name, e.g. "Order" gives
				// "OrderInitializationScript" and "OrderUpdateScript".
				isgId = ((BpmnDiagram) o).getIdentity().asURIRef().getLocalName() + "InitializationScript";
				if (ctx.contains(isgId))
					initCtx = (Context) ctx.getEntry(isgId);

				String us = ((BpmnDiagram) o).getIdentity().asURIRef().getLocalName() + "UpdateScript";
				updateScript = (String) ctx.getEntry(us);

				// Both entries are removed from the shared context after being read, so each is
				// consumed by one run; when the isg key was absent initCtx is still the fresh
				// Context and the removal targets a missing key.
				if (initCtx != null)
					ctx.removeEntry(isgId);

				if (updateScript != null)
					ctx.removeEntry(us);

				LOG.debug("InitializationScript added {}", initCtx);

				transformProcessDiagram(rootId, (ProcessDiagram) o, doc.getDocument().getOneName());
			}
		} else {
			String message = "Cannot transform diagram: unsupported diagram type";
			LOG.error(message);
			throw new Exception(message);
		}

		if (o != null) {
			writer.finishTransform(f);
			// The model id is the document identity's local name, while its display name comes
			// from the PIM.
			PsmImpl bpmPsm = new PsmImpl(doc.getDocument().getIdentity().asURIRef().getLocalName(), new FileInputSource(f));
			bpmPsm.setFileExtension("BPMN20");
			bpmPsm.setName(pim.getName());
			bpmPsm.setType("BPMN20");
			rs.put(bpmPsm, Scope.FINAL);

			processParameters(doc, ctx);
		}

		// Classes collected under "xsd.class.tmp" are each turned into RDF/XML models and merged
		// into the result.
		Set<com.fenterix.model2.beans.Class> xsdClassTmp = null;
		if (initCtx != null)
			xsdClassTmp = (Set<com.fenterix.model2.beans.Class>) initCtx.getProperty("xsd.class.tmp");

		if (xsdClassTmp != null) {
			// The property is cleared before transforming so later runs sharing this context do
			// not process the same classes again.
			initCtx.setProperty("xsd.class.tmp", null);

			try {
				ConfigurableRdfXmlTransformer rdfXmlTransformer = new ConfigurableRdfXmlTransformer(this);
				rdfXmlTransformer.doInitialization();
				for (com.fenterix.model2.beans.Class c : xsdClassTmp)
					if (c instanceof XSDClass)
						rs.putAll(rdfXmlTransformer.transform((XSDClass) c, ctx));
			} catch (Exception e) {
				// Failures are logged and not rethrown, so the BPMN output and any models already
				// merged are still returned.
				LOG.error(e.getMessage(), e);
			}
		}

		return rs;
	}

	/**
	 * Records, for every variable parameter in the document, a mapping from its identity name to
	 * the camel-case form of its binding's name. The map lives in the shared context and is
	 * created on first use, so it accumulates across runs; a repeated identity name overwrites the
	 * earlier mapping.
	 */
	private void processParameters(RdfDocument pDoc, com.fenterix.clerk.scomp.Context pCtx) {
		if (!pCtx.contains("bpmParameterMappings")) {
			pCtx.addEntry("bpmParameterMappings", new HashMap<String, BpmParameterMapping>());
		}
		Map<String, BpmParameterMapping> parameterMappings = (Map<String, BpmParameterMapping>) pCtx.getEntry("bpmParameterMappings");

		JavaCamelNotation nameAdapter = new JavaCamelNotation();

		for (RdfBean b : pDoc.getBeansByStrictType(com.fenterix.var.beans.helper.R2bHelper.C_VAR_PARAMETER)) {

			Parameter p = (Parameter) b;
			parameterMappings.put(Utils.identity2name(p), new BpmParameterMapping(nameAdapter.transform(p.getBinding().getOneName())));
		}
	}

	private void initTransformers() {
		dataTransformer = new DataTransformer(this);
		flowElementTransformer = new FlowElementTransformer(this);
		artifactTransformer = new ArtifactTransformer(this);
		participantTransformer = new ParticipantTransformer(this);
		laneTransformer = new LaneTransformer(this);
	}

	private String transformChoreographyDiagram(String parentId, ChoreographyDiagram diagram) {
		throw new UnsupportedOperationException("transformChoreographyDiagram not implemented yet.");
	}

	/**
	 * Writes the collaboration element under parentId, then its participants under both parentId
	 * and the collaboration id; isClosed is always written as "false".
	 */
	private void transformCollaborationDiagram(String parentId, CollaborationDiagram pDiagram, String collaborationName)
			throws Exception {
		String collaborationId = pDiagram.getIdentity().asURIRef().getLocalName();
		Object isClosed = false;

		HashMap<String, String> diagramProperties = new HashMap<String, String>();
		diagramProperties.put("name", collaborationName);
		diagramProperties.put("isClosed", String.valueOf(isClosed));

		writer.writeElement(parentId, collaborationId, diagramProperties, "collaboration");
		participantTransformer.transformParticipants(parentId, collaborationId, pDiagram.getParticipant().getElements());
	}

	/**
	 * A formal expression becomes a ${...} reference to its condition's local name, e.g. a
	 * condition named "approved" gives "${approved}". Any other expression is written only for
	 * timeDuration, timeDate or timeCycle, using its description as text; otherwise nothing is
	 * written.
	 */
	public void transformExpression(String pContainerId, Expression pExpression, String elementName) {
		String pExprId = pExpression.getIdentity().asURIRef().getLocalName();
		String exprDesc = null;

		if (pExpression instanceof FormalExpression) {
			exprDesc = "${" + ((FormalExpression) pExpression).getCondition().getIdentity().asURIRef().getLocalName() + "}";
		} else if (pExpression != null
				&& (elementName.equals("timeDuration") || elementName.equals("timeDate") || elementName.equals("timeCycle"))) {
			exprDesc = pExpression.getOneDescription();
		}

		if (exprDesc != null) {
			writer.writeElementWithText(pContainerId, pExprId, exprDesc, elementName);
		}

	}

	public void transformProcessDiagram(String parentId, ProcessDiagram pDiagram, String processName) throws Exception {
		String processId = pDiagram.getIdentity().asURIRef().getLocalName();
		boolean isClosed = pDiagram.getIsClosed();
		boolean isExecutable = pDiagram.getExecutable();
		@SuppressWarnings("unused")
		String definitionalCollaborationRefId = null;
		@SuppressWarnings("unused")
		String auditingId = null;
		@SuppressWarnings("unused")
		String monitoringId = null;
		@SuppressWarnings("unused")
		String propertyIds = null;
		@SuppressWarnings("unused")
		Collection<String> resourceRoleIds = null;
		@SuppressWarnings("unused")
		Collection<String> correlationSubscriptionIds = null;

		// Supporting interaction diagrams are transformed before the process element is written,
		// with the process id as their parent.
		transformInteractionDiagrams(processId, pDiagram.getSupports());

		HashMap<String, String> diagramProperties = new HashMap<String, String>();
		diagramProperties.put("xmlns", "http://www.omg.org/spec/BPMN/20100524/MODEL");
		diagramProperties.put("name", processName);
		diagramProperties.put("processType", "None");
		diagramProperties.put("isClosed", String.valueOf(isClosed));
		diagramProperties.put("isExecutable", String.valueOf(isExecutable));

		writer.writeElement(parentId, processId, diagramProperties, "process");

		// Lanes are transformed only when present, then flow elements, then artifacts, all under
		// the process id.
		if (!pDiagram.getLanes().getElements().isEmpty())
			laneTransformer.transformLanes(processId, pDiagram.getLanes().getElements(), null);
		flowElementTransformer.transformFlowElements(processId, pDiagram.getFlowElements(), null);
		artifactTransformer.transformArtifacts(processId, pDiagram.getArtifacts());
	}

	private void transformInteractionDiagrams(String parentId, Collection<InteractionDiagram> intDiagrams) throws Exception {
		for (InteractionDiagram diagram : intDiagrams) {
			if (diagram instanceof CollaborationDiagram)
				transformCollaborationDiagram(parentId, (CollaborationDiagram) diagram, "");
			else
				transformChoreographyDiagram(parentId, (ChoreographyDiagram) diagram);
		}
	}

	public BPMN2XMLWriter getWriter() {
		return writer;
	}

	public DataTransformer getDataTransformer() {
		return dataTransformer;
	}

	public FlowElementTransformer getFlowElmentTransformer() {
		return flowElementTransformer;
	}

	public ArtifactTransformer getArtifactTransformer() {
		return artifactTransformer;
	}

	/**
	 * Reached through the flow element transformer, so it is usable only after initTransformers
	 * has run in execute.
	 */
	public ActivityTransformer getActivityTransformer() {
		return flowElementTransformer.getFlowNodeTransformer().getActivityTransformer();
	}

	public FlowNodeTransformer getFlowNodeTransformer() {
		return flowElementTransformer.getFlowNodeTransformer();
	}

	public LaneTransformer getLaneTransformer() {
		return laneTransformer;
	}

	public Context getInitContext() {
		return initCtx;
	}

	public String getUpdateScript() {
		return updateScript;
	}

	public String getISGId() {
		return isgId;
	}

	public String getID() {
		return ID;
	}

	public String getRootId() {
		return rootId;
	}

	/**
	 * Requires execute to have set the project first.
	 */
	public String getProjectId() {
		return project.getProjectId();
	}

	public Collection<String> getSupportedTypes() {
		ArrayList<String> types = new ArrayList<String>();
		types.add(FormatEnum.BPMN_COLLABORATION.toString());
		types.add(FormatEnum.BPMN_WF.toString());

		return types;
	}

	/**
	 * Accepts exactly the two formats listed by getSupportedTypes.
	 */
	public boolean supports(String pFormat) {
		return FormatEnum.BPMN_COLLABORATION.toString().equals(pFormat) || FormatEnum.BPMN_WF.toString().equals(pFormat);
	}

	/**
	 * e.g. a logical path "com/acme/orders" gives the package "com.acme.orders".
	 */
	public String getPackage() {
		return logicalPath.replace('/', '.');
	}

	/**
	 * Generates the Ant build from the "bpmnBuild" template with absolute source and target
	 * directories under the project's PSM folder and a jar name from the trimmed project name,
	 * e.g. " Orders " gives "bpmn_Orders.jar". It then records the expected build file path, which
	 * execute and onEvent check for existence.
	 */
	private void generateActivitiDeployment() throws Exception {
		String sourceDir = project.getPsmFolder().getAbsolutePath() + File.separator + PSM_BPMN_RELATIVE_SOURCE_DIR;
		String targetDir = project.getPsmFolder().getAbsolutePath() + File.separator + PSM_BPMN_RELATIVE_TARGET_DIR;
		String jarName = "bpmn_" + project.getName().trim() + ".jar";
		Map<String, Object> props = new HashMap<String, Object>();
		props.put("sourceDir", sourceDir);
		props.put("targetDir", targetDir);
		props.put("jarName", jarName);
		rs.putAll(buildAnt(PSM_BPMN_RELATIVE_DIR, props, "bpmnBuild"));
		File buildDir = new File(project.getPsmFolder(), PSM_BPMN_RELATIVE_DIR);
		buildFile = new File(buildDir, "bpmnBuild.xml");
	}

	public String getProcessDiagramName() {
		return diagramName;
	}

}
