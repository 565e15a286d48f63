package com.fenterix.scomp.jar;

import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Psm;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.scomp.util.ScompUtils;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.tools.ant.ProjectHelper;
import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for generation of jars via velocity and ant task.
 * 
 */
public abstract class VelocityBasedJarGenerator extends VelocityBasedTransformer {

    /** The logger. */
    private static Logger LOG = LoggerFactory.getLogger(VelocityBasedJarGenerator.class);

    /** The Constant BUILD_TEMPLATE. */
    private static final String BUILD_TEMPLATE = "/com/fenterix/scomp/build/build.vm";

    /** The project. */
    protected Project project;

    /** The build file. */
    private File buildFile;

    /** The jar file. */
    private File jarFile;

    /**
     * Check non null.
     * 
     * @param <T>
     *            the type
     * @param t
     *            the object
     * @return the object
     */
    protected static <T> T checkNonNull(T t) {
        // Returns its argument so a check can wrap a value inline in an assignment or call.
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }

    /**
     * Builds the build.xml file to generate the jar.
     * 
     * @param relativePath
     *            the relative path
     * @param props
     *            the props
     * @param idBuild
     *            the id build
     * @return the map model, scope
     * @throws Exception
     *             the exception
     */
    public Map<Model, Scope> buildAnt(String relativePath, Map<String, Object> props,
    String idBuild) throws Exception {
        // Always holds exactly one entry, the build PSM; createBuildFile relies on that by taking
        // the first key.
        Map<Model, Scope> rs = new HashMap<Model, Scope>();

        // Create context
        VelocityContext vctx = new VelocityContext();
        // Every caller-supplied property becomes a template variable; a later put of "classpath"
        // overrides any property of that name.
        for (Map.Entry<String, Object> prop : props.entrySet()) {
            vctx.put(prop.getKey(), prop.getValue());
        }

        // Add classpath values
        ClassLoader classLoader = VelocityBasedJarGenerator.class.getClassLoader();
        Collection<String> cp = new ArrayList<String>();
        // URL paths keep percent escapes, and only "%20" is turned back into a space.
        if (classLoader instanceof URLClassLoader) {
            URLClassLoader ulrCl = (URLClassLoader) classLoader;
            for (URL u : ulrCl.getURLs()) {
                cp.add(u.getPath().replace("%20", " "));
            }
        } else {
            // Any other loader may expose a public getClassPath() returning entries joined by
            // File.pathSeparator; the application loader of Java 9 and later has none, and then
            // the JVM's class path is taken.
            String cps;
            try {
                Method method = classLoader.getClass().getMethod("getClassPath");
                cps = (String) method.invoke(classLoader);
            } catch (NoSuchMethodException e) {
                cps = System.getProperty("java.class.path");
            }
            Collections.addAll(cp, cps.split(File.pathSeparator));
        }
        vctx.put("classpath", cp);

        PsmImpl psm = createPsm(vctx, BUILD_TEMPLATE, idBuild, idBuild, "xml");

        psm.setType("BUILD");
        psm.setFileExtension("xml");
        psm.setName(idBuild);
        psm.setRelativePath(relativePath);

        rs.put(psm, Scope.FINAL);

        return rs;
    }

    /**
     * Generate jar file.
     */
    private void generateJarFile() {

        // Generate jar
        generateJar(buildFile);
        // Set only after Ant returns normally, so a failed build leaves jarFile as it was,
        // possibly null.
        jarFile = new File(buildFile.getParent(), ScompUtils.getJarFilename(project, getID()));
    }

    /**
     * Generate jar.
     * 
     * @param buildFile
     *            the build file
     */
    public void generateJar(File buildFile) {
        // Generate jar with ant
        org.apache.tools.ant.Project projectTool = new org.apache.tools.ant.Project();
        // The generated build file has to define a target named "jar"; Ant errors propagate to the
        // caller.
        ProjectHelper.getProjectHelper().parse(projectTool, buildFile);
        projectTool.init();
        projectTool.executeTarget("jar");
    }

    /**
     * Creates the jar file.
     * 
     * @param relativePath
     *            the relative path
     * @param jarContentInfo
     *            the jar content info
     * @return the file
     */
    protected File createJarFile(String relativePath, Properties jarContentInfo) {
        // Order matters: the build file must exist first, because the content info file goes into
        // a "target" directory beside it.
        try {
            // The build file and the jar are made at most once per START cycle; onEvent clears
            // both references.
            if (!existsBuildFile()) {
                createBuildFile(relativePath);
            }
            if ((jarContentInfo != null) && (jarContentInfo.size() > 0)) {// Without content info, no jar-content
                                                                          // file is generated
                createJarContentInfoFile(jarContentInfo);
            }
            if (!existsJarFile()) {
                generateJarFile();
            }
        } catch (Exception e) {
            // Failures are only logged, so the result may be null or a jar from an earlier step.
            LOG.error("Error creating jar", e);
        }

        return jarFile;
    }

    /**
     * Creates the build file.
     * 
     * @param relativePath
     *            the relative path
     * @return the file
     * @throws TransformationException
     *             the transformation exception
     */
    private File createBuildFile(String relativePath) throws TransformationException {
        // Any failure, including Velocity or I/O errors, surfaces as a TransformationException.
        try {

            // Relative path
            String buildFilePath = project.getPsmFolder().getAbsolutePath() + File.separator + relativePath;
            // For example, PSM folder "/w/psm" and relative path "a/b" give "/w/psm/a/b", with
            // sources in "/w/psm/a/b/src" and output in "/w/psm/a/b/target".
            String buildFileName = ScompUtils.getBuildFilename(project, getID());

            // Define build source dir
            String sourceDir = buildFilePath + File.separator + "src";

            // Define target directory
            String targetDir = buildFilePath + File.separator + "target";

            String jarName = ScompUtils.getJarFilename(project, getID());

            Map<String, Object> props = new HashMap<String, Object>();
            props.put("sourceDir", sourceDir);
            props.put("targetDir", targetDir);
            props.put("jarName", jarName);

            // Create build file
            Map<Model, Scope> mapResult = buildAnt(relativePath, props, buildFileName);
            Psm buildPsm = (Psm) mapResult.keySet().iterator().next();

            File buildFileDir = new File(buildFilePath);

            buildFile = new File(buildFileDir, buildFileName);
            // Parent directories must exist before createNewFile, which otherwise throws
            // IOException.
            buildFileDir.mkdirs();
            buildFile.createNewFile();

            // Save data on file
            buildPsm.saveAs(buildFile);

            return buildFile;
        } catch (Exception e) {
            throw new TransformationException(e);
        }

    }

    /**
     * Exists build file.
     * 
     * @return true, if successful
     */
    protected boolean existsBuildFile() {
        return (buildFile != null) && buildFile.exists();
    }

    /**
     * Exists jar file.
     * 
     * @return true, if successful
     */
    protected boolean existsJarFile() {
        return (jarFile != null) && jarFile.exists();
    }

    /**
     * Gets the jar file.
     * 
     * @return the jar file
     */
    protected File getJarFile() {
        return jarFile;
    }

    /**
     * Gets the build file.
     * 
     * @return the build file
     */
    protected File getBuildFile() {
        return buildFile;
    }

    /**
     * Creates the jar content info file.
     * 
     * @param jarContentInfo
     *            the jar content info
     * @return the file
     */
    private File createJarContentInfoFile(Properties jarContentInfo) {
        // Stays null when there are no properties or creation fails.
        File classesInfoFile = null;

        // Placed in the same "target" directory that createBuildFile passes to the template as
        // targetDir.
        String classesInfoFileDir = buildFile.getParent() + File.separator + "target";

        // Fill properties
        try {
            if (!jarContentInfo.isEmpty()) {
                File dir = new File(classesInfoFileDir);
                if (!dir.exists()) {
                    // A single level is enough, since the build file's directory already exists.
                    dir.mkdir();
                }

                classesInfoFile = new File(dir, ScompUtils.getJarContentInfoFilename(project, getID()));

                // Deleting first makes createNewFile succeed, and the new file holds only the
                // current properties.
                if (classesInfoFile.exists()) {
                    classesInfoFile.delete();
                }
                if (classesInfoFile.createNewFile()) {
                    FileWriter writer = new FileWriter(classesInfoFile);
                    try {
                        // Properties.store also writes a timestamp comment line after the empty header
                        // comment.
                        jarContentInfo.store(writer, "");
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                } else {
                    LOG.error("Cannot create classes info file");
                }
            }
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }
        return classesInfoFile;
    }

    /*
     * (non-Javadoc)
     * @see com.fenterix.scomp.impl.VelocityBasedTransformer#onEvent (com.fenterix.clerk.scomp.CompEvent)
     */
    @Override
    public boolean onEvent(CompEvent pEvent) {
        // The superclass sees the event first; on START the cached files are dropped so the next
        // run regenerates them.
        super.onEvent(pEvent);
        switch (pEvent.getType()) {
            case START:
                buildFile = null;
                jarFile = null;
                break;
            default:
                break;
        }
        return false;
    }
}
