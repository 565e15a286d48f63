/*
 * Supplies GET_LAST_KEY as the function type; OneArgMapFunctionBuilder provides the single map
 * argument.
 */
package com.fenterix.scomp.function.map;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.sw.tools.r2b.RdfBean;

public class GetLastKeyBuilder extends OneArgMapFunctionBuilder {

	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return VarTypes.GET_LAST_KEY;
	}
}
