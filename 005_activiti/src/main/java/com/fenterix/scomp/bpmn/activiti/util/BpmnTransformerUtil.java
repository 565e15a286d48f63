/*
 * Static helpers for the BPMN transformer that turn enum constant names into capitalized words,
 * make each path segment a valid Java package name, and map log levels to integers.
 */
package com.fenterix.scomp.bpmn.activiti.util;

import com.fenterix.bpm.beans.MultiInstanceBehaviorEnum;
import com.fenterix.clerk.commons.Util;
import com.fenterix.var.beans.command.LogLevelEnum;

public class BpmnTransformerUtil {
	public static String transformEnumerated(String enumeratedName) {
		// Special names are rewritten first; once one matches it becomes mixed case, so the later
		// equals tests no longer match it.
		if (enumeratedName.equals("UNESPECIFIED"))
			enumeratedName = "Unspecified";
		if (enumeratedName.contains("UNSPECIFIED"))
			enumeratedName = "Unspecified";
		if (enumeratedName.equals("NONE_DIRECTION"))
			enumeratedName = "None";
		if (enumeratedName.equals(MultiInstanceBehaviorEnum.ALL_MI_BEHAVIOR
				.name()))
			enumeratedName = "All";
		if (enumeratedName.equals(MultiInstanceBehaviorEnum.COMPLEX_MI_BEHAVIOR
				.name()))
			enumeratedName = "Complex";
		if (enumeratedName.equals(MultiInstanceBehaviorEnum.NONE_MI_BEHAVIOR
				.name()))
			enumeratedName = "None";
		if (enumeratedName.equals(MultiInstanceBehaviorEnum.ONE_MI_BEHAVIOR
				.name()))
			enumeratedName = "One";
		
		// Keeps the first character and lowercases the rest, so PARALLEL_GATEWAY becomes
		// Parallel_gateway; an empty name makes substring throw.
		String firstChar = enumeratedName.substring(0, 1);
		return firstChar+enumeratedName.substring(1,enumeratedName.length()).toLowerCase();
	}
	
	/**
	 * Turns each "/"-separated segment of the path into a valid Java package name; a leading "/"
	 * starts no segment.
	 */
	public static String serializePath(String path)
	{
		// Stripping all leading slashes keeps split from yielding an empty first segment; "/a/b"
		// gives segments a and b, rejoined as a/b.
		String[] subPackages = path.replaceFirst("^/+", "").split("/");
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < subPackages.length ; i ++)
		{
			sb.append(Util.asValidJavaPkg(subPackages[i]));
			if(i != subPackages.length -1)
				sb.append("/");
		}
		return sb.toString();
	}
	
	public static int getLevel(LogLevelEnum pLevel) {
		// Any constant without a case below returns 0; FATAL and ERROR both give 4.
		int level = 0;
		  switch (pLevel)
		  {
		  case INFO:
			  level = 2;
			  break;
		  case FATAL: 
			  level = 4;
			  break;
		  case WARNING: 
			  level = 3;
			  break;
      case ERROR: 
			  level = 4;
			  break;
		  }
		return level;
	}
}
