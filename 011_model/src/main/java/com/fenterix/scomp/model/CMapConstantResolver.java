/*
 * Turns references to model elements into method-invocation code that looks constants up at run
 * time. The constructor takes the CMAP map from the Context and keeps that same instance, so set
 * writes into the map that other code filled. Each reference goes through ref, which accepts an
 * RdfBean, a String or a URIRef. resolve either builds a call to the persistence manager for
 * native individuals or a __CMAP.get(namespace, localName) call built from the map entry.
 */
package com.fenterix.scomp.model;

import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.persistence.api.core.CorePersistenceManager;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.model2.beans.NativeIndividual;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.MethodInvocationTarget;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.io.Serializable;
import java.util.Map;

public class CMapConstantResolver implements ConstantResolver, Serializable {

	public static final String CMAP = "CMAP";
	public static final Var CMAP_INSTANCE = new Var("__CMAP", null);

	public static final Type COMMON_UTILS = new Type(Util.class);
    public static final MethodInvocation GET_PICO_FROM_SESSION = new MethodInvocation(COMMON_UTILS, "getPico");
    /**
     * Builds the chained call Util.getPico().getComponent(CorePersistenceManager.class).
     */
    public static final MethodInvocationTarget CPM = new MethodInvocation(GET_PICO_FROM_SESSION, "getComponent", new StaticMember(new Type(CorePersistenceManager.class), "class"));

	private static final long serialVersionUID = 7717657229578888887L;

	private Map<Element, String[]> _cmap;

	public CMapConstantResolver(Context pContext) {
		// A null context gives IllegalArgumentException; the CMAP entry itself must already be in
		// the context, which setCMapCResolver ensures.
		_cmap = (Map<Element, String[]>) checkNonNull(
				pContext,
				"context").getEntry(CMAP);
	}

	@Override
	public boolean contains(Object pReference) {
		// Because ref rejects any unsupported type, including null, this throws
		// IllegalArgumentException instead of returning false.
		return _cmap.containsKey(ref(pReference));
	}

	@Override
	public void set(Object pReference, String pNs, String pLocalName) {
		// All three arguments are checked for null; an existing entry for the same element is
		// replaced.
		_cmap.put(
		        ref(checkNonNull(pReference, "reference")),
		        new String[] {
		                checkNonNull(pNs, "namespace"),
		                checkNonNull(pLocalName, "local name")
		        }
		);
	}

	@Override
	public Argument resolve(Object pReference) throws BuildException {
	    MethodInvocation invocation;

	    // Native individuals skip the map: the generated call passes the individual's local name
	    // as a quoted value to getIndividualRtUriRef.
	    if (pReference instanceof NativeIndividual) {
	        invocation = new MethodInvocation(CPM, "getIndividualRtUriRef", new Value(((RdfBean)pReference).getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY));
	    } else {
	        Element ref = ref(pReference);
	        String[] entry = _cmap.get(ref);
	        // A reference missing from the map stops the build with a BuildException naming the
	        // reference.
	        if (entry == null) {
	            throw new BuildException("Could not resolve constant reference " + ref);
	        }

	        invocation = new MethodInvocation(
	                CMAP_INSTANCE,
	                "get",
	                new Argument[] {
	                        new Value(entry[0], ValueQuote.DEFAULT_GROOVY),
	                        new Value(entry[1], ValueQuote.DEFAULT_GROOVY)
	        });
	    }

		return (Argument) invocation;
	}

	private Element ref(Object pReference) {
        Element ref;
        // RdfBean is tested first, so a bean is keyed by its identity; null fails every test and
        // reaches the exception.
        if (pReference instanceof RdfBean) {
            ref = ((RdfBean)pReference).getIdentity();
        } else if (pReference instanceof String) {
            ref = new URIRef((String)pReference);
        } else if (pReference instanceof URIRef) {
            ref = (URIRef)pReference;
        } else {
            throw new IllegalArgumentException("Invalid reference: " + pReference);
        }

        return ref;
    }

	/**
	 * Returns its argument unchanged so checks can be written inline inside expressions.
	 */
	protected static <T> T checkNonNull(T t, String pParamName) {
		if (t == null) {
			throw new IllegalArgumentException(
					"Null " + pParamName + "not allowed");
		}
		return t;
	}

}
