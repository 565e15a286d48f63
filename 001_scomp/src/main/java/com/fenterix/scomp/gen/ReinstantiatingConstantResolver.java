/*
 * Resolves constant references to Groovy code that builds a new URIRef from a pair of strings. The
 * pairs come from a map stored in the clerk context under the CMAP entry, which is read once at
 * construction; if the entry is absent, an empty map is used and a warning is logged. References
 * may be RdfBeans, Strings or URIRefs, and ref reduces each to an Element key.
 */
package com.fenterix.scomp.gen;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class ReinstantiatingConstantResolver implements ConstantResolver
{
	public static final String CMAP = "CMAP";
	private Map<Element, String[]> _ref2cons;
	
	public ReinstantiatingConstantResolver(com.fenterix.clerk.scomp.Context pContext)
	{
		Map<Element, String[]> aux = (Map<Element, String[]>)
			checkNonNull(pContext, "context").getEntry(ReinstantiatingConstantResolver.CMAP);
		// With an immutable empty map as fallback, contains and resolve still work and simply find
		// no constant.
		_ref2cons = aux == null ? 
			Collections.<Element, String[]>emptyMap() :
			aux;
		if (_ref2cons.isEmpty()) 
			LoggerFactory.getLogger(ReinstantiatingConstantResolver.class).warn("No constant has been defined");
	}
	
	public void set(Object pReference, String pNs, String pLocalName)
	{
		throw new UnsupportedOperationException();
	}

	public boolean contains(Object pReference)
	{
		return _ref2cons.containsKey(ref(pReference));
	}

	public Argument resolve(Object pReference) throws BuildException
	{
		Element ref = ref(pReference);
		String[] aux = _ref2cons.get(ref);
		if (aux == null)
			throw new BuildException("Could not resolve constant reference " + pReference);
		// The two array elements become the two constructor arguments in order, each quoted as a
		// default Groovy value; an array shorter than two throws ArrayIndexOutOfBoundsException.
		return new ConstructorInvocation(SwTypes.URI_REF,
			new Value(aux[0], ValueQuote.DEFAULT_GROOVY), 
			new Value(aux[1], ValueQuote.DEFAULT_GROOVY));
	}
	
	private Element ref(Object pReference)
	{
		Element ref;
		// A bean maps to its identity and a String is wrapped in a new URIRef; any other type,
		// null included, throws IllegalArgumentException, so contains can throw rather than return
		// false.
		if (pReference instanceof RdfBean)
			ref = ((RdfBean) pReference).getIdentity();
		else if (pReference instanceof String) ref = new URIRef((String) pReference);
		else if (pReference instanceof URIRef) ref = (Element) pReference;
		else throw new IllegalArgumentException("Invalid reference: " + pReference);
		return ref;
	}

	protected static <T> T checkNonNull(T t, String pParamName)
	{
		if (t == null) throw new IllegalArgumentException("Null " + pParamName + "not allowed");
		return t;
	}
}
