/*
 * Compiles a CSQL document into generated outputs: a CRE model per query fragment and, for queries
 * without a stored procedure, SELECT and optionally DELETE SQL rendered from Velocity templates.
 * doInitialization builds a ComponentProvider with shared services and a merged bean helper, and
 * initializes the SOAP sub-transformer. execute binds the run's project, map space and resolver
 * into that provider, splits the parsed PIM into fragments and runs a BeanSpaceGenerator on each,
 * merging the SOAP sub-transformer's outputs. execute relies on doInitialization having run, since
 * doCleanup sets componentProvider to null.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.persistence.database.datasource.ProjectDataSourceProvider;
import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.external.services.IDGeneratorService;
import com.fenterix.external.services.ModelBuilderService;
import com.fenterix.project.beans.ExternalReference;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.scomp.csql.ws.soap.SoapCsqlTransfomer;
import com.fenterix.scomp.impl.PimImpl;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.RdfInputSource;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.parsers.MemBasedNSManager;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.parsers.NamespaceManager;
import com.fenterix.sw.parsers.PreferredPrefixPolicy;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.util.IDGenerator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsqlTransformer extends VelocityBasedTransformer {

	private static final Logger LOG = LoggerFactory.getLogger(CsqlTransformer.class);

	public static final String DB_MAP = "DB_MAP";

	public static final String CSQL_TYPE = "CSQL";

	private static final String PROJECT = "project";

	public static final String TEMPLATES_PATH = "/com/fenterix/scomp/csql";

	public static final String TEMPLATE_SELECT = "select.vm";

	public static final String TEMPLATE_DELETE = "delete.vm";

	public static final String LEGACY_TEMPLATES_PATH = "/com/fenterix/scomp/csql/legacy";

	public static final String LEGACY_TEMPLATE_SELECT = "select.vm";

	public static final String VM_FROM_MACROS = "/com/fenterix/scomp/csql/from_macros.vm";

	public static final String VM_LEGACY_FROM_MACROS = "/com/fenterix/scomp/csql/legacy/from_macros.vm";

	private ComponentProvider componentProvider;

	private ProjectDataSourceProvider ds;

	private SoapCsqlTransfomer soapCsqlTransformer;

	/**
	 * The data source provider is created empty; its project is assigned on each execute call.
	 */
	public CsqlTransformer() throws Exception {
		this(new ProjectDataSourceProvider());

		this.soapCsqlTransformer = new SoapCsqlTransfomer();
	}

	public boolean abortUponFailure() {
		return false;
	}

	public CsqlTransformer(ProjectDataSourceProvider ds) throws Exception {
		this.ds = ds;
		soapCsqlTransformer = new SoapCsqlTransfomer();
	}

	protected void doInitialization() throws Exception {
		// Local velocimacro scope keeps variables set inside macros from leaking into the template
		// context; both macro files are loaded up front so either the current or the legacy
		// templates can use them.
		initVE(Collections.singletonMap("velocimacro.context.localscope", Boolean.TRUE),
		        new String[] { VM_FROM_MACROS, VM_LEGACY_FROM_MACROS });
		ModelBuilder mb = (ServiceManager.INSTANCE.getService(ModelBuilderService.class));
		IDGenerator idGen = ServiceManager.INSTANCE.getService(IDGeneratorService.class);
		NamespaceManager nsManager = new MemBasedNSManager(PreferredPrefixPolicy.FIRST);
		componentProvider = new ComponentProvider();
		componentProvider.setAboutGenerator(idGen);
		componentProvider.setNamespaceManager(nsManager);
		componentProvider.setModelBuilder(mb);

		// transfer is called on the helpers of four other bean packages with r2b as the argument
		// before r2b is stored, so the provider holds a single combined helper before any execute.
		R2bHelper r2b = new R2bHelper();
		new com.fenterix.system.beans.helper.R2bHelper().transfer(r2b);
		new com.fenterix.commons.beans.helper.R2bHelper().transfer(r2b);
		new com.fenterix.clerk.persistence.map.helper.R2bHelper().transfer(r2b);
		new com.fenterix.model2.beans.helper.R2bHelper().transfer(r2b);

		componentProvider.setHelper(r2b);

		soapCsqlTransformer.doInitializationInternal();
	}

	@Override
	public void doCleanup() {
		// Order is base cleanup, then SOAP cleanup, then dropping the provider; execute cannot run
		// again until doInitialization rebuilds it.
		super.doCleanup();

		soapCsqlTransformer.doCleanup();

		componentProvider = null;
	}

	public Map<Model, Scope> execute(Pim pim, Context ctx) throws TransformationException {
		try {
			Map<Model, Scope> rs = new HashMap<Model, Scope>();
			ExternalReference er = pim.asDoc().getOneExternalReference();
			if (er == null) {
				// no external reference - this is an original CSQL doc
				// nothing to do here.
				return rs;
			}
			if (er.getReferencedDocument().getFormat() == FormatEnum.GENERATED_MODEL) {
				// nothing to do here.
				return rs;
			}
			// The context must carry the project under "project" and the map space under DB_MAP;
			// the shared ds and provider are rebound to them on every call.
			Project project = (Project) ctx.getEntry(PROJECT);
			ds.setProject(project);
			componentProvider.setDataSourceProvider(ds);
			MapSpace mapSpace = (MapSpace) ctx.getEntry(DB_MAP);
			componentProvider.setMapSpace(mapSpace);
			CsqlTransformBeansResolver cd = new CsqlTransformBeansResolver(mapSpace);
			componentProvider.setCsqlDeployBeansResolver(cd);
			QueryFragments cdq = new QueryFragments(componentProvider);
			// The PIM must be a PimImpl whose content is RDF/XML.
			com.fenterix.sw.Model content = ((ModelBuilderService) ServiceManager.INSTANCE.getService(ModelBuilderService.class))
			        .newModel(Syntax.RDF_XML, ((PimImpl) pim).getContent());
			Map<String, RdfBeanSpace> queryFragments = cdq.getQueryFragments(content);
			// i numbers the output names by fragment position. For a PIM named "orders" with three
			// fragments, the names are "orders", "orders1" and "orders2". If the second fragment
			// yields no deployed space, the third is still named "orders2". The order follows the
			// map's key iteration.
			int i = 0;
			for (String key : queryFragments.keySet()) {
				RdfBeanSpace querySpace = queryFragments.get(key);
				// Each fragment must contain a Query bean; an empty one makes next() throw, and
				// that is wrapped as a TransformationException below.
				Query query = (Query) querySpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();

				// A fresh generator per fragment, so the query, legacy flag and contexts read
				// below belong to this fragment only.
				BeanSpaceGenerator scompSelect = new BeanSpaceGenerator(ds, mapSpace);
				RdfBeanSpace deployedSpace = scompSelect.scomp(queryFragments.get(key), pim.asDoc());
				// A null space means the fragment produced nothing: no CRE, SQL or SOAP output,
				// though i still advances.
				if (deployedSpace != null) {
					String name = "";
					if (i == 0) {
						name = pim.getName();
					} else {
						name = pim.getName() + i;
					}
					RdfInputSource ris = new RdfInputSource(deployedSpace.getModel());
					PsmImpl crePsm = new PsmImpl(key, ris);
					crePsm.setName(name);
					crePsm.setFileExtension("CRE");
					crePsm.setType("CRE");
					((Map) rs).put(crePsm, Scope.FINAL);

					// Stored-procedure queries get only the CRE and SOAP outputs, no SQL.
					if (!scompSelect.getQuery().hasStoredProcedure()) {

						String selectTemplate;

						if (scompSelect.isLegacyQuery()) {
							selectTemplate = LEGACY_TEMPLATES_PATH + '/' + LEGACY_TEMPLATE_SELECT;
						} else {
							selectTemplate = TEMPLATES_PATH + '/' + TEMPLATE_SELECT;
						}

						// Suffixing the key with SELECT keeps this output distinct from the CRE
						// one built from the bare key.
						PsmImpl selectPsm = this.createPsm(scompSelect.getSelectContext(), selectTemplate, key
						        + "SELECT", name, "SQL");
						selectPsm.setType("SQL");
						((Map) rs).put(selectPsm, Scope.FINAL);
						// The DELETE template is always taken from the current template path, even
						// when the SELECT used the legacy one.
						if (scompSelect.needsMassiveDeleteSQL()) {
							PsmImpl deletePsm = this.createPsm(scompSelect.getDeleteContext(), TEMPLATES_PATH + '/'
							        + TEMPLATE_DELETE, key + "DELETE", name, "SQL");
							deletePsm.setType("SQL");
							((Map) rs).put(deletePsm, Scope.FINAL);
						}
					}
					// SOAP outputs are merged for every deployed fragment, stored-procedure ones
					// included; an equal key overwrites an earlier entry.
					rs.putAll(soapCsqlTransformer.execute(pim, ctx, deployedSpace));
				}
				i++;
			}
			return rs;
		} catch (TransformationException ex) {
			throw ex;
		} catch (Exception e) {
			throw new TransformationException("unable to transform CSQL", e);
		}
	}

	public String getID() {
		return "CSQL compiler";
	}

	public Collection<String> getSupportedTypes() {
		return Collections.singleton(FormatEnum.CSQL.toString());
	}

	/**
	 * Exact, case-sensitive match against the CSQL format name; null yields false.
	 */
	public boolean supports(String pFormat) {
		return FormatEnum.CSQL.toString().equals(pFormat);
	}

	@Override
	public boolean onEvent(CompEvent pEvent) {

		// The base class handles every event first and its answer is returned; only START and END
		// are forwarded to the SOAP transformer.
		boolean result = super.onEvent(pEvent);

		switch (pEvent.getType()) {

		case START:
			soapCsqlTransformer.onEvent(pEvent);
			break;
		case END:
			soapCsqlTransformer.onEvent(pEvent);
			break;
		default:
			break;
		}

		return result;
	}

}
