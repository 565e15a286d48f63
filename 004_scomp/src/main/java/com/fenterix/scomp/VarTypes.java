/*
 * Holds shared static handles into a code model (Type, StaticMember, Var, Value, MethodInvocation)
 * that wrap the pageflow engine's condition, variable, constraint, path and function classes, so
 * other code can name them without building new handles. Type constants wrap a Class. StaticMember
 * constants pair one of those types with a constant name. Var constants pair a script variable
 * name with a type. The static methods assemble small invocation nodes on three receivers: the
 * __LOG variable, the NOTHING type and the __PFM manager variable. toArgument maps a script
 * language enum onto one of the three shared quoted language-name values.
 */
package com.fenterix.scomp;

import com.fenterix.clerk.pfe.api.Nothing;
import com.fenterix.clerk.pfe.api.PageflowContext;
import com.fenterix.clerk.pfe.api.PageflowManager;
import com.fenterix.clerk.pfe.api.Variable;
import com.fenterix.clerk.pfe.api.condition.ActiveTxCondition;
import com.fenterix.clerk.pfe.api.condition.And;
import com.fenterix.clerk.pfe.api.condition.ClosureCondition;
import com.fenterix.clerk.pfe.api.condition.Comparison;
import com.fenterix.clerk.pfe.api.condition.Contains;
import com.fenterix.clerk.pfe.api.condition.DurationPattern;
import com.fenterix.clerk.pfe.api.condition.DynamicAmountPatternCondition;
import com.fenterix.clerk.pfe.api.condition.DynamicRangePatternCondition;
import com.fenterix.clerk.pfe.api.condition.ElementPatternCondition;
import com.fenterix.clerk.pfe.api.condition.ExactValueMatch;
import com.fenterix.clerk.pfe.api.condition.GroovyScriptCondition;
import com.fenterix.clerk.pfe.api.condition.IsEmpty;
import com.fenterix.clerk.pfe.api.condition.IsFalse;
import com.fenterix.clerk.pfe.api.condition.IsFuture;
import com.fenterix.clerk.pfe.api.condition.IsNull;
import com.fenterix.clerk.pfe.api.condition.IsPast;
import com.fenterix.clerk.pfe.api.condition.IsTrue;
import com.fenterix.clerk.pfe.api.condition.JUDBasedDatePattern;
import com.fenterix.clerk.pfe.api.condition.JUDBasedDateRangePattern;
import com.fenterix.clerk.pfe.api.condition.Not;
import com.fenterix.clerk.pfe.api.condition.NotNull;
import com.fenterix.clerk.pfe.api.condition.NumericAndDateComparison;
import com.fenterix.clerk.pfe.api.condition.NumericDTPattern;
import com.fenterix.clerk.pfe.api.condition.Or;
import com.fenterix.clerk.pfe.api.condition.Regexp;
import com.fenterix.clerk.pfe.api.condition.RegexpPattern;
import com.fenterix.clerk.pfe.api.condition.ScriptCondition;
import com.fenterix.clerk.pfe.api.condition.StringComparison;
import com.fenterix.clerk.pfe.api.condition.StringComparisonType;
import com.fenterix.clerk.pfe.api.condition.TimePattern;
import com.fenterix.clerk.pfe.api.var.CollectionVar;
import com.fenterix.clerk.pfe.api.var.Constraint;
import com.fenterix.clerk.pfe.api.var.Container;
import com.fenterix.clerk.pfe.api.var.DigitConstraint;
import com.fenterix.clerk.pfe.api.var.GroovyScriptSupport;
import com.fenterix.clerk.pfe.api.var.I18NReference;
import com.fenterix.clerk.pfe.api.var.I18NizedString;
import com.fenterix.clerk.pfe.api.var.JavaVariable;
import com.fenterix.clerk.pfe.api.var.LiteralVar;
import com.fenterix.clerk.pfe.api.var.MapVar;
import com.fenterix.clerk.pfe.api.var.OrderType;
import com.fenterix.clerk.pfe.api.var.PseudoVar;
import com.fenterix.clerk.pfe.api.var.ScriptSupport;
import com.fenterix.clerk.pfe.api.var.StandaloneCollection;
import com.fenterix.clerk.pfe.api.var.StandaloneLiteral;
import com.fenterix.clerk.pfe.api.var.StandaloneLiteralCollection;
import com.fenterix.clerk.pfe.api.var.StandaloneReference;
import com.fenterix.clerk.pfe.api.var.compound.LiteralExpression;
import com.fenterix.clerk.pfe.api.var.constraint.CompoundConstraint;
import com.fenterix.clerk.pfe.api.var.constraint.ElementPatternBasedConstraint;
import com.fenterix.clerk.pfe.api.var.constraint.LengthConstraint;
import com.fenterix.clerk.pfe.api.var.dvar.DerivedCollection;
import com.fenterix.clerk.pfe.api.var.dvar.DerivedLiteral;
import com.fenterix.clerk.pfe.api.var.dvar.DerivedRef;
import com.fenterix.clerk.pfe.api.var.filter.Filter;
import com.fenterix.clerk.pfe.api.var.function.Conditional;
import com.fenterix.clerk.pfe.api.var.function.Cursor;
import com.fenterix.clerk.pfe.api.var.function.IndexOf;
import com.fenterix.clerk.pfe.api.var.function.Size;
import com.fenterix.clerk.pfe.api.var.function.col.GetByElement;
import com.fenterix.clerk.pfe.api.var.function.col.GetByElements;
import com.fenterix.clerk.pfe.api.var.function.col.GetByPos;
import com.fenterix.clerk.pfe.api.var.function.col.GetByRange;
import com.fenterix.clerk.pfe.api.var.function.col.GetFirst;
import com.fenterix.clerk.pfe.api.var.function.col.GetLast;
import com.fenterix.clerk.pfe.api.var.function.col.NumberSetOperation;
import com.fenterix.clerk.pfe.api.var.function.map.Get;
import com.fenterix.clerk.pfe.api.var.function.map.GetFirstKey;
import com.fenterix.clerk.pfe.api.var.function.map.GetLastKey;
import com.fenterix.clerk.pfe.api.var.function.map.KeySet;
import com.fenterix.clerk.pfe.api.var.function.map.ValueSet;
import com.fenterix.clerk.pfe.api.var.function.math.Addition;
import com.fenterix.clerk.pfe.api.var.function.math.Division;
import com.fenterix.clerk.pfe.api.var.function.math.Max;
import com.fenterix.clerk.pfe.api.var.function.math.Min;
import com.fenterix.clerk.pfe.api.var.function.math.Multiplication;
import com.fenterix.clerk.pfe.api.var.function.math.Random;
import com.fenterix.clerk.pfe.api.var.function.math.Remainder;
import com.fenterix.clerk.pfe.api.var.function.math.Substraction;
import com.fenterix.clerk.pfe.api.var.function.str.ChangeCase;
import com.fenterix.clerk.pfe.api.var.function.str.Concat;
import com.fenterix.clerk.pfe.api.var.function.str.Length;
import com.fenterix.clerk.pfe.api.var.function.str.Replace;
import com.fenterix.clerk.pfe.api.var.function.str.Split;
import com.fenterix.clerk.pfe.api.var.function.str.Substring;
import com.fenterix.clerk.pfe.api.var.function.str.Trim;
import com.fenterix.clerk.pfe.api.var.path.PathFromQueryRoot;
import com.fenterix.clerk.pfe.api.var.path.PathFromType;
import com.fenterix.clerk.pfe.api.var.path.PathFromVar;
import com.fenterix.clerk.pfe.api.var.path.PropertyPath;
import com.fenterix.clerk.pfe.api.var.path.RelativePath;
import com.fenterix.clerk.pfe.api.var.path.ValuePath;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ScriptLangEnum;

/**
 * Util class that provides type handles for local and global variable types.
 */
public class VarTypes {

    /**
     * Wraps NumericAndDateComparison. It is kept apart from the Comparison constants below, which
     * hold only the operator names.
     */
    public static final Type NUMERIC_AND_DATE_COMPARISON = new Type(NumericAndDateComparison.class);
    
    /* Comparisons */
    public static final Type COMPARISON = new Type(Comparison.class);
    /**
     * Refers to the LT constant of Comparison through COMPARISON. COMPARISON must stay declared
     * above these members, because static fields are initialized in textual order and Java rejects
     * a simple-name forward reference in an initializer. The same rule holds for every
     * StaticMember and Var below that reuses a Type constant.
     */
    public static final StaticMember COMPARISON_LT = new StaticMember(COMPARISON, "LT");
    public static final StaticMember COMPARISON_LTE = new StaticMember(COMPARISON, "LTE");
    public static final StaticMember COMPARISON_EQ = new StaticMember(COMPARISON, "EQ");
    public static final StaticMember COMPARISON_GTE = new StaticMember(COMPARISON, "GTE");
    public static final StaticMember COMPARISON_GT = new StaticMember(COMPARISON, "GT");
    public static final StaticMember COMPARISON_NEQ = new StaticMember(COMPARISON, "NEQ");
    
    /* Variables for conditions */
    public static final Type JUD_BASED_DATE_RANGE_PATTERN = new Type(JUDBasedDateRangePattern.class);
    /**
     * Wraps JUDBasedDatePattern, the same class that JUD_BASED_DATE_PATTERN wraps further down.
     * Either constant therefore names that class, though the two are separate Type objects.
     */
    public static final Type DATE_PATTERN = new Type(JUDBasedDatePattern.class);
    public static final Type DURATION_PATTERN = new Type(DurationPattern.class);
    public static final Type TIME_PATTERN = new Type(TimePattern.class);
    public static final Type REGEXP_PATTERN = new Type(RegexpPattern.class);

    /* Conditions */
    public static final Type NOT = new Type(Not.class);
    public static final Type AND = new Type(And.class);
    public static final Type OR = new Type(Or.class);
    public static final Type CLOSURE_CONDITION = new Type(ClosureCondition.class);
    public static final Type NOT_NULL = new Type(NotNull.class);
    public static final Type IS_NULL = new Type(IsNull.class);
    public static final Type EXACT_VALUE_MATCH = new Type(ExactValueMatch.class);
    public static final Type IS_EMPTY = new Type(IsEmpty.class);
    public static final Type IS_FUTURE = new Type(IsFuture.class);
    public static final Type IS_PAST = new Type(IsPast.class);
    public static final Type IS_TRUE = new Type(IsTrue.class);
    public static final Type IS_FALSE = new Type(IsFalse.class);
    public static final Type ELEMENT_PATTERN_CONDITION = new Type(ElementPatternCondition.class);
    public static final Type DYNAMIC_AMOUNT_PATTERN_CONDITION = new Type(DynamicAmountPatternCondition.class);
    public static final Type DYNAMIC_RANGE_PATTERN_CONDITION = new Type(DynamicRangePatternCondition.class);
    public static final Type STRING_COMPARISON = new Type(StringComparison.class);
    /**
     * Wraps the StringComparisonType class itself. No StaticMember constants for its members are
     * defined here, unlike for Comparison and OrderType.
     */
    public static final Type STRING_COMPARISON_TYPE = new Type(StringComparisonType.class);
    public static final Type JUD_BASED_DATE_PATTERN = new Type(JUDBasedDatePattern.class);
    public static final Type NUMERIC_DT_PATTERN = new Type(NumericDTPattern.class);
    public static final Type SCRIPT_CONDITION = new Type(ScriptCondition.class);
    public static final Type GROOVY_SCRIPT_CONDITION = new Type(GroovyScriptCondition.class);
    public static final Type REGEXP = new Type(Regexp.class);
    public static final Type ACTIVE_TX_CONDITION = new Type(ActiveTxCondition.class);

    /* Variables */
    public static final Type STANDALONE_LITERAL = new Type(StandaloneLiteral.class);
    public static final Type STANDALONE_REFERENCE = new Type(StandaloneReference.class);
    public static final Type STANDALONE_LITERAL_COLLECTION = new Type(StandaloneLiteralCollection.class);
    public static final Type STANDALONE_COLLECTION = new Type(StandaloneCollection.class);
    public static final Type COLLECTION_VAR = new Type(CollectionVar.class);
    /**
     * Cursor comes from the function package, yet it is grouped with the variables. It is the only
     * function type placed in this block.
     */
    public static final Type CURSOR = new Type(Cursor.class);
    public static final Type CONTAINER = new Type(Container.class);
    public static final Type VARIABLE = new Type(Variable.class);
    public static final Type JAVA_VAR = new Type(JavaVariable.class);
    public static final Type LITERAL_VAR = new Type(LiteralVar.class);
    public static final Type MAP_VAR = new Type(MapVar.class);
    public static final Type DERIVED_LITERAL = new Type(DerivedLiteral.class);
    public static final Type DERIVED_REF = new Type(DerivedRef.class);
    public static final Type DERIVED_COLLECTION = new Type(DerivedCollection.class);
    public static final Type I18N_REFERENCE = new Type(I18NReference.class);
    public static final Type LITERAL_EXPRESSION = new Type(LiteralExpression.class);
    public static final Type PSEUDO_VAR = new Type(PseudoVar.class);
    public static final Type I18NIZED_STRING = new Type(I18NizedString.class);
    public static final Type SCRIPT_SUPPORT = new Type(ScriptSupport.class);
    public static final Type GROOVY_SCRIPT_SUPPORT = new Type(GroovyScriptSupport.class);
    
    /* Constraints */
    public static final Type CONSTRAINT = new Type(Constraint.class);
    public static final Type ELEMENT_PATTERN_BASED_CONSTRAINT = new Type(ElementPatternBasedConstraint.class);
    public static final Type VAR_COMPOUND_CONSTRAINT = new Type(CompoundConstraint.class);
    public static final Type VAR_LENGTH_CONSTRAINT = new Type(LengthConstraint.class);

    /* OrderType */
    public static final Type ORDER_TYPE = new Type(OrderType.class);
    /**
     * These three OrderType members are not declared final, unlike the other constants in this
     * class. Any code can reassign them, and later readers would then see the new value.
     */
    public static StaticMember ORDER_TYPE_NONE = new StaticMember(ORDER_TYPE, "NONE");
    public static StaticMember ORDER_TYPE_NATURAL = new StaticMember(ORDER_TYPE, "NATURAL");
    public static StaticMember ORDER_TYPE_INSERTION = new StaticMember(ORDER_TYPE, "INSERTION");
    
    /**
     * Path kinds: rooted at a type, a variable or a query root, plus property, value and relative
     * paths.
     */
    public static final Type PATH_FROM_TYPE = new Type(PathFromType.class);
    public static final Type PATH_FROM_VAR = new Type(PathFromVar.class);
    public static final Type PATH_FROM_QUERY_ROOT = new Type(PathFromQueryRoot.class);
    public static final Type PROPERTY_PATH = new Type(PropertyPath.class);
    public static final Type VALUE_PATH = new Type(ValuePath.class);
    public static final Type RELATIVE_PATH = new Type(RelativePath.class);
    
    public static final Type FILTER = new Type(Filter.class);
    
    /**
     * Collection accessor functions: by element, by elements, by position or range, first, last,
     * number-set operations, size, conditional and index-of.
     */
    public static final Type GET_BY_ELEMENT = new Type(GetByElement.class);
    public static final Type GET_BY_ELEMENTS = new Type(GetByElements.class);
    public static final Type GET_BY_POS = new Type(GetByPos.class);
    public static final Type GET_BY_RANGE = new Type(GetByRange.class);
    public static final Type GET_FIRST = new Type(GetFirst.class);
    public static final Type GET_LAST = new Type(GetLast.class);
    public static final Type NUMBER_SET_OPERATION = new Type(NumberSetOperation.class);
    public static final Type SIZE = new Type(Size.class);
    public static final Type CONDITIONAL = new Type(Conditional.class);
    public static final Type INDEX_OF = new Type(IndexOf.class);
    
    /**
     * Arithmetic function types. SUBSTRACTION keeps the spelling of the wrapped Substraction
     * class.
     */
    public static final Type ADDITION = new Type(Addition.class);
    public static final Type SUBSTRACTION = new Type(Substraction.class);
    public static final Type DIVISION = new Type(Division.class);
    public static final Type MULTIPLICATION = new Type(Multiplication.class);
    public static final Type REMAINDER = new Type(Remainder.class);
    
    /**
     * Contains is a condition class, but it sits here with the map functions Get, GetFirstKey,
     * GetLastKey, KeySet and ValueSet.
     */
    public static final Type CONTAINS = new Type(Contains.class);
    public static final Type GET = new Type(Get.class);
    public static final Type GET_FIRST_KEY = new Type(GetFirstKey.class);
    public static final Type GET_LAST_KEY = new Type(GetLastKey.class);
    public static final Type KEY_SET = new Type(KeySet.class);
    public static final Type VALUE_SET = new Type(ValueSet.class);
    
    /**
     * String function types. SUBSTRING and SPLIT follow a few lines below, after the context
     * variable.
     */
    public static final Type CHANGE_CASE = new Type(ChangeCase.class);
    public static final Type TRIM = new Type(Trim.class);
    public static final Type REPLACE = new Type(Replace.class);
    public static final Type CONCAT = new Type(Concat.class);
    public static final Type LENGTH = new Type(Length.class);
    public static final Type PAGEFLOW_CONTEXT = new Type(PageflowContext.class);
    /**
     * The script variable "__LOG" is created with a null type. debugStatement uses it as the
     * receiver of every debug call it builds.
     */
    public static final Var LOG = new Var("__LOG", null);
    /**
     * The script variable "__PFC" is typed as the pageflow context. PAGEFLOW_CONTEXT is declared
     * on the line above, so it is already set when this runs.
     */
    public static final Var PFC = new Var("__PFC" , PAGEFLOW_CONTEXT);
    public static final Type SUBSTRING = new Type(Substring.class);
    public static final Type SPLIT = new Type(Split.class);
    
    public static final Type MIN = new Type(Min.class);
    public static final Type MAX = new Type(Max.class);
    public static final Type RANDOM = new Type(Random.class);
    /**
     * Points at the INSTANCE member of Random and is exposed as an Argument. That it compiles
     * shows a StaticMember can be passed wherever an Argument is expected.
     */
    public static final Argument RANDOM_INSTANCE = new StaticMember(RANDOM, "INSTANCE");

    /**
     * Language names quoted in the DEFAULT_GROOVY style. toArgument returns these shared objects
     * and never makes new ones.
     */
    public static final Value JAVA = new Value("java", ValueQuote.DEFAULT_GROOVY);
    public static final Value BEANSHELL = new Value("beanshell", ValueQuote.DEFAULT_GROOVY);
    public static final Value GROOVY = new Value("groovy", ValueQuote.DEFAULT_GROOVY);

    /**
     * Receiver type for the invocation built by noStmnts.
     */
    public static final Type NOTHING = new Type(Nothing.class);
    public static final Type DIGIT_CONSTRAINT = new Type(DigitConstraint.class);
    
    public static final Type PAGEFLOW_MANAGER = new Type(PageflowManager.class);
    /**
     * The script variable "__PFM" is typed as the pageflow manager. It is the receiver of
     * GET_I18N_REGISTRY and of every call built by addGlobalVariable.
     */
    public static final Var PFM = new Var("__PFM" , PAGEFLOW_MANAGER);
    /**
     * One shared node for PFM.getI18NRegistry() with no arguments. Every user receives this same
     * object.
     */
    public static final MethodInvocation GET_I18N_REGISTRY = new MethodInvocation(PFM, "getI18NRegistry");
    
    /**
     * Builds LOG.debug(text), where text is a single-quoted Value worked out here rather than in
     * the emitted code. With null or no params, msg is used verbatim, so debugStatement("100%")
     * yields "100%". With params, String.format applies: debugStatement("step %d", 3) yields "step
     * 3". A msg whose format specifiers do not match its params throws IllegalFormatException at
     * this point.
     */
    public static MethodInvocation debugStatement(String msg, Object ...params) {
        return new MethodInvocation(LOG, "debug", new Argument[] {
            new Value((params == null || params.length == 0) ? msg : String.format(msg, params), ValueQuote.SINGLE)
        });
    }
    
    /**
     * Builds a call to atAll with the NOTHING type as the target instead of a variable. It carries
     * no arguments, and each call creates a new node.
     */
    public static MethodInvocation noStmnts() {
        return new MethodInvocation(NOTHING, "atAll");
    }

    /**
     * Maps a script language to its quoted name: GROOVY gives "groovy", BSH gives "beanshell" and
     * JAVA gives "java". A null pLang throws NullPointerException from the switch, before any case
     * is checked.
     */
    public static Value toArgument(ScriptLangEnum pLang) throws BuildException {
        Value langAsArg;
        switch (pLang) {
            case GROOVY:
                langAsArg = VarTypes.GROOVY;
                break;
            case BSH:
                langAsArg = VarTypes.BEANSHELL;
                break;
            case JAVA:
                langAsArg = VarTypes.JAVA;
                break;
            // Any other constant of ScriptLangEnum is rejected as a BuildException whose message
            // carries the constant's name. Adding a language therefore needs both a case here and
            // a matching Value constant.
            default:
                throw new BuildException("Unsupported script language: " + pLang); 
        }
        return langAsArg;
    }

    /**
     * Appends "Cursor" straight to the URI of the bean's identity, with no separator. An identity
     * URI of "urn:x:list1" gives "urn:x:list1Cursor". The same bean always yields the same
     * reference, so callers can rebuild it and get a match.
     */
    public static String buildCursorRef(RdfBean pBean) {
        return pBean.getIdentity().asURIRef().getURI() + "Cursor";
    }

    /**
     * Wraps pArg in a new PFM.addGlobalVariable(pArg) invocation. Nothing is registered by this
     * method itself.
     */
    public static MethodInvocation addGlobalVariable(Argument pArg) {
        return new MethodInvocation(PFM, "addGlobalVariable", pArg);
    }
}
