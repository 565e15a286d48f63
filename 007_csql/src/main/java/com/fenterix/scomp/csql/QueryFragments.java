/*
 * Splits a CSQL query model into separate bean spaces, keyed by query local name.
 * getQueryFragments builds a bean space from the model and takes its first Query bean. When that
 * query's root maps to a non-legacy class, extractSubQuerys walks the object-property tree. Each
 * object property whose range is a LegacyClass and that has properties is moved by extractSubQuery
 * into a new model, where it becomes the root of a new sub-query, and the parent query records
 * that sub-query's URI. The parent space is stored last, after these changes have been made to it.
 */
package com.fenterix.scomp.csql;

import com.fenterix.clerk.persistence.map.impl.LegacyClass;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.custom.AbstractExpression;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryFragments
{

	private static final Logger LOG = LoggerFactory.getLogger(QueryFragments.class);
	
	/**
	 * Supplies the model builder, serializer and bean-space helpers used throughout this class.
	 */
	ComponentProvider componentProvider;

	public QueryFragments(ComponentProvider componentProvider)
	{
		this.componentProvider = componentProvider;
	}

	public Map<String, RdfBeanSpace> getQueryFragments(Model queryModel) throws Exception
	{
		RdfBeanSpace csqlSpace = QueryUtils.getBeanSpace(queryModel, componentProvider);
		Map<String, RdfBeanSpace> queryFragments = new HashMap<String, RdfBeanSpace>();
		// Only the first Query bean is used; if the space holds none, iterator().next() throws
		// NoSuchElementException.
		Query query = (Query) csqlSpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next();
		com.fenterix.clerk.persistence.map.impl.Class mapResource = query.getResource().getMapClass();
		// A legacy root keeps the whole query in one fragment, and no sub-queries are extracted.
		boolean isLegacy = (mapResource instanceof LegacyClass);
		if(!isLegacy)
		{
			if(query.hasFilter())
			{
				Boolean b = ((AbstractExpression)query.getOneFilter()).isLegacyExpression();
				// A null answer is treated like true, so a filter of unknown kind also rejects the
				// query.
				if(b==null||b==true)
				{
					throw new UnsupportedOperationException("mixed native-legacy queris whit legacy filter not supported");
				}
			}
			if(query.hasHaving())
			{
				Boolean b = ((AbstractExpression)query.getOneHaving()).isLegacyExpression();
				if(b==null||b==true)
				{
					throw new UnsupportedOperationException("mixed native-legacy queris whit legacy having not supported");
				}				
			}
			// Extraction runs before the parent is stored because it strips the moved properties
			// out of csqlSpace and adds sub-query links to query.
			queryFragments.putAll(extractSubQuerys(csqlSpace, query, query.getResource()));			
		}
		// The parent is keyed by the local name of its query URI; HashMap.put replaces any
		// sub-query already stored under the same name.
		queryFragments.put(query.getIdentity().asURIRef().getLocalName(), csqlSpace);		
		return queryFragments;
	}
	
	
	/**
	 * Walks a resource's properties depth first and ignores non-object properties. A legacy-range
	 * object property with at least one property becomes its own fragment and is not descended
	 * into here. Other object properties, including legacy ones with no properties, are searched
	 * recursively.
	 */
	private Map<String, RdfBeanSpace> extractSubQuerys(RdfBeanSpace csqlSpace, Query query, IResource iResource ) throws Exception
	{
		Map<String, RdfBeanSpace> queryFragments = new HashMap<String, RdfBeanSpace>();
		if(iResource.hasProperties())
		{
			for(Property p:iResource.getProperties().getElements())
			{
				if(p instanceof ObjectProperty)
				{
					ObjectProperty op = (ObjectProperty) p;
					com.fenterix.clerk.persistence.map.impl.Class rangeClass = op.getMapClass();
					if(rangeClass instanceof LegacyClass && op.hasProperties()&&op.getProperties().size()>0)
					{

						RdfBeanSpace subSpace = extractSubQuery(csqlSpace, query, op);
						// The key is the local name of the Query bean that extractSubQuery created
						// in the new space.
						String subID = ((RdfBean)subSpace.getBeansByType(R2bHelper.C_CSQL_QUERY).iterator().next()).getIdentity().asURIRef().getLocalName();
						queryFragments.put(subID, subSpace);
					} 
					else
					{
						queryFragments.putAll(extractSubQuerys(csqlSpace, query,op));
					}
				}
			}
		}
		return queryFragments;
	}

	
	/**
	 * Copies sourceOp into a fresh model and retypes the copy from object property to resource so
	 * it can serve as the sub-query's root. It then relinks the copy's properties through a new
	 * ListProperties bean, removes them from the original object property, and registers the
	 * sub-query URI on the parent query.
	 */
	private RdfBeanSpace extractSubQuery(RdfBeanSpace csqlSpace, Query query, ObjectProperty sourceOp) throws Exception
	{
		// create sourceOp->subQuery
		Model subModel = componentProvider.getModelBuilder().newModel();
		RdfBeanSpace subSpace = QueryUtils.getBeanSpace(subModel, componentProvider);
		Query subQuery = (Query) subSpace.newBean(R2bHelper.C_CSQL_QUERY);
		sourceOp.copyInto(subSpace);
		// Retyping must happen before subSpace.get so that the bean returned for this identity can
		// be cast to Resource.
		subModel.setType(sourceOp.getIdentity(), R2bHelper.C_CSQL_RESOURCE);
		subModel.removeType(sourceOp.getIdentity(), R2bHelper.C_CSQL_OBJECT_PROPERTY);
		Resource subRes = (Resource)subSpace.get(sourceOp.getIdentity());
		subQuery.setResource(subRes);
		ListProperties subProps = (ListProperties) subSpace.newBean(R2bHelper.C_CSQL_LIST_PROPERTIES);
		// create subQuery->subQuerys
		if(subRes.hasProperties())
		{
			for(Property prop:subRes.getProperties().getElements())
			{
				// The properties are gathered into the new list before the copy is relinked to it.
				subProps.add(prop);
			}

		}		
		LOG.debug("subModel1 \n" + componentProvider.getSerializer().serialize(subModel, Syntax.RDF_XML));

		//remove sourceOp->properties
		if(sourceOp.hasProperties())
		{
			// The moved properties now belong to the sub-query, so the parent's object property is
			// emptied of them and stays only as a link.
			for (Property prop : sourceOp.getProperties().getElements())
			{
				sourceOp.getProperties().remove(prop);
			}
		}
		// link op->subQuery 
		subRes.setProperties(subProps);
		LOG.debug("subModel2 \n" + componentProvider.getSerializer().serialize(subModel, Syntax.RDF_XML));
		// link superQuery->querys
		query.addSubQuery(subQuery.getIdentity().asURIRef().getURI());
		return subSpace;
	}

}
