// Stand-in for the host's compiler API: a platform independent model, the input of a transformer.
package com.fenterix.clerk.scomp;

import com.fenterix.project.beans.Document;

public interface Pim extends Model {

	String getName();

	String getType();

	Document asDoc();
}
