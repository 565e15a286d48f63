// Stand-in for the extended datatype metamodel: the ExtendedDatatype namespace, its types, properties and basic datatypes.
package com.fenterix.rules.ed.beans.helper;

import com.fenterix.rules.ed.beans.AnonymousExtendedTypeImpl;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.DeclaredExtendedDatatypeImpl;
import com.fenterix.rules.ed.beans.DefaultValueConstraintImpl;
import com.fenterix.rules.ed.beans.DigitsImpl;
import com.fenterix.rules.ed.beans.MaskImpl;
import com.fenterix.rules.ed.beans.MaxExclusiveImpl;
import com.fenterix.rules.ed.beans.MaxInclusiveImpl;
import com.fenterix.rules.ed.beans.MaxLengthImpl;
import com.fenterix.rules.ed.beans.MinExclusiveImpl;
import com.fenterix.rules.ed.beans.MinInclusiveImpl;
import com.fenterix.rules.ed.beans.MinLengthImpl;
import com.fenterix.rules.ed.beans.PatternImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_ED = "http://ontologies.ptbsl.com/clerk/pim/rules/1.0/ExtendedDatatype.owl#";
	public static final String NS_COMMONS = "http://ontologies.ptbsl.com/clerk/commons/1.0/Commons.owl#";

	public static final URIRef C_ED_DATATYPE = new URIRef(NS_ED, "Datatype");
	public static final URIRef C_ED_BASIC_DATATYPE = new URIRef(NS_ED, "BasicDatatype");
	public static final URIRef C_ED_EXTENDED_DATATYPE = new URIRef(NS_ED, "ExtendedDatatype");
	public static final URIRef C_ED_DECLARED_EXTENDED_DATATYPE = new URIRef(NS_ED, "DeclaredExtendedDatatype");
	public static final URIRef C_ED_ANONYMOUS_EXTENDED_TYPE = new URIRef(NS_ED, "AnonymousExtendedType");
	public static final URIRef C_ED_DEFAULT_VALUE_CONSTRAINT = new URIRef(NS_ED, "DefaultValueConstraint");
	public static final URIRef C_ED_FORMAT_CONSTRAINT = new URIRef(NS_ED, "FormatConstraint");
	public static final URIRef C_ED_MASK = new URIRef(NS_ED, "Mask");
	public static final URIRef C_ED_VALIDATION_CONSTRAINT = new URIRef(NS_ED, "ValidationConstraint");
	public static final URIRef C_ED_DIGITS = new URIRef(NS_ED, "Digits");
	public static final URIRef C_ED_MAX_LENGTH = new URIRef(NS_ED, "MaxLength");
	public static final URIRef C_ED_MIN_LENGTH = new URIRef(NS_ED, "MinLength");
	public static final URIRef C_ED_MAX_EXCLUSIVE = new URIRef(NS_ED, "MaxExclusive");
	public static final URIRef C_ED_MAX_INCLUSIVE = new URIRef(NS_ED, "MaxInclusive");
	public static final URIRef C_ED_MIN_EXCLUSIVE = new URIRef(NS_ED, "MinExclusive");
	public static final URIRef C_ED_MIN_INCLUSIVE = new URIRef(NS_ED, "MinInclusive");
	public static final URIRef C_ED_PATTERN = new URIRef(NS_ED, "Pattern");
	public static final URIRef C_COMMONS_HAS_NAME = new URIRef(NS_COMMONS, "HasName");

	public static final URIRef P_ED_BASE = new URIRef(NS_ED, "base");
	public static final URIRef P_ED_DEFAULT_VALUE_CONSTRAINT = new URIRef(NS_ED, "defaultValueConstraint");
	public static final URIRef P_ED_DEFAULT_VALUE = new URIRef(NS_ED, "defaultValue");
	public static final URIRef P_ED_FORMAT_CONSTRAINT = new URIRef(NS_ED, "formatConstraint");
	public static final URIRef P_ED_FORMAT = new URIRef(NS_ED, "format");
	public static final URIRef P_ED_VALIDATION_CONSTRAINT = new URIRef(NS_ED, "validationConstraint");
	public static final URIRef P_ED_TOTAL = new URIRef(NS_ED, "total");
	public static final URIRef P_ED_FRACTION = new URIRef(NS_ED, "fraction");
	public static final URIRef P_ED_INT_VALUE = new URIRef(NS_ED, "intValue");
	public static final URIRef P_ED_MAX_MIN_VALUE = new URIRef(NS_ED, "maxMinValue");
	public static final URIRef P_ED_REGEXP = new URIRef(NS_ED, "regexp");
	public static final URIRef P_ED_MASK = new URIRef(NS_ED, "mask");
	public static final URIRef P_ED_TIP = new URIRef(NS_ED, "tip");

	@Override
	protected void initClasses() {
		_element2Class.put(C_ED_DECLARED_EXTENDED_DATATYPE, DeclaredExtendedDatatypeImpl.class);
		_class2Element.put(DeclaredExtendedDatatypeImpl.class, C_ED_DECLARED_EXTENDED_DATATYPE);
		_element2Class.put(C_ED_ANONYMOUS_EXTENDED_TYPE, AnonymousExtendedTypeImpl.class);
		_class2Element.put(AnonymousExtendedTypeImpl.class, C_ED_ANONYMOUS_EXTENDED_TYPE);
		_element2Class.put(C_ED_DEFAULT_VALUE_CONSTRAINT, DefaultValueConstraintImpl.class);
		_class2Element.put(DefaultValueConstraintImpl.class, C_ED_DEFAULT_VALUE_CONSTRAINT);
		_element2Class.put(C_ED_MASK, MaskImpl.class);
		_class2Element.put(MaskImpl.class, C_ED_MASK);
		_element2Class.put(C_ED_DIGITS, DigitsImpl.class);
		_class2Element.put(DigitsImpl.class, C_ED_DIGITS);
		_element2Class.put(C_ED_MAX_LENGTH, MaxLengthImpl.class);
		_class2Element.put(MaxLengthImpl.class, C_ED_MAX_LENGTH);
		_element2Class.put(C_ED_MIN_LENGTH, MinLengthImpl.class);
		_class2Element.put(MinLengthImpl.class, C_ED_MIN_LENGTH);
		_element2Class.put(C_ED_MAX_EXCLUSIVE, MaxExclusiveImpl.class);
		_class2Element.put(MaxExclusiveImpl.class, C_ED_MAX_EXCLUSIVE);
		_element2Class.put(C_ED_MAX_INCLUSIVE, MaxInclusiveImpl.class);
		_class2Element.put(MaxInclusiveImpl.class, C_ED_MAX_INCLUSIVE);
		_element2Class.put(C_ED_MIN_EXCLUSIVE, MinExclusiveImpl.class);
		_class2Element.put(MinExclusiveImpl.class, C_ED_MIN_EXCLUSIVE);
		_element2Class.put(C_ED_MIN_INCLUSIVE, MinInclusiveImpl.class);
		_class2Element.put(MinInclusiveImpl.class, C_ED_MIN_INCLUSIVE);
		_element2Class.put(C_ED_PATTERN, PatternImpl.class);
		_class2Element.put(PatternImpl.class, C_ED_PATTERN);
	}

	@Override
	protected void initIndividuals() {
		for (BasicDatatypeEnum datatype : BasicDatatypeEnum.values()) {
			_individuals.put(datatype.getIdentity(), datatype);
		}
	}

	@Override
	protected void initHierarchy() {
		_hierarchy.addEdge(C_ED_DATATYPE, C_ED_BASIC_DATATYPE);
		_hierarchy.addEdge(C_ED_DATATYPE, C_ED_EXTENDED_DATATYPE);
		_hierarchy.addEdge(C_ED_EXTENDED_DATATYPE, C_ED_DECLARED_EXTENDED_DATATYPE);
		_hierarchy.addEdge(C_ED_EXTENDED_DATATYPE, C_ED_ANONYMOUS_EXTENDED_TYPE);
		_hierarchy.addEdge(C_COMMONS_HAS_NAME, C_ED_DECLARED_EXTENDED_DATATYPE);
		_hierarchy.addEdge(C_ED_FORMAT_CONSTRAINT, C_ED_MASK);
		for (URIRef constraint : new URIRef[] {C_ED_DIGITS, C_ED_MAX_LENGTH, C_ED_MIN_LENGTH, C_ED_MAX_EXCLUSIVE,
				C_ED_MAX_INCLUSIVE, C_ED_MIN_EXCLUSIVE, C_ED_MIN_INCLUSIVE, C_ED_PATTERN}) {
			_hierarchy.addEdge(C_ED_VALIDATION_CONSTRAINT, constraint);
		}
	}
}
