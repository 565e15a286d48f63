package com.fenterix.scomp.gen;

import com.fenterix.scomp.code.BeanFilter;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared builder state: build context, constant resolver, bean filters, and processors keyed by
 * target type.
 */
public abstract class AbstractBuilder<R, BPR, BP extends BeanProcessor<BPR>, T>
	implements Builder<R, BPR, BP, T>
{
	private Context _context;
	private ConstantResolver _constantResolver;
	private Map<URIRef, BP> _bprocessors;
	private List<BeanFilter> _beanExclusions;

	protected AbstractBuilder()
	{
		_beanExclusions = new ArrayList<BeanFilter>();
		// A linked map keeps registration order, which getIterationOrder exposes to subclasses.
		_bprocessors = new LinkedHashMap<URIRef, BP>();
	}
	
	/**
	 * Sets a new bean filter for matching beans. According to its settings,
	 * the bean might be included or excluded from the set of
	 * beans to be processed.
	 * 
	 * @param pExclusion the filter
	 */
	public void addFilter(BeanFilter pExclusion)
	{
		_beanExclusions.add(checkNonNull(pExclusion));
	}
	
	/**
	 * Sets the build context.
	 * 
	 * @param pContext the build context
	 */
	public void setContext(Context pContext)
	{
		_context = checkNonNull(pContext);
	}
	
	/**
	 * Registers the bean processor provided as an argument.
	 * @param pBeanProcessor the bean processor to register
	 * @param pTargetTypes set of types associated with built artifacts as dc:type statements 
	 */
	public void register(BP pBeanProcessor, URIRef... pTargetTypes)
	{
		// At least one target type is required; the processor itself is not checked for null.
		if (pTargetTypes == null || pTargetTypes.length == 0)
			throw new IllegalArgumentException(
				"Illegal attempt to register an artifact builder with no target: " + pBeanProcessor);
		// Registering an existing type again replaces its processor but keeps the type's original
		// position in the order.
		for (URIRef target:  pTargetTypes) _bprocessors.put(target, pBeanProcessor);
	}
	
	/**
	 * Registers a new constant resolver. 
	 * @param pConstantResolver the constant resolver
	 */
	public void register(ConstantResolver pConstantResolver)
	{
		_constantResolver = checkNonNull(pConstantResolver);
	}
	
	protected Context getContext()
	{
		return _context;
	}
	
	protected ConstantResolver getConstantResolver()
	{
		return _constantResolver;
	}

	protected Collection<URIRef> getIterationOrder()
	{
		return _bprocessors.keySet();
	}
	
	protected boolean containsProcessor(URIRef pType)
	{
		return _bprocessors.containsKey(pType);
	}
	
	protected BP getProcessor(RdfBean pBean) throws NoMatchingProcessorException
	{
		// Only one associated type of the bean is used for the lookup.
		return getProcessor(pBean.getOneAssociatedType());
	}
	
	protected BP getProcessor(URIRef pType) throws NoMatchingProcessorException
	{
		// Testing the key rather than the result means a type registered with a null processor
		// returns null instead of throwing.
		if ( ! _bprocessors.containsKey(pType))
			throw new NoMatchingProcessorException(pType);
		return _bprocessors.get(pType);
	}

	/**
	 * Returns the bean filters deciding which beans are excluded from further processing.
	 * @return the list of bean filters
	 */
	protected List<BeanFilter> getBeanFilters()
	{
		return _beanExclusions;
	}
	
	protected boolean hasExclusions()
	{
		return ! _beanExclusions.isEmpty();
	}
	
	protected static <T> T checkNonNull(T t)
	{
		if (t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}

	/**
	 * Tells whether a given RDF bean should be ignored by the builder.
	 * The verdict depends on current bean exclusion settings
	 * and the type and concrete canges of the bean provided
	 * as an argument.
	 * @param pBean the bean to check
	 * @return <code>true</code> or <code>false</code> depending on
	 * if the bean should be excluded by the processor
	 */
	protected boolean ignore(RdfBean pBean)
	{
		// Filters are applied in list order, and the first one that rejects the bean decides. An
		// exclusive filter rejects matching beans, and an inclusive one rejects non-matching
		// beans. With no filters, nothing is ignored.
		boolean ignore = false;
		
		for (BeanFilter filter: getBeanFilters())
		{
			boolean matches = filter.matches(pBean);
			ignore = 
				matches && ! filter.isInclusive() ||
				! matches && filter.isInclusive();
			
			if (ignore) break;
		}
		
		return ignore;
	}
}
