package com.fenterix.scomp.code;

import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.URIRef;

/**
 * Type constants for the com.fenterix.sw classes, plus helpers that build Values and constructor calls
 * from them.
 */
public class SwTypes
{
    public static final Type URI_REF = new Type(com.fenterix.sw.elements.URIRef.class);
    public static final Type ELEMENT = new Type(com.fenterix.sw.elements.Element.class);
    public static final Type LITERAL = new Type(com.fenterix.sw.elements.Literal.class);
    public static final Type REGEXP_PATTERN = new Type(com.fenterix.sw.epatterns.RegexpPattern.class);

    public static final Type XSD = new Type(com.fenterix.sw.elements.XSD.class);
    /**
     * Inside this class the simple name DT in an expression means this field, not the imported
     * class. So DT.toString() below yields "com.fenterix.sw.dt.DT".
     */
    public static final Type DT = new Type(com.fenterix.sw.dt.DT.class);
    public static final StaticMember XSD_STRING = new StaticMember(DT, "STRING");

    public static final Type NUMERIC_DT_PATTERN = new Type(com.fenterix.sw.epatterns.NumericDTPattern.class);
    public static final Type DURATION_PATTERN = new Type(com.fenterix.sw.epatterns.DurationPattern.class);

    public static final Type DURATION_RANGE_PATTERN = new Type(com.fenterix.sw.epatterns.DurationRangePattern.class);
    public static final Type NUMERIC_DT_RANGE_PATTERN = new Type(com.fenterix.sw.epatterns.NumericDTRangePattern.class);
    public static final Type BOUNDARY = new Type(com.fenterix.sw.epatterns.Boundary.class);
    public static final StaticMember BOUNDARY_GT = new StaticMember(BOUNDARY, "GT");
    public static final StaticMember BOUNDARY_LT = new StaticMember(BOUNDARY, "LT");
    public static final StaticMember BOUNDARY_LTE = new StaticMember(BOUNDARY, "LTE");
    public static final StaticMember BOUNDARY_EQ = new StaticMember(BOUNDARY, "EQ");
    public static final StaticMember BOUNDARY_GTE = new StaticMember(BOUNDARY, "GTE");

    public static final Type FIXED_VALUE_LITERAL_PATTERN = new Type(com.fenterix.sw.epatterns.FixedValueLiteralPattern.class);

    public static Value asValue(String pXSDConstant)
    {
        return new Value(XSD.toString() + "." + pXSDConstant, ValueQuote.NONE);
    }

    public static Value asXsdValue(DT pDatatype)
    {
        // Every "XSD_" in the constant's text is removed, not only a leading one. Example: a
        // constant printing as "XSD_STRING" gives "com.fenterix.sw.elements.XSD.STRING", unquoted.
        return new Value(XSD.toString() + "." + pDatatype.toString().replace("XSD_", ""));
    }

    public static Value asDtValue(DT pDatatype)
    {
        // Example: a constant printing as "XSD_STRING" gives "com.fenterix.sw.dt.DT.XSD_STRING".
        return new Value(DT.toString() + "." + pDatatype.toString());
    }

    public static Argument uriRef(String pRuntimeUriRef)
    {
        // The string becomes a single-quoted Groovy literal. Value escapes any single quote inside
        // it.
        return new ConstructorInvocation(URI_REF, new Value(pRuntimeUriRef, ValueQuote.DEFAULT_GROOVY));
    }

    public static ConstructorInvocation uriRef(URIRef pRuntimeUriRef)
    {
        // Namespace and local name are passed as two separate quoted arguments.
        return new ConstructorInvocation(URI_REF,
                                         new Value(pRuntimeUriRef.getNS(), ValueQuote.DEFAULT_GROOVY),
                                         new Value(pRuntimeUriRef.getLocalName(), ValueQuote.DEFAULT_GROOVY));
    }

    public static ConstructorInvocation newLiteral(String pValue, DT pDt)
    {
        // The datatype is emitted as an unquoted XSD constant expression.
        return new ConstructorInvocation(LITERAL,
                                         new Value(pValue, ValueQuote.DEFAULT_GROOVY),
                                         asXsdValue(pDt));
    }


}
