package com.fenterix.scomp.csql.beans.helper;

import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

/*
 * Declares URIRef constants for the query-language and model vocabularies and,
 * in initHierarchy, registers their vertices and edges in the hierarchy.
 */
public class R2bHelper extends AbstractHelper {

	//CLERK SEMANTIC QUERY LANGUAGE
	public static final URIRef C_CSQL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "Property");
	public static final URIRef C_CSQL_COUNT_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "CountProperty");
	public static final URIRef C_CSQL_OBJECT_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ObjectProperty");
	public static final URIRef C_CSQL_MAX_EXPRESSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MaxExpression");
	public static final URIRef C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "IndividualDescriptionProperty");
	public static final URIRef C_CSQL_MODEL_ELEMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ModelElement");
	public static final URIRef C_CSQL_LIST_GROUP_BY_ELEMENTS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#","ListGroupByElements");
	public static final URIRef C_CSQL_LIST_ORDER_BY_ELEMENTS = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#","ListOrderByElements");
	public static final URIRef C_CSQL_INDIVIDUAL = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#","Individual");
	
	public static final URIRef C_CSQL_MULTI_EXPRESSION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MultiExpression");
	public static final URIRef C_CSQL_MAX_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MaxProperty");
	public static final URIRef C_CSQL_LITERAL_CONSTANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "LiteralConstant");
	
	/**
	 * This constant uses the runtime-extension namespace, not the query-language one, as its
	 * C_CRE_ prefix marks, even though it is grouped with the query-language constants.
	 */
	public static final URIRef C_CRE_LIST_PK_COLUMNS = new URIRef("http://ontologies.ptbsl.com/psm/persistence/3.0/CsqlRuntimeExtension.owl#", "ListPKColumns");
	public static final URIRef C_CSQL_MIN_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "MinProperty");
	public static final URIRef C_CSQL_WS_CONFIGURATION = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "WSConfiguration");
	public static final URIRef C_CSQL_SYSTEM_CONSTANT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "SystemConstant");
	public static final URIRef C_CSQL_MODEL_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "ModelProperty");
	public static final URIRef C_CSQL_GROUP_BY_ELEMENT = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "GroupByElement");
	public static final URIRef C_CSQL_DERIVED_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "DerivedProperty");
	public static final URIRef C_CSQL_RECURSIVE_OBJECT_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/ClerkSemanticQueryLanguaje.owl#", "RecursiveObjectProperty");
	
	

	//CLERK SEMANTIC QUERY LANGUAGE MODELER EXTENSION
	public static final URIRef C_CME_ID_PROPERTY = new URIRef("http://ontologies.ptbsl.com/clerk/pim/model/3.0/CsqlModelerExtension.owl#", "IdProperty");

	
	/**
	 * Every addEdge in this method takes the broader or shared term first and the narrower or
	 * receiving term second. For example, DerivedProperty comes before CountProperty, Expression
	 * before MultiExpression, and hasName before Parameter. Keep that argument order when adding
	 * edges.
	 */
	@Override
	protected void initHierarchy() {
		
		//Property
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
		}

		//ModelElement Property
		{
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			_hierarchy.addEdge(C_CSQL_MODEL_ELEMENT, C_CSQL_PROPERTY);
		}
		
		//CountProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_COUNT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			// DerivedProperty is the first argument for five terms: CountProperty here, then
			// MaxProperty, MinProperty, SumProperty and AverageProperty below. It is also the
			// second argument under hasDatatypeRange and SortableProperty. Check all of these
			// blocks before changing its links.
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_COUNT_PROPERTY);
		}
		
		// I_Resource ModelProperty ObjectProperty
		// has optional ObjectProperty 
		{
			_hierarchy.addVertex(C_CSQL_OBJECT_PROPERTY);
			// C_CSQL_I_RESOURCE, C_CSQL_HAS_OPTIONAL and the other names used here without a
			// declaration in this class are inherited through AbstractHelper. Renaming them there
			// changes this method too.
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			_hierarchy.addEdge(C_CSQL_I_RESOURCE, C_CSQL_OBJECT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_OBJECT_PROPERTY);
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
			_hierarchy.addEdge(C_CSQL_HAS_OPTIONAL, C_CSQL_OBJECT_PROPERTY);
		}
		
		//DatatypeExpression MaxExpression
		{
			_hierarchy.addVertex(C_CSQL_MAX_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_DATATYPE_EXPRESSION, C_CSQL_MAX_EXPRESSION);
		}
		
		//IndividualDescriptionProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_DESCRIPTION_PROPERTY);
			
		}
		
		//SecondArgument ModelElement
		{
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			// SecondArgument gets edges in several blocks: to ModelElement here, and to
			// Individual, LiteralConstant, SystemConstant and Parameter below. Its links are only
			// complete after the whole method has run.
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_MODEL_ELEMENT);
		}
		
		//ListGroupByElements
		{
			_hierarchy.addVertex(C_CSQL_LIST_GROUP_BY_ELEMENTS);
		}
		
		//ListOrderByElements
		{
			_hierarchy.addVertex(C_CSQL_LIST_ORDER_BY_ELEMENTS);
		}
		
		//SecondArgument Individual
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL);
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_INDIVIDUAL);
		}
		
		//MultiExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_MULTI_EXPRESSION);
		}
		
		//MaxProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_MAX_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_MAX_PROPERTY);
		}
		
		//LiteralConstant
		{
			_hierarchy.addVertex(C_CSQL_LITERAL_CONSTANT);
		}
		//hasIsStringValue LiteralConstant
		{
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			// hasIsStringValue points to LiteralConstant here and to Parameter further down, so it
			// has two targets.
			_hierarchy.addEdge(C_CRE_HAS_IS_STRING_VALUE, C_CSQL_LITERAL_CONSTANT);
		}
		//SecondArgument LiteralConstant
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_LITERAL_CONSTANT);
		}
		
		//ListPKColumns
		{
			_hierarchy.addVertex(C_CRE_LIST_PK_COLUMNS);
		}
		
		//MinProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_MIN_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_MIN_PROPERTY);
		}
		
		//WSConfiguration
		{
			_hierarchy.addVertex(C_CSQL_WS_CONFIGURATION);
		}
		
		//SystemConstant
		{
			_hierarchy.addVertex(C_CSQL_SYSTEM_CONSTANT);
		}
		//SecondArgument SystemConstant
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_SYSTEM_CONSTANT);
		}
		
		//ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
		}
		//hasMaxItems ModelProperty 
		{
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
			_hierarchy.addEdge(C_CSQL_HAS_MAX_ITEMS, C_CSQL_MODEL_PROPERTY);
		}
		//GroupByElement ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_MODEL_PROPERTY);
		}
		//Property ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// Together with ModelElement → Property above and ModelProperty → ObjectProperty
			// earlier, this gives a three-edge path: ModelElement → Property → ModelProperty →
			// ObjectProperty.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_MODEL_PROPERTY);
		}
		
		//GroupByElement DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
		}
		//hasDatatypeRange DerivedProperty
		{
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_DERIVED_PROPERTY);
		}
		//SortableProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
			_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_DERIVED_PROPERTY);
		}
		
		//RecursiveObjectProperty ModelProperty
		{
			_hierarchy.addVertex(C_CSQL_RECURSIVE_OBJECT_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_RECURSIVE_OBJECT_PROPERTY);
		}
		
		//hasDatatypeRange IndividualProperty
		{
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
		}
				
		//hasDatatypeRange GroupByElement IndividualProperty
		{
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_INDIVIDUAL_PROPERTY);
					
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_INDIVIDUAL_PROPERTY);
		}
		//Property IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_INDIVIDUAL_PROPERTY);
		}
		
		//SecondArgument IdProperty
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			
			_hierarchy.addVertex(C_CME_ID_PROPERTY);
			
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CME_ID_PROPERTY);
		}
		
		//hasIsStringValue Parameter
		{
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			
			_hierarchy.addVertex(C_CSQL_PARAMETER);
		}
		//HasOptional Parameter
		{
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
			_hierarchy.addEdge(C_CSQL_HAS_OPTIONAL, C_CSQL_PARAMETER);
		}
		
		//hasIsStringValue Parameter
		{
			_hierarchy.addVertex(C_CRE_HAS_IS_STRING_VALUE);
			_hierarchy.addEdge(C_CRE_HAS_IS_STRING_VALUE, C_CSQL_PARAMETER);
		}
		
		//SecondArgument Parameter
		{
			_hierarchy.addVertex(C_CSQL_SECOND_ARGUMENT);
			_hierarchy.addEdge(C_CSQL_SECOND_ARGUMENT, C_CSQL_PARAMETER);
		}
		
		//HasName Parameter
		{
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_PARAMETER);
		}
		
		//ComplexProperty
		{
			// The inner braces only group statements and declare no locals. Nesting or un-nesting
			// them changes nothing except how the calls read.
			_hierarchy.addVertex(C_CSQL_COMPLEX_PROPERTY);
			
			//hasDatatypeRange ComplexProperty
			{
				_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
				_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_COMPLEX_PROPERTY);
			}
			//HasName ComplexProperty
			{
				_hierarchy.addVertex(C_COMMONS_HAS_NAME);
				_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_COMPLEX_PROPERTY);
			}
			//SortableProperty ComplexProperty
			{
				_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
				_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_COMPLEX_PROPERTY);
			}
		}
		
		//HasOptional
		{
			_hierarchy.addVertex(C_CSQL_HAS_OPTIONAL);
		}

		//Visibility
		{
			_hierarchy.addVertex(C_CRE_VISIBILITY);
		}
		
		//NotExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_NOT_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_NOT_EXPRESSION);
		}
		
		//OrExpression MultiExpression
		{
			_hierarchy.addVertex(C_CSQL_OR_EXPRESSION);		
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_MULTI_EXPRESSION, C_CSQL_OR_EXPRESSION);
		}
		
		//cmeOrderProperty Property
		{
			_hierarchy.addVertex(C_CME_ORDER_PROPERTY);
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CME_ORDER_PROPERTY);
		}
		
		//ListExpressions
		{
			_hierarchy.addVertex(C_CSQL_LIST_EXPRESSIONS);
		}
		
		//RelationalExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_RELATIONAL_EXPRESSION);		
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_RELATIONAL_EXPRESSION);
		}
		
		//OrderByElement
		{
			_hierarchy.addVertex(C_CSQL_ORDER_BY_ELEMENT);
		}
		
		//hasMaxItems 
		{
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
		}
		
		//ListProperties
		{
			_hierarchy.addVertex(C_CSQL_LIST_PROPERTIES);
		}
		
		//ExpressionOperation
		{
			_hierarchy.addVertex(C_CSQL_EXPRESSION_OPERATION);
		}
		
		//IndividualNameProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_NAME_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_NAME_PROPERTY);
		}
		
		//I_Resource ModelElement
		{
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			_hierarchy.addVertex(C_CSQL_MODEL_ELEMENT);
			_hierarchy.addEdge(C_CSQL_MODEL_ELEMENT, C_CSQL_I_RESOURCE);
		}
		
		//IndividualIDProperty IndividualProperty
		{
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_ID_PROPERTY);
			_hierarchy.addVertex(C_CSQL_INDIVIDUAL_PROPERTY);
			_hierarchy.addEdge(C_CSQL_INDIVIDUAL_PROPERTY, C_CSQL_INDIVIDUAL_ID_PROPERTY);
		}
		
		//VisibilityResource
		{
			_hierarchy.addVertex(C_CRE_VISIBILITY_RESOURCE);
		}
		
		//AndExpression MultiExpression
		{
			_hierarchy.addVertex(C_CSQL_AND_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_MULTI_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_MULTI_EXPRESSION, C_CSQL_AND_EXPRESSION);
		}
		
		//SortableProperty 
		{
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
		}
		
		//property
		{
			_hierarchy.addVertex(C_CSQL_PROPERTY);
			// Property also points to SortableProperty, which in turn points to DerivedProperty,
			// ComplexProperty and DatatypeProperty. That gives one path of four edges:
			// ModelElement → Property → SortableProperty → DerivedProperty → CountProperty.
			_hierarchy.addEdge(C_CSQL_PROPERTY, C_CSQL_SORTABLE_PROPERTY);
		}
		
		//datatypeProperty
		{
			_hierarchy.addVertex(C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_MODEL_PROPERTY);
			// DatatypeProperty gets three incoming edges in one block: from ModelProperty,
			// hasDatatypeRange and SortableProperty.
			_hierarchy.addEdge(C_CSQL_MODEL_PROPERTY, C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CRE_HAS_DATATYPE_RANGE);
			_hierarchy.addEdge(C_CRE_HAS_DATATYPE_RANGE, C_CSQL_DATATYPE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_SORTABLE_PROPERTY);
			_hierarchy.addEdge(C_CSQL_SORTABLE_PROPERTY, C_CSQL_DATATYPE_PROPERTY);
		}
		
		//DatatypeExpression Expression
		{
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_EXPRESSION, C_CSQL_DATATYPE_EXPRESSION);
		}

		//PKColumn
		{
			_hierarchy.addVertex(C_CRE_PK_COLUMN);
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CRE_PK_COLUMN);
		}
		
		//SumProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_SUM_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_SUM_PROPERTY);
		}		
		
		//GroupByElement Resource
		{
			_hierarchy.addVertex(C_CSQL_RESOURCE);
			_hierarchy.addVertex(C_CSQL_I_RESOURCE);
			// Resource sits under both I_Resource and GroupByElement, and I_Resource itself sits
			// under ModelElement.
			_hierarchy.addEdge(C_CSQL_I_RESOURCE, C_CSQL_RESOURCE);
			_hierarchy.addVertex(C_CSQL_GROUP_BY_ELEMENT);
			_hierarchy.addEdge(C_CSQL_GROUP_BY_ELEMENT, C_CSQL_RESOURCE);
		}
		
		
		//AvgProperty DerivedProperty
		{
			_hierarchy.addVertex(C_CSQL_AVERAGE_PROPERTY);
			_hierarchy.addVertex(C_CSQL_DERIVED_PROPERTY);
			_hierarchy.addEdge(C_CSQL_DERIVED_PROPERTY, C_CSQL_AVERAGE_PROPERTY);
		}
		
			
		//Query
		{
			_hierarchy.addVertex(C_CSQL_QUERY);
			_hierarchy.addVertex(C_CSQL_HAS_MAX_ITEMS);
			// Query is the second argument for hasMaxItems and hasName. hasMaxItems also points to
			// ModelProperty, and hasName to Parameter, ComplexProperty and PKColumn.
			_hierarchy.addEdge(C_CSQL_HAS_MAX_ITEMS, C_CSQL_QUERY);
			_hierarchy.addVertex(C_COMMONS_HAS_NAME);
			_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_CSQL_QUERY);
		}
		
		
		//MinExpression DatatypeExpression
		{
			_hierarchy.addVertex(C_CSQL_MIN_EXPRESSION);
			_hierarchy.addVertex(C_CSQL_DATATYPE_EXPRESSION);
			_hierarchy.addEdge(C_CSQL_DATATYPE_EXPRESSION, C_CSQL_MIN_EXPRESSION);
		}
		
	}

}
