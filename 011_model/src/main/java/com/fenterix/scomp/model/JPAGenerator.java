/*
 * Generates JPA entity sources from Velocity templates, one for each visibility class bean in the
 * map space. It also writes an Ant build file and a persistence.xml, then runs that build to
 * produce a jar. The class names returned by generateJava are what generatePersistenceUnit lists.
 * The file returned by generateAnt is what generateJar parses. Only generateJava calls initVE; the
 * other methods load templates without calling it themselves.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.custom.AbstractDocument;
import com.fenterix.project.beans.custom.AbstractMetaobject;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.VisibilityClass;
import com.fenterix.scomp.util.VelocityEnabled;
import com.fenterix.service.ServiceManager;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JPAGenerator extends VelocityEnabled
{
    private static final Logger LOG = LoggerFactory.getLogger(JPAGenerator.class);

    public List<String> generateJava(final MapUtils mapUtils, final File javaDir) throws Exception
    {
        initVE();
        final GlobalModelFacade GMF = ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
        final List<String> classNames = new ArrayList<String>();

        // A failure on one bean is logged by the catch below and the loop goes on, so the returned
        // list names only the classes whose files were written.
        for (VisibilityClass vc : mapUtils.getSpace().<VisibilityClass>getBeansByType(R2bHelper.C_PM_VISIBILITY_CLASS))
        {
            try
            {
                // The template is loaded again for every bean rather than once before the loop.
                final Template template = loadTemplate("/com/fenterix/scomp/model/jpa-entity.vm");
                final VelocityContext velocityContext = new VelocityContext();
                velocityContext.put("visibilityClass", vc);
                velocityContext.put("classTable", vc.getTable());
                velocityContext.put("gmf", GMF);

                // The package and the output folder both come from the document that holds the
                // source class's design URI. If that document is not both an AbstractDocument and
                // an AbstractMetaobject, the cast fails and only this bean is skipped.
                Document doc = GMF.getDocumentFromElement(vc.getSourceClass().getDesignUriRef());

                final String pakage = ((AbstractDocument) doc).getJavaPackage();
                velocityContext.put("package", pakage);

                File folder = new File(javaDir, ((AbstractMetaobject) doc).getDiskLogicalPath());
                folder.mkdirs();

                // The file is named after the table's one-name, so two beans with the same name in
                // the same folder overwrite each other.
                File javaFile = new File(folder, vc.getTable().getOneName() + ".java");

                final FileWriter fileWriter = new FileWriter(javaFile);
                try
                {
                    template.merge(velocityContext, fileWriter);
                    fileWriter.flush();
                }
                finally
                {
                    fileWriter.close();
                }
                // This runs only after the merge succeeded; for example, package "a.b" and name
                // "Order" give "a.b.Order".
                classNames.add(pakage + "." + vc.getTable().getOneName());
            }
            catch (Exception e)
            {
                LOG.error(e.getMessage(), e);
            }
        }
        return classNames;
    }

    /**
     * Prepares ant build file which  can compile all java code and create jar
     */
    public File generateAnt(File javaDir, File classesDir, File resourcesDir) throws Exception
    {
        final VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("srcDir", javaDir.getAbsolutePath());

        // Unlike srcDir, which is an absolute path string, these two go in as File objects, so the
        // template sees their toString form.
        velocityContext.put("destDir", classesDir);
        velocityContext.put("resourcesDir", resourcesDir);

        // need to filter classpath because of whitespaces


        ClassLoader classLoader = JPAGenerator.class.getClassLoader();

        String cp ="";

        if (classLoader instanceof URLClassLoader) {
            URLClassLoader ulrCl =(URLClassLoader)classLoader;
            URL[] ur = ulrCl.getURLs();
            String url = null;
            // Each entry is the URL text plus the path separator, with "%20" turned back into a
            // space. With URLs a, b and c on Unix, cp becomes "a:b:c:".
            for(int i=0;i<ur.length;i++){
                url = ur[i].toString() + File.pathSeparator;
                url = url.replace("%20", " ");
                cp+=url;
            }
        } else {

            // Any other class loader may have a public no-argument getClassPath returning a
            // String; the application loader of Java 9 and later has none, and then the JVM's
            // class path is taken.
            try {
                // getMethod finds only public methods. Any failure other than a missing method, or
                // a result that is not a String, is thrown out of generateAnt rather than falling
                // back.
                Method method= classLoader.getClass().getMethod("getClassPath");
                cp = (String)method.invoke(classLoader);
            } catch (NoSuchMethodException e) {
                cp = System.getProperty("java.class.path");
            }
        }

        velocityContext.put("classPath", cp);

        // The jar goes to the temp directory, which is the same place generateJar builds its
        // returned path from.
        velocityContext.put("jarDir", System.getProperty("java.io.tmpdir"));

        // generate build file
        File antFile = new File(System.getProperty("java.io.tmpdir"), "persistence-ant.xml");
        final FileWriter fileWriter = new FileWriter(antFile);
        try
        {
            final Template template = loadTemplate("/com/fenterix/scomp/model/compiler-ant.vm");

            template.merge(velocityContext, fileWriter);
            fileWriter.flush();
        }
        finally
        {
            fileWriter.close();
        }
        return antFile;
    }

    public void generatePersistenceUnit(List<String> classNames, File parentDir) throws Exception
    {
        File metainf = new File(parentDir, "META-INF");
        metainf.mkdirs();

        final Template template = loadTemplate("/com/fenterix/scomp/model/persistence-unit.vm");
        final VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("classNames", classNames);
        // The data source name comes from IbapInfo, not from the arguments, so every unit written
        // uses the same configured value.
        velocityContext.put("jndiDS", IbapInfo.getIbapJndiDs());
        File persistenceFile = new File(metainf, "persistence.xml");
        final FileWriter fileWriter = new FileWriter(persistenceFile);
        try
        {
            template.merge(velocityContext, fileWriter);
            fileWriter.flush();
        }
        finally
        {
            fileWriter.close();
        }
    }

    /**
     * Executes ant compile and jar target
     *
     * @return containing jar file
     */
    public File generateJar(File antFile) throws Exception
    {
        Project project = new Project();
        ProjectHelper.getProjectHelper().parse(project,
            antFile);
        project.init();
        // The build file must define a target named "jar"; Ant failures propagate to the caller.
        project.executeTarget("jar");
        // The path is not read from the build and is returned without checking that the jar
        // exists.
        File jarFile = new File(System.getProperty("java.io.tmpdir"), "persistence_business.jar");
        return jarFile;
    }
}
