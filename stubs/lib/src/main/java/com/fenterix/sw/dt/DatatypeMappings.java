// Stand-in for the RDF toolkit: converts XML Schema lexical forms to Java values and back.
package com.fenterix.sw.dt;

import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.URIRef;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HexFormat;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * string, anyURI, duration and untyped: String; boolean: Boolean; decimal: BigDecimal; integer and its unbounded
 * kinds, unsignedLong: BigInteger; long, unsignedInt: Long; int, unsignedShort: Integer; short, unsignedByte: Short;
 * byte: Byte; float: Float; double: Double; date, dateTime, time: java.util.Date; hexBinary: byte[].
 */
public class DatatypeMappings {

    private static final DatatypeMappings INSTANCE = new DatatypeMappings();

    private final DatatypeFactory _factory;

    protected DatatypeMappings() {
        try {
            _factory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static DatatypeMappings getInstance() {
        return INSTANCE;
    }

    /** The Java value of a lexical form; throws IllegalArgumentException if the form is not valid for the type. */
    public Object toJava(Object pLexical, URIRef pDatatype) {
        String lex = String.valueOf(pLexical);
        DT dt = pDatatype == null ? DT.XSD_STRING : DT.getDTFor(pDatatype);
        if (dt == null) {
            return lex;
        }
        String t = lex.trim();
        switch (dt) {
            case XSD_BOOLEAN:
                if (t.equals("true") || t.equals("1")) {
                    return Boolean.TRUE;
                }
                if (t.equals("false") || t.equals("0")) {
                    return Boolean.FALSE;
                }
                throw new IllegalArgumentException("Not a boolean: " + lex);
            case XSD_DECIMAL:
                return new BigDecimal(t);
            case XSD_FLOAT:
                return Float.valueOf(t.replace("INF", "Infinity"));
            case XSD_DOUBLE:
                return Double.valueOf(t.replace("INF", "Infinity"));
            case XSD_INTEGER:
            case XSD_UNSIGNED_LONG:
            case XSD_NON_POSITIVE_INTEGER:
            case XSD_NEGATIVE_INTEGER:
            case XSD_NON_NEGATIVE_INTEGER:
            case XSD_POSITIVE_INTEGER:
                return inRange(new BigInteger(t.startsWith("+") ? t.substring(1) : t), dt);
            case XSD_LONG:
                return Long.valueOf(t);
            case XSD_UNSIGNED_INT:
                return inRange(Long.valueOf(t), dt);
            case XSD_INT:
                return Integer.valueOf(t);
            case XSD_UNSIGNED_SHORT:
                return inRange(Integer.valueOf(t), dt);
            case XSD_SHORT:
                return Short.valueOf(t);
            case XSD_UNSIGNED_BYTE:
                return inRange(Short.valueOf(t), dt);
            case XSD_BYTE:
                return Byte.valueOf(t);
            case XSD_DATE:
            case XSD_DATE_TIME:
            case XSD_TIME:
                XMLGregorianCalendar c = _factory.newXMLGregorianCalendar(t);
                if (!c.getXMLSchemaType().getLocalPart().equals(pDatatype.getLocalName())) {
                    throw new IllegalArgumentException("Not a " + pDatatype.getLocalName() + ": " + lex);
                }
                return c.toGregorianCalendar().getTime();
            case XSD_DURATION:
                _factory.newDuration(t);
                return lex;
            case XSD_HEX_BINARY:
                return HexFormat.of().parseHex(t);
            default:
                return lex;
        }
    }

    /** The lexical form of a Java value for a datatype. */
    public String toLexical(Object pValue, URIRef pDatatype) {
        DT dt = pDatatype == null ? null : DT.getDTFor(pDatatype);
        if (pValue instanceof byte[]) {
            return HexFormat.of().withUpperCase().formatHex((byte[]) pValue);
        }
        if ((pValue instanceof Date || pValue instanceof Calendar) && dt != null) {
            GregorianCalendar gc = new GregorianCalendar();
            if (pValue instanceof Date) {
                gc.setTime((Date) pValue);
            } else {
                gc.setTimeInMillis(((Calendar) pValue).getTimeInMillis());
                gc.setTimeZone(((Calendar) pValue).getTimeZone());
            }
            XMLGregorianCalendar c = _factory.newXMLGregorianCalendar(gc);
            if (dt == DT.XSD_DATE) {
                c.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED,
                    DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED);
            } else if (dt == DT.XSD_TIME) {
                c.setYear(DatatypeConstants.FIELD_UNDEFINED);
                c.setMonth(DatatypeConstants.FIELD_UNDEFINED);
                c.setDay(DatatypeConstants.FIELD_UNDEFINED);
            }
            return c.toXMLFormat();
        }
        if (pValue instanceof BigDecimal) {
            return ((BigDecimal) pValue).toPlainString();
        }
        return String.valueOf(pValue);
    }

    /** Whether the literal's lexical form is valid for its datatype (an untyped literal is valid). */
    public boolean isValid(Literal pLiteral) {
        try {
            toJava(pLiteral.getValue(), pLiteral.getDatatype());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static <N extends Number> N inRange(N pValue, DT pDt) {
        int sign = new BigDecimal(pValue.toString()).signum();
        boolean ok;
        switch (pDt) {
            case XSD_NON_POSITIVE_INTEGER:
                ok = sign <= 0;
                break;
            case XSD_NEGATIVE_INTEGER:
                ok = sign < 0;
                break;
            case XSD_POSITIVE_INTEGER:
                ok = sign > 0;
                break;
            case XSD_UNSIGNED_LONG:
                ok = sign >= 0 && ((BigInteger) pValue).bitLength() <= 64;
                break;
            case XSD_UNSIGNED_INT:
                ok = sign >= 0 && pValue.longValue() <= 0xFFFFFFFFL;
                break;
            case XSD_UNSIGNED_SHORT:
                ok = sign >= 0 && pValue.intValue() <= 0xFFFF;
                break;
            case XSD_UNSIGNED_BYTE:
                ok = sign >= 0 && pValue.intValue() <= 0xFF;
                break;
            case XSD_INTEGER:
                ok = true;
                break;
            default:
                ok = sign >= 0;
        }
        if (!ok) {
            throw new IllegalArgumentException("Out of range for " + pDt + ": " + pValue);
        }
        return pValue;
    }
}
