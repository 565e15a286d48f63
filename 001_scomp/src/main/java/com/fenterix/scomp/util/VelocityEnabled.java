/*
 * Holds one Velocity engine in the shared _ve field, which initVE creates and configures and
 * loadTemplate then reads. initVE must run before loadTemplate, and after doCleanup clears the
 * field loadTemplate throws NullPointerException until initVE runs again.
 */
package com.fenterix.scomp.util;

import java.util.Collections;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.app.VelocityEngine;

public class VelocityEnabled
{
	public VelocityEngine _ve;

	protected VelocityEnabled()
	{
	}

	protected void initVE() throws Exception
	{
		initVE(Collections.<String, Object>emptyMap());
	}

	protected void initVE(String... pMacroLibraries) throws Exception
	{
		initVE(Collections.<String, Object>emptyMap(), pMacroLibraries);
	}

	/**
	 * Each call builds a new engine and replaces any earlier one; pProperties must not be null,
	 * since its entries are read below.
	 */
	public void initVE(Map<String, Object> pProperties, String... pMacroLibraries) throws Exception
	{
		_ve = new VelocityEngine();

		// configure the classpath template loader
		_ve.setProperty("resource.loader", "class");			
		// set UTF8
		_ve.setProperty("input.encoding", "UTF8");
		_ve.setProperty("output.encoding", "UTF8");
		// set the class as resource loader
		_ve.setProperty("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");				
		// set  the cache on
		_ve.setProperty("class.resource.loader.cache", true);
		// velocimacro max nesting depth
		_ve.setProperty("velocimacro.max.depth", "200");

		// Library names are joined with commas, e.g. {"a.vm", "b.vm"} becomes "a.vm,b.vm" once the
		// trailing comma is removed at 192.
		if ((pMacroLibraries != null) && (pMacroLibraries.length != 0))
		{
			StringBuilder sb = new StringBuilder();
			for(String macroLibrary : pMacroLibraries)
				sb.append(macroLibrary).append(',');
			sb.deleteCharAt(sb.length()-1);
			_ve.setProperty("velocimacro.library", sb.toString());
		}

		// Caller properties are set after the defaults above, so a caller entry with the same key
		// overrides that default.
		for (Map.Entry<String, Object> entry : pProperties.entrySet())
			_ve.setProperty(entry.getKey(), entry.getValue());

		// init the engine
		_ve.init();
	}

	public Template loadTemplate(String pTemplate) throws Exception
	{
		// Looks the template up through the classpath loader configured in initVE and reads it as
		// UTF8.
		return _ve.getTemplate(pTemplate, "UTF8");
	}

	public void doCleanup()
	{
		_ve = null;
	}
}
