/*
 * Builds per-project file names by removing all whitespace from the project name and joining it,
 * an underscore, the prefix and an extension. The methods are static and share no state, and each
 * one rejects a null project with IllegalArgumentException before reading its name.
 */
package com.fenterix.scomp.util;

import com.fenterix.clerk.conf.Project;

public class ScompUtils 
{
	public static final String CSV_EXTENSION = ".csv";
	public static final String XML_EXTENSION = ".xml";
	public static final String JAR_EXTENSION = ".jar";
	public static final String PROPERTIES_EXTENSION = ".properties";

	protected static <T> T checkNonNull(T t)
	{
		if (t == null)
			throw new IllegalArgumentException("Null not allowed");
		return t;
	}

	public static String getInfoFilename(Project project, String prefix, String infoFileExtension)
	{ 
		checkNonNull(project);
		// For project "My App", prefix "v2" and ".csv" this gives "MyApp_v2.csv"; the prefix is
		// not checked, so a null prefix appears as the text "null".
		return project.getName().replaceAll("\\s+", "") + "_" + prefix + infoFileExtension; 
	}

	public static String getJarFilename(Project project, String prefix)
	{ 
		checkNonNull(project);
		return project.getName().replaceAll("\\s+", "") + "_" + prefix + JAR_EXTENSION;			
	}

	public static String getJarContentInfoFilename(Project project, String prefix)
	{ 
		checkNonNull(project);
		return project.getName().replaceAll("\\s+", "") + "_" + prefix + PROPERTIES_EXTENSION;			
	}

	
	public static String getBuildFilename(Project project, String prefix)
	{
		checkNonNull(project);
		// The build name adds "_build" after the prefix, e.g. "MyApp_v2_build.xml".
		return project.getName().replaceAll("\\s+", "") + "_" + prefix + "_build" + XML_EXTENSION;
	}



}
