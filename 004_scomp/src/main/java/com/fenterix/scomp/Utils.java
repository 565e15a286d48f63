package com.fenterix.scomp;

import com.fenterix.commons.beans.HasName;
import com.fenterix.csql2.beans.Property;
import com.fenterix.csql2.beans.custom.AbstractProperty;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.rules.ed.beans.BasicDatatype;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.Model;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementPattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.epatterns.ContainerByContent;
import com.fenterix.sw.epatterns.ContainerByContentType;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.Window;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CSQLProperty;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.Filter;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.PathProperty;
import com.fenterix.var.beans.ScriptCondition;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class 
Utils {

    public static final Pattern EXPR_PARAM_PATTERN = Pattern.compile("\\{([0-9]+)\\}");
    private static final Logger LOG = LoggerFactory.getLogger(Utils.class);

    /** PFUI relations that will be disregarded by {@link #buildReadablePath(RdfBean)} */
    private static final Collection<Element> FORBIDDEN_BRP_PREDICATES = Arrays.asList(R2bHelper.P_UI_PARENT, R2bHelper.P_UI_ON_COMPONENT);

    /**
     * @param pPathProperty -
     * @param pResolver a resolver capable of resolving the {@link com.fenterix.csql2.beans.Property runtime property}
     * @return the appropriate runtime URI
     */
    public static Argument getRuntimeURIRef(PathProperty pPathProperty, ConstantResolver pResolver) throws BuildException {
        Model m = pPathProperty.getSpace().getModel();
        Element propRef;
        if (pPathProperty instanceof CSQLProperty) {
            if (!pPathProperty.hasQueryProperty())
                throw new WrongResourceDefinitionException(String.format("%s: CSQL endpoint displays no query property", buildReadablePath(pPathProperty)), pPathProperty.getIdentity());
            propRef = m.findOne(pPathProperty.getIdentity(), com.fenterix.var.beans.helper.R2bHelper.P_VAR_QUERY_PROPERTY, null).getObject();
            if (!pResolver.contains(propRef)) {
                Property pathProperty = pPathProperty.getOneQueryProperty();
                if (pathProperty == null)
                    throw new WrongResourceDefinitionException(String.format("%s: CSQL endpoint displays no query property", buildReadablePath(pPathProperty)), pPathProperty.getIdentity());
                return new ConstructorInvocation(SwTypes.URI_REF, new Argument[]{new Value(((AbstractProperty) pathProperty).getRuntimeUriRef(), ValueQuote.DEFAULT_GROOVY)});
            }
        } else {
            if (!pPathProperty.hasProperty())
                throw new WrongResourceDefinitionException(String.format("%s: model endpoint displays no property", buildReadablePath(pPathProperty)), pPathProperty.getIdentity());
            propRef = m.findOne(pPathProperty.getIdentity(), com.fenterix.var.beans.helper.R2bHelper.P_VAR_PROPERTY, null).getObject();
        }
        return pResolver.resolve(propRef);
    }

    /**
     * builds a human-readable string that points to the {@link com.fenterix.sw.tools.r2b.RdfBean bean} from its {@link com.fenterix.sw.elements.URIRef identity}
     *
     * @param pPfElement -
     * @return e.g. <code>field1 [inputField] my layout 1 > my layout 2 > my window (1)</code>
     */
    public static String buildReadablePath(RdfBean pPfElement) {
        StringBuilder sb = new StringBuilder();
        try {
            buildReadablePath(pPfElement, sb);
        } catch (Throwable th) {
            logBRPError(pPfElement, th);
        }
        return sb.toString();
    }

    private static void logBRPError(RdfBean pPfElement, Throwable th) {
        LOG.error(String.format("An exception was raised when trying to build a readable path for element %s: %s", pPfElement.getIdentity(), th.getMessage()), th);
    }

    private static void buildReadablePath(RdfBean pFrom, StringBuilder pCollector) {
        Element ref = pFrom.getIdentity();
        boolean isContainer = ref.isElementContainer();
        if (!isContainer) {
            String desc;
            if (pFrom instanceof HasName)
                desc = ((HasName) pFrom).getOneName();
            else
                desc = String.format("%s/%s", getTidyClassName(pFrom), ref.asURIRef().getLocalName());
            pCollector.insert(0, desc);
        }
        if (pFrom instanceof GraphicalElement || pFrom instanceof Window)
            return;
        RdfBeanSpace space = pFrom.getSpace();
        Model m = space.getModel();
        Triple t = null;
        for (Triple next: m.find(null, null, ref))
            if (!FORBIDDEN_BRP_PREDICATES.contains(next.getPredicate())) {
                t = next;
                break;
            }
        Element next = null;
        String connector = "";
        if (null == t) {
            ElementPattern byContent = new ContainerByContent(
                    ContainerType.LIST,
                    Collections.singletonList(ref),
                    ContainerByContentType.ALL,
                    false
            );
            Set<Element> containers = m.find(byContent);
            if (!containers.isEmpty()) {
                next = containers.iterator().next();
                connector = String.format("(%s) ", next.asElementContainer().getActualElements().indexOf(ref));
            }
        } else {
            next = t.getSubject();
            connector = String.format("[%s] ", t.getPredicate().asURIRef().getLocalName());
        }
        pCollector.insert(0, connector);
        if (null != next && !(next.equals(ref))) {
            pCollector.insert(0, isContainer? " > ": ' ');
            buildReadablePath(space.get(next), pCollector);
        }
    }

    public static String getTidyClassName(Object pFrom) {
        String name = pFrom.getClass().getSimpleName();
        if (name.endsWith("Impl"))
            name = name.substring(0, name.length() - 4);
        if (name.endsWith("Wrapper"))
            name = name.substring(0, name.length() - 7);
        return name;
    }

    public static String camelize(String pString) {
        StringBuilder sb = new StringBuilder();
        boolean toUpperCase = false;
        for (int i = 0; i < pString.length(); i++) {
            char ch = pString.charAt(i);
            if (Character.isWhitespace(ch) || ch == '_' || ch == '-')
                toUpperCase = true;
            else {
                if (toUpperCase) {
                    toUpperCase = false;
                    ch = Character.toUpperCase(ch);
                } else
                    ch = Character.toLowerCase(ch);
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Replaces `{0}`, `{1}`... `{n}` occurrences by corresponding `%0$s`, `%1$s`... `%n$s` placeholders usable in {@link String#format}.
     * A side-effect is that any `%` not followed by a digit is doubled into `%%`.
     *
     * @param pExpression -
     * @return `%1$s` (etc.)
     */
    public static String replaceExpressionPlaceholders(String pExpression) {
        Matcher matcher = EXPR_PARAM_PATTERN.matcher(pExpression);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            int index = Integer.valueOf(matcher.group(1));
            matcher.appendReplacement(sb, "%" + index + "\\$s");
        }
        matcher.appendTail(sb);
        for (int i = 0; i < sb.length(); i++)
            if ('%' == sb.charAt(i) && (i == sb.length() - 1 ||  !Character.isDigit(sb.charAt(i + 1))))
                sb.insert(i++, '%');
        return sb.toString();
    }

    /**
     * Replaces `{0}`, `{1}`... `{n}` occurrences by corresponding `p0`, `p1`... `pn` tokens usable in scripts
     *
     * @param pExpression -
     * @return -
     */
    public static String replaceScriptPlaceholders(String pExpression) {
        Matcher matcher = EXPR_PARAM_PATTERN.matcher(pExpression);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            int index = Integer.valueOf(matcher.group(1));
            matcher.appendReplacement(sb, String.format("p%s", index));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Removes underscores and capitalizes the first letter of each remaining token.
     *
     * @return java.lang.String
     */
    public static String removeAndHump(String data) {
        return removeAndHump(data, "_");
    }

    /**
     * removeAndHump lets you specify the delimiter characters to remove.
     *
     * @return java.lang.String
     * @see String
     */
    public static String removeAndHump(String data, String replaceThis) {
        String temp = null;
        StringBuffer out = new StringBuffer();
        temp = data;
        StringTokenizer st = new StringTokenizer(temp, replaceThis);
        while (st.hasMoreTokens()) {
            String element = (String) st.nextElement();
            out.append(capitalizeFirstLetter(element));
        }
        return out.toString();
    }

    /**
     * Capitalizes the first letter and lowercases the rest.
     *
     * @return java.lang.String
     * @see String
     */
    public static String firstLetterCaps(String data) {
        String firstLetter = data.substring(0, 1).toUpperCase();
        String restLetters = data.substring(1).toLowerCase();
        return firstLetter + restLetters;
    }

    /**
     * Capitalizes the first letter and does not change the rest.
     *
     * @return java.lang.String
     * @see String
     */
    public static String capitalizeFirstLetter(String data) {
        String firstLetter = data.substring(0, 1).toUpperCase();
        String restLetters = data.substring(1);
        return firstLetter + restLetters;
    }

    /**
     * @param pAbout element id
     * @param pCharCnt characters limit
     * @return local name of element, shortened to its last {@code pCharCnt} characters. Call it if you know what you're doing.
     */
    public static String abridge(URIRef pAbout, int pCharCnt) {
        String ln = pAbout.getLocalName();
        return ln.length() > pCharCnt? ln.substring(ln.length() - pCharCnt): ln;
    }

    /**
     * <p>Escapes the characters in a <code>String</code> using Java String rules.</p>
     *
     * <p>Deals correctly with quotes and control-chars (tab, backslash, cr, ff, etc.) </p>
     *
     * <p>So a tab becomes the characters
     * <code>'\\'</code> and <code>'t'</code>.</p>
     *
     * <p>Example:
     * <pre>
     * input string: He didn't say, "Stop!"
     * output string: He didn't say, \"Stop!\"
     * </pre>
     * </p>
     *
     * @param str  String to escape values in, may be null
     * @return String with escaped values, <code>null</code> if null string input
     */
    public static String escapeJava(String str) {
        if (str == null)
            return null;
        StringWriter writer = new StringWriter(str.length() * 2);
        int sz;
        sz = str.length();
        for (int i = 0; i < sz; i++) {
            char ch = str.charAt(i);
            // handle unicode
            if (ch > 0xfff)
                writer.write("\\u" + hex(ch));
            else if (ch > 0xff)
                writer.write("\\u0" + hex(ch));
            else if (ch > 0x7f)
                writer.write("\\u00" + hex(ch));
            else if (ch < 32)
                switch (ch) {
                    case '\b':
                        writer.write('\\');
                        writer.write('b');
                        break;
                    case '\n':
                        writer.write('\\');
                        writer.write('n');
                        break;
                    case '\t':
                        writer.write('\\');
                        writer.write('t');
                        break;
                    case '\f':
                        writer.write('\\');
                        writer.write('f');
                        break;
                    case '\r':
                        writer.write('\\');
                        writer.write('r');
                        break;
                    default:
                        if (ch > 0xf)
                            writer.write("\\u00" + hex(ch));
                        else
                            writer.write("\\u000" + hex(ch));
                        break;
                }
            else
                switch (ch) {
                    case '\'':
                        // single quotes are not escaped
                        writer.write('\'');
                        break;
                    case '"':
                        writer.write('\\');
                        writer.write('"');
                        break;
                    case '\\':
                        writer.write('\\');
                        writer.write('\\');
                        break;
                    case '/':
                        writer.write('/');
                        break;
                    default:
                        writer.write(ch);
                        break;
                }
        }
        return writer.toString();
    }

    /**
     * @param ch a <code>Character</code>
     * @return hexadecimal digits corresponding to the <code>Character</code>
     */
    public static String hex(char ch) {
        return Integer.toHexString(ch).toUpperCase();
    }

    /**
     * @param pFilter a filter whose condition may be a script condition
     * @return the parameters of the filter's script condition, or an empty set if it has none
     */
    public static Collection<? extends RdfBean> extractInvolvedVars(Filter pFilter) {
        checkNonNull(pFilter);
        Collection<? extends RdfBean> involvedVars = Collections.<RdfBean>emptySet();
        Condition cond = pFilter.getOneCondition();
        if (cond instanceof ScriptCondition) {
            ScriptCondition scond = (ScriptCondition) cond;
            involvedVars = scond.getParameters().getElements();
        }
        return involvedVars;
    }

    private static <T> T checkNonNull(final T t) {
        if (null == t)
            throw new IllegalArgumentException("Null not allowed");
        return t;
    }

    /**
     * @param pLiteralDescription a literal description
     * @return a <code>DT</code> constant that corresponds to the literal's datatype, xsd:string if it has none
     * @throws BuildException if datatype couldn't be mapped to any constants
     */
    public static DT getDTConstant(LiteralDescription pLiteralDescription) throws BuildException {
        checkNonNull(pLiteralDescription);
        Datatype dt = pLiteralDescription.getOneDatatype();
        if (null == dt)
            LOG.warn("Literal description {} displays no datatype; xsd:string will be assumed", pLiteralDescription.getIdentity());
        return null == dt? DT.XSD_STRING: getDTConstant(dt);
    }

    /**
     * @param pDatatype a <code>Datatype</code>
     * @return a <code>DT</code> constant that corresponds to the {@link Datatype}
     * @throws BuildException if datatype couldn't be mapped to any constants
     */
    public static DT getDTConstant(Datatype pDatatype) throws BuildException {
        checkNonNull(pDatatype);
        BasicDatatypeEnum bdte;
        if (pDatatype instanceof BasicDatatype)
            bdte = (BasicDatatypeEnum) pDatatype;
        else {
            Datatype base = ((ExtendedDatatype) pDatatype).getBase();
            while (base instanceof ExtendedDatatype)
                base = ((ExtendedDatatype) base).getBase();
            bdte = (BasicDatatypeEnum) base;
            if (null == bdte)
                throw new WrongResourceDefinitionException("Extended datatype displays no base type", pDatatype.getIdentity());
        }
        return getDTConstant(bdte);
    }

    private static DT getDTConstant(BasicDatatypeEnum pBdte) throws BuildException {
        checkNonNull(pBdte);
        DT dtConstant;
        switch (pBdte) {
            case TIME:
                dtConstant = DT.XSD_TIME;
                break;
            case CLOB:
                dtConstant = DT.XSD_STRING;
                break;
            case DECIMAL:
                dtConstant = DT.XSD_DECIMAL;
                break;
            case DATE:
                dtConstant = DT.XSD_DATE;
                break;
            case INT:
                dtConstant = DT.XSD_INT;
                break;
            case INTEGER:
                dtConstant = DT.XSD_INTEGER;
                break;
            case HEX_BINARY:
                dtConstant = DT.XSD_HEX_BINARY;
                break;
            case FLOAT:
                dtConstant = DT.XSD_FLOAT;
                break;
            case STRING:
                dtConstant = DT.XSD_STRING;
                break;
            case DOUBLE:
                dtConstant = DT.XSD_DOUBLE;
                break;
            case DATE_TIME:
                dtConstant = DT.XSD_DATE_TIME;
                break;
            case LONG:
                dtConstant = DT.XSD_LONG;
                break;
            case BOOLEAN:
                dtConstant = DT.XSD_BOOLEAN;
                break;
            case ANY_URI:
                dtConstant = DT.XSD_ANY_URI;
                break;
            default:
                throw new BuildException("Could not match " + pBdte);
        }
        return dtConstant;
    }

    /**
     * @param pLiteralDescription See {@link #getDTConstant(LiteralDescription)}
     * @return A constant xsd value whose lexical representation is `pLiteralDescription`'s datatype constant
     * @throws BuildException See #getDTConstant(pLiteralDescription)
     */
    public static Value getXsdConstant(LiteralDescription pLiteralDescription) throws BuildException {
        return SwTypes.asXsdValue(getDTConstant(pLiteralDescription));
    }

    /**
     * @param pDatatype A datatype, e.g. `xsd:integer`
     * @return A constant xsd value whose lexical representation is `pDatatype`'s datatype constant
     * @throws BuildException See #getDTConstant(pDatatype)
     * @see #getXsdConstant(com.fenterix.var.beans.LiteralDescription)
     */
    public static Value getXsdConstant(Datatype pDatatype) throws BuildException {
        return SwTypes.asXsdValue(getDTConstant(pDatatype));
    }

    /**
     * @param pBeanIdentity an identity
     * @return the local name of the URI ref the identity stands as
     */
    public static String identity2name(Element pBeanIdentity) {
        return pBeanIdentity.asURIRef().getLocalName();
    }

    public static String identity2name(RdfBean pBean) {
        return pBean.getIdentity().asURIRef().getLocalName();
    }
}
