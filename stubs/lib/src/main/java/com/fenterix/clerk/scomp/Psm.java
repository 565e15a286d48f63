// Stand-in for the host's compiler API: a platform specific model, the output of a transformer.
package com.fenterix.clerk.scomp;

public interface Psm extends Model {

	String[] getRelativePath();

	Pim getSource();

	String getType();

	String getName();
}
