/*
 * Compiles the project's model into persistence outputs and returns them as a map from each
 * generated Model to its Scope. execute checks that the global model has no invalid resources,
 * loads and validates any map stored in the database, and builds a new project map from the model
 * classes. It then names database objects, generates DDL and collects the output models. A
 * ComponentProvider in the field cp carries shared state between execute and the private helpers:
 * project, database type, old and new map utils, names generator and VM helper. Those helpers
 * therefore only work while execute runs, and cp is set to null again in its finally block.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.persistence.api.core.DatabaseType;
import com.fenterix.clerk.persistence.api.database.BasicDataSourceProvider;
import com.fenterix.clerk.persistence.database.datasource.BasicDataSourceProviderImpl;
import com.fenterix.clerk.persistence.database.map.DBMap;
import com.fenterix.clerk.persistence.database.map.MapValidator;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.external.services.IDGeneratorService;
import com.fenterix.external.services.ModelBuilderService;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.RdfInputSource;
import com.fenterix.scomp.impl.StringInputSource;
import com.fenterix.scomp.impl.TrivialInputSource;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.scomp.model.beans.map.custom.AbstractClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractLegacyClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClass;
import com.fenterix.scomp.model.beans.map.custom.AbstractProjectMap;
import com.fenterix.scomp.model.beans.map.custom.AbstractVisibilityClass;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.Index;
import com.fenterix.scomp.model.beans.map.impl.LegacyClassTable;
import com.fenterix.scomp.model.beans.map.impl.ListClasses;
import com.fenterix.scomp.model.beans.map.impl.ModelElement;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeClassTable;
import com.fenterix.scomp.model.beans.map.impl.OrderElement;
import com.fenterix.scomp.model.beans.map.impl.ProjectMap;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.scomp.model.beans.map.impl.VisibilityClass;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.epatterns.ContainerPattern;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.util.IDGenerator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default Model transformer
 */
public class ModelTransformer extends VelocityBasedTransformer {

  private static final Logger LOG = LoggerFactory.getLogger(ModelTransformer.class);

  /**
   * Used both as the PSM id and as the name of the generated DDL output.
   */
  public static final String DB_DDL = "DB_DDL";
  /**
   * Context key under which the caller is expected to store the Project; execute reads it twice.
   */
  private static final String PROJECT = "project";
  /**
   * Created fresh in each execute call and cleared at its end, so setLegacyNames and
   * generateFromOWLSchema throw NullPointerException if called outside execute.
   */
  private ComponentProvider cp;
  /**
   * Supplies the database type, the stored old map and the connection used by map validation and
   * DDL generation.
   */
  private BasicDataSourceProvider ds;
  /**
   * Shared by every bean space this class builds: the new map space, the old map space read from
   * the database, and the purged database copy.
   */
  private R2bHelper r2b;
  /**
   * Replaced on every execute from the context entry; if that entry is missing, project.isMaster()
   * fails and the resulting exception is wrapped into a TransformationException.
   */
  private com.fenterix.clerk.conf.Project project;

  public ModelTransformer() {
    this(new BasicDataSourceProviderImpl());
  }

  public ModelTransformer(BasicDataSourceProvider ds) {
    this.ds = ds;
    this.r2b = new R2bHelper();
    // load the composite R2BHelper
    new com.fenterix.commons.beans.helper.R2bHelper().transfer(this.r2b);
  }

  @Override
  protected void doInitialization() throws Exception {
    // load velocity templates
    this.initVE();
  }

  @Override
  public boolean abortUponFailure() {
    return true;
  }

  /**
   * Exact, case-sensitive comparison with the MODEL format name, so a null or differently cased
   * format gives false.
   */
  public boolean supports(final String pFormat) {
    return FormatEnum.MODEL.toString().equals(pFormat);
  }

  @Override
  public Map<Model, Scope> execute(final Pim pim, final Context ctx) throws TransformationException {
    GlobalModelFacade GMF = (GlobalModelFacade) (Object) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
    ProjectManager PM = (ProjectManager) ServiceManager.INSTANCE.getService(ProjectManager.class);
    this.project = (Project) ctx.getEntry(PROJECT);

    Map<Model, Scope> rs = new HashMap<Model, Scope>();
    try {
      // Any invalid resource stops compilation before any output is produced; the plain Exception
      // is rewrapped as a TransformationException in the catch below.
      if (!GMF.getInvalidResources().isEmpty()) {
        throw new Exception("invalid model, can't be compiled");
      }

      cp = new ComponentProvider();
      cp.setProject(project);
      DatabaseType dbType = ds.getDatabaseType();
      // A null type means the data source's database is not supported, so compilation stops before
      // any map work.
      if (dbType == null) {
        throw new TransformationException("database not supported");
      }
      cp.setDatabaseType(dbType);

      // Null when the database has no map table or the table holds no map; validation is then
      // skipped and DBNamesGenerator receives null as the old map.
      cp.setOldMapUtils(this.getOldMapUtils(ds));

      if (cp.getOldMapUtils() != null) {
        MapValidator mv = new MapValidator(ds, cp.getOldMapUtils().getSpace().getModel());
        List<String> errorList = mv.validateMap();
        // Each validation message is appended on its own line after the header, so two errors give
        // a three-line message.
        if (!errorList.isEmpty()) {
          String s = "Invalid map in Database";
          for (String mes : errorList) {
            s += "\n" + mes;
          }
          throw new TransformationException(s);
        }
      }

      VMHelper vmHelper = new VMHelper(dbType);
      cp.setVmHelper(vmHelper);

      // Must run after cp has the project, database type and old map, because it stores the new
      // map utils in cp, and DBNamesGenerator below reads them from there.
      ProjectMap newMap = this.generateFromOWLSchema(dbType);

      // The database type's name length limit is passed on, so the generated names depend on the
      // target database.
      DBNamesGenerator dbng = new DBNamesGenerator(cp.getOldMapUtils(), cp.getNewMapUtils(),
          dbType.getDbNamesMaxLength());

      cp.setDbNamesGenerator(dbng);

      // Set legacy naming
      this.setLegacyNames();


      // Create DDL
      DDLGenerator ddlGenerator = new DDLGenerator(cp);
      // Runs after the names generator and legacy names are set in cp, since DDLGenerator works
      // from the same ComponentProvider.
      List<SqlSentence> sqlSentences = ddlGenerator.obtainDDL(ds);
      // Only master projects get the DDL, user DDL and database map outputs; every project still
      // gets the persistence map and the outputs after it.
      if (project.isMaster()) {

        // Add the generated DDL as a new PSM
        String ddl = ddlGenerator.getStringDDL(sqlSentences);
        PsmImpl ddlPsm = new PsmImpl(DB_DDL, new StringInputSource(ddl));
        ddlPsm.setName(DB_DDL);
        ddlPsm.setFileExtension("DDL");
        ddlPsm.setType("DDL");
        ddlPsm.setRelativePath(new String[] {"persistence"});
        rs.put(ddlPsm, Scope.FINAL);

        // add other user required DDL statement
        if (!ddl.isEmpty()) {
          // User DDL is only built when the full DDL is non-empty; a failure to record it in the
          // project audit is logged and does not stop compilation.
          ddl = ddlGenerator.getStringUserDDL(sqlSentences);
          try {
            ((Project) ctx.getEntry(PROJECT)).getScompAudit().setPersistenceDDL(ddl);
          } catch (final Exception e) {
            LOG.error("unable to audit DDL", e);
          }
          PsmImpl userDdlPsm = new PsmImpl("UserDdl", new StringInputSource(ddl));
          userDdlPsm.setName("UserDdl");
          userDdlPsm.setFileExtension("sql");
          userDdlPsm.setType("DDL");
          userDdlPsm.setRelativePath(new String[] {"persistence"});
          rs.put(userDdlPsm, Scope.FINAL);
        }

        // Purge a copy of the new map for the database
        com.fenterix.sw.Model dbModel = (com.fenterix.sw.Model) newMap.getSpace().getModel().clone();
        RdfBeanSpace dbSpace = new BasicBeanSpace(dbModel, r2b);
        this.purgeDBSpace(dbSpace);

        // SAVE DATABASE MAP OUTPUT

        RdfInputSource ris = new RdfInputSource(dbModel);
        PsmImpl psm = new PsmImpl("DATABASE_MAP", ris);
        psm.setName("DATABASE");
        psm.setFileExtension("MAP");
        psm.setType("PERSISTENCE");
        psm.setRelativePath(new String[] {"persistence"});
        rs.put(psm, Scope.FINAL);

      }

      // Runs only after the database copy was cloned, so the index removal here happens after the
      // DATABASE_MAP model was taken.
      this.purgePersistenceSpace(newMap.getSpace());

      // GENERATE NEW MAP OUTPUT
      RdfInputSource ris = new RdfInputSource(newMap.getSpace().getModel());
      PsmImpl psm = new PsmImpl("PERSISTENCE_MAP", ris);
      psm.setName("PERSISTENCE");
      psm.setFileExtension("MAP");
      psm.setType("PERSISTENCE");
      psm.setRelativePath(new String[] {"persistence"});
      rs.put(psm, Scope.FINAL);

      // COLECT INDIVIDUALS
      ScompIndividuals si = new ScompIndividuals(GMF, cp.getNewMapUtils());
      // The individuals are collected from the new map after its indices were purged.
      rs.putAll(si.scomp());

      // register new mapUtils
      ctx.addEntry("DB_MAP", new com.fenterix.clerk.persistence.database.map.MapUtils(cp.getNewMapUtils().getModel()));

      // Generate resources Classes
      ResourceCreator rc = new ResourceCreator();
      rs.putAll(rc.generateClasses(GMF.getAllClasses()));

      // generate I18n
      I18nIndividualValues iv = new I18nIndividualValues(GMF, PM);
      rs.putAll(iv.generate());

      // The schema is read from the classpath and passed through unchanged as a final output.
      InputStream isxsd = ModelTransformer.class.getResourceAsStream("/com/fenterix/scomp/model/persistence.xsd");
      psm = new PsmImpl("persistenceXSD", new TrivialInputSource(isxsd));
      psm.setName("persistence");
      psm.setFileExtension("xsd");
      psm.setType("XSD");
      psm.setRelativePath(new String[] {"persistence"});
      rs.put(psm, Scope.FINAL);

    } catch (final Exception e) {
      // TransformationExceptions pass through unchanged; any other exception is wrapped with its
      // message and cause.
      if (e instanceof TransformationException) {
        throw (TransformationException) e;
      }
      throw new TransformationException(e.getMessage(), e);
    } finally {
      // Cleared on success and on failure, so no state from one compilation carries into the next.
      cp = null;
    }

    return rs;
  }

  public String getID() {
    return "Model compiler";
  }

  public Collection<String> getSupportedTypes() {
    return Collections.singleton(FormatEnum.MODEL.toString());
  }

  private ProjectMap generateFromOWLSchema(final DatabaseType dbType) throws Exception {
    // Starts from a fresh empty model; every map bean created below lives in this one space.
    ProjectMap projectMap = this.createMapBeanSpace();
    RdfBeanSpace space = projectMap.getSpace();
    final MapUtils newMapUtils = new MapUtils(space);
    cp.setNewMapUtils(newMapUtils);

    // The build version is the current time in milliseconds as a string, so it differs on each
    // compilation.
    projectMap.setBuildVersion("" + System.currentTimeMillis());
    ProjectManager pm = (ProjectManager) ServiceManager.INSTANCE.getService(ProjectManager.class);
    // This local variable shadows the project field; only the project URI's local name is stored
    // in the map.
    String project = pm.getProject().getIdentity().asURIRef().getLocalName();

    projectMap.setProjectUriRef(project);

    ListClasses classes = (ListClasses) space.newBean(R2bHelper.C_PM_LIST_CLASSES);
    projectMap.setClasses(classes);

    // Map to locate model2 classes from map classes
    Map<com.fenterix.scomp.model.beans.map.impl.Class, com.fenterix.model2.beans.Class> clasesMap =
        new HashMap<com.fenterix.scomp.model.beans.map.impl.Class, com.fenterix.model2.beans.Class>();

    GlobalModelFacade GMF = (GlobalModelFacade) (Object) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
    // Each model class gets exactly one map bean, and the first matching branch wins: the
    // enumerated legacy check comes before the plain legacy one, and anything else becomes a
    // native class.
    for (com.fenterix.model2.beans.Class owlClass : GMF.getAllClasses()) {
      AbstractClass res;
      if (owlClass instanceof com.fenterix.model2.beans.LegacyEnumeratedClass) {
        res = (AbstractClass) space.newBean(R2bHelper.C_PM_LEGACY_INDIVIDUALS_CLASS);
      } else if (owlClass instanceof com.fenterix.model2.beans.LegacyClass) {
        res = (AbstractClass) space.newBean(R2bHelper.C_PM_LEGACY_CLASS);
      } else {
        res = (AbstractClass) space.newBean(R2bHelper.C_PM_NATIVE_CLASS);
      }
      classes.add(res);
      res.generateFromOWLSchema(owlClass);
      // Keeps the source model class for each map bean, for the stored procedure check in the next
      // loop.
      clasesMap.put(res, owlClass);
    }

    // Generate properties for persistent classes and stored procedure results
    for (com.fenterix.scomp.model.beans.map.impl.Class r : classes.getElements()) {
      com.fenterix.model2.beans.Class owlClass = clasesMap.get(r);
      // Properties are made for persistent classes and for classes flagged as stored procedure
      // results; a non-persistent class without that flag, or with it false, is skipped.
      if ((!r.getPersistent())
          && (!owlClass.hasIsStoredProcedureResult() || !owlClass.getOneIsStoredProcedureResult())) {
        continue;
      }
      PropertiesGenerator.generateFromOWLSchema((AbstractClass) r, cp);
    }

    // Second iteration to post-process properties
    for (com.fenterix.scomp.model.beans.map.impl.Class r : classes.getElements()) {
      // Post-processing covers only persistent classes, so non-persistent stored procedure results
      // keep their first-pass properties as they are.
      if (r.getPersistent()) {
        // COLECT PROPERTIES
        PropertiesGenerator.generateFromOWLSchemaPostProcess((AbstractClass) r, cp);
      }
    }

    // Generate tables for persistent native classes that have none yet
    generateTablesWithoutColumns(classes);

    // Generate index
    for (com.fenterix.scomp.model.beans.map.impl.Class r : classes.getElements()) {
      // Indices are only built for persistent native classes, after all properties and tables
      // exist.
      if ((!r.getPersistent()) || !(r instanceof NativeClass)) {
        continue;
      }
      // INDICES
      ((AbstractNativeClass) r).generateIndices(cp);
    }
    // Add PKs to legacy tables
    for (com.fenterix.scomp.model.beans.map.impl.Class r : classes.getElements()) {
      // Primary keys are added to every legacy class, whether or not it is marked persistent.
      if (!(r instanceof com.fenterix.scomp.model.beans.map.impl.LegacyClass)) {
        continue;
      }
      // PKs
      ((AbstractLegacyClass) r).generatePKs(cp);
    }

    // Reorders columns
    for (RdfBean b : projectMap.getSpace().getBeansByType(R2bHelper.C_PM_VISIBILITY_CLASS)) {
      // Column order is fixed before DBColumnTypesGenerator runs on the same space.
      this.reorderColumns((VisibilityClass) b);
    }

    // Data base independent info
    DBColumnTypesGenerator dbtgen = new DBColumnTypesGenerator();
    dbtgen.generate(dbType, space);

    return projectMap;
  }

  private ProjectMap createMapBeanSpace() {
    ModelBuilder mb = (ModelBuilder) (Object) ServiceManager.INSTANCE.getService(ModelBuilderService.class);
    // Unlike the old map and database copy spaces, this space also gets an ID generator, because
    // new beans are created in it.
    IDGenerator idGen = (IDGenerator) (Object) ServiceManager.INSTANCE.getService(IDGeneratorService.class);
    com.fenterix.sw.Model model = mb.newModel();
    try {
      RdfBeanSpace space;
      space = new BasicBeanSpace(model, r2b, idGen);

      ProjectMap projectMap = (AbstractProjectMap) space.newBean(R2bHelper.C_PM_PROJECT_MAP);
      return projectMap;
    } catch (Exception ex) {
      // Any failure while creating the space or its root bean is turned into an unchecked
      // IllegalStateException.
      throw new IllegalStateException("invalid model map", ex);
    }
  }

  private void generateTablesWithoutColumns(final ListClasses ress) throws Exception {
    for (com.fenterix.scomp.model.beans.map.impl.Class c : ress.getElements()) {
      if (!(c instanceof NativeClass)) {
        continue;
      }
      if (!c.getPersistent()) {
        continue;
      }
      NativeClass nc = (NativeClass) c;
      boolean tableExists = false;
      // The public visibility class is checked first, and only the first private visibility class
      // is considered.
      if (nc.hasPublicVisibilityClass() && nc.getPublicVisibilityClass().hasTable()) {
        tableExists = true;
      } else if (nc.hasPrivateVisibilityClass() && nc.getOnePrivateVisibilityClass().hasTable()) {
        tableExists = true;
      }

      if (tableExists) {
        continue;
      }

      // The result of getNativeTable is not kept; the call is made for what it does to the
      // visibility class, which has no table yet.
      if (nc.hasPublicVisibilityClass()) {
        ((AbstractVisibilityClass) nc.getPublicVisibilityClass()).getNativeTable();
      } else if (nc.hasPrivateVisibilityClass()) {
        ((AbstractVisibilityClass) nc.getOnePrivateVisibilityClass()).getNativeTable();
      }
    }
  }

  private MapUtils getOldMapUtils(final BasicDataSourceProvider dsp) throws Exception {
    ModelBuilder mb = (ModelBuilder) (Object) ServiceManager.INSTANCE.getService(ModelBuilderService.class);
    ProjectManager pm = (ProjectManager) ServiceManager.INSTANCE.getService(ProjectManager.class);
    pm.getProject().getIdentity().asURIRef().getLocalName();

    DBMap dbMap = new DBMap(mb);

    // Returns null when the map table is absent or holds no map, which execute treats as a first
    // compilation with nothing to validate.
    if (DBMap.tableExists(dsp)) {

      com.fenterix.sw.Model oldMapModel = dbMap.getMap(dsp);
      if (oldMapModel == null) {
        return null;
      }
      RdfBeanSpace space = new BasicBeanSpace(oldMapModel, r2b);
      MapUtils oldMapUtils = new MapUtils(space);
      return oldMapUtils;
    }
    return null;
  }

  /**
   * Legacy table names and column names are the class and property names in upper case, e.g. a
   * class named Customer gives table CUSTOMER; requires cp to be set by execute.
   */
  @SuppressWarnings("unchecked")
  public void setLegacyNames() throws Exception {
    for (RdfBean o : cp.getNewMapUtils().getSpace().getBeansByType(R2bHelper.C_PM_LEGACY_CLASS)) {
      com.fenterix.scomp.model.beans.map.impl.LegacyClass res = (com.fenterix.scomp.model.beans.map.impl.LegacyClass) o;
      LegacyClassTable rt = (LegacyClassTable) res.getTable();
      rt.setName(res.getOneName().toUpperCase());
      for (Column col : rt.getColumns().getElements()) {
        col.setName(col.getOneProperty().getOneName().toUpperCase());
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void purgeDBSpace(final RdfBeanSpace dbSpace) {
    // Remove runtimeUriRef
    for (RdfBean rb : dbSpace.getBeansByType(R2bHelper.C_PM_MODEL_ELEMENT)) {
      ((ModelElement) rb).removeRuntimeUriRef();
    }

    // Remove non persisten and it's properties
    for (RdfBean rb : dbSpace.getBeansByType(R2bHelper.C_PM_CLASS)) {
      // Only classes that explicitly have persistent set to false are removed, together with their
      // properties; classes with no persistent value stay in the database copy.
      com.fenterix.scomp.model.beans.map.impl.Class c = (com.fenterix.scomp.model.beans.map.impl.Class) rb;
      if (c.hasPersistent() && !c.getPersistent()) {
        if (c.hasProperties()) {
          for (Property p : c.getProperties().getElements()) {
            dbSpace.remove(p, false);
          }
        }
        dbSpace.remove(c, false);
      }
    }

    // Remove containers that are no longer referenced
    com.fenterix.sw.Model dbModel = dbSpace.getModel();
    // Runs after the class and property removals above, since those removals can leave lists that
    // nothing points to any more.
    for (Element lista : dbModel.find(ContainerPattern.INSTANCE)) {
      if (!dbModel.contains(MutablePattern.newO(lista))) {
        dbModel.remove(lista);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void purgePersistenceSpace(final RdfBeanSpace space) {
    // Remove Indices
    for (RdfBean rb : space.getBeansByType(R2bHelper.C_PM_NATIVE_CLASS_TABLE)) {
      NativeClassTable c = (NativeClassTable) rb;
      if (c.hasIndices()) {
        for (Index i : c.getIndices().getElements()) {
          // An index's order elements are removed before the index itself, and the table's link to
          // its indices is dropped last.
          for (OrderElement oe : i.getIndexProperties().getElements()) {
            space.remove(oe, false);
          }
          space.remove(i, false);
        }
        c.removeIndices();
      }
    }

    // Remove references to deleted objects
    com.fenterix.sw.Model model = space.getModel();
    // The same orphan cleanup as in purgeDBSpace, needed here after the index lists were removed.
    for (Element lista : model.find(ContainerPattern.INSTANCE)) {
      if (!model.contains(MutablePattern.newO(lista))) {
        model.remove(lista);
      }
    }
  }

  private void reorderColumns(final VisibilityClass vc) {
    // Tables that are missing, have no columns, or have an empty column list are left as they are.
    if (!vc.hasTable() || !vc.getTable().hasColumns() || vc.getTable().getColumns().getElements().isEmpty()) {
      return;
    }

    List<Column> originalColumns = vc.getTable().getColumns().getElements();
    List<Column> orderedColumns = new ArrayList<Column>();
    GlobalModelFacade GMF = (GlobalModelFacade) (Object) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
    com.fenterix.scomp.model.beans.map.impl.Class c = vc.getSourceClass();
    com.fenterix.model2.beans.Class modelClass = (com.fenterix.model2.beans.Class) GMF.getBean(c.getDesignUriRef());
    // The new order follows the model class's property order, taking for each property the first
    // column whose property has the same design URI. Model properties [name, age] and columns
    // [age, id, name] give [name, age] here.
    for (com.fenterix.model2.beans.Property modelProperty : modelClass.getProperties().getElements()) {
      String propertyDesignUriRef = modelProperty.getIdentity().asURIRef().getURI();
      for (Column column : originalColumns) {
        if (!column.hasProperty()) {
          continue;
        }
        if (column.getOneProperty().getDesignUriRef().equals(propertyDesignUriRef)) {
          orderedColumns.add(column);
          break;
        }
      }
    }

    // Add the remaining columns
    if (originalColumns.size() > orderedColumns.size())
      for (Column originalColumn : originalColumns) {
        if (!orderedColumns.contains(originalColumn)) {
          orderedColumns.add(originalColumn);
        }
      }

    // Adjust visibility class table's column order
    for (int i = vc.getTable().getColumns().size() - 1; i >= 0; i--) {
      vc.getTable().getColumns().remove(i);
    }

    for (Column col : orderedColumns) {
      vc.getTable().getColumns().add(col);
    }

  }

}
