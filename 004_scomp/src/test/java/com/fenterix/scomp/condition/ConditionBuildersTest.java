/*
 * Builds each condition family from a small inline Turtle model and compares the constructor
 * invocation each builder stores in the context with the expected one. One test calls the builders
 * directly on a context that already holds the tested variables. Two tests run a BasicCodeBuilder
 * over the whole space with a builder registered before the builders of its operands or
 * parameters, pinning that those are still built first.
 */
package com.fenterix.scomp.condition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.basics.ConstantValueBuilder;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.BasicCodeBuilder;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ConditionBuildersTest {

	private static final String NS = "http://example.com/c#";

	/**
	 * The variables bound to holders a, b and c, which every expected invocation names directly.
	 */
	private static final Var A = new Var("a", VarTypes.STANDALONE_LITERAL);
	private static final Var B = new Var("b", VarTypes.STANDALONE_LITERAL);
	private static final Var C = new Var("c", VarTypes.STANDALONE_LITERAL);

	/**
	 * Range sets only upperInclusive, so its lower flag exercises the unset default. not and and
	 * reuse isTrue and compare as operands.
	 */
	private final RdfBeanSpace _space = new BasicBeanSpace(new ModelBuilder().newModel(Syntax.TURTLE, new ByteArrayInputStream(String.join("\n",
			"@prefix var: <http://ontologies.ptbsl.com/clerk/pim/var/1.0/Var.owl#> .",
			"@prefix : <" + NS + "> .",
			":a a var:SimpleDeclaredVariable . :b a var:SimpleDeclaredVariable . :c a var:SimpleDeclaredVariable .",
			":isTrue a var:IsTrue ; var:onContentHolder :a .",
			":isNotNull a var:IsNotNull ; var:onContentHolder :a .",
			":isPast a var:IsPast ; var:onContentHolder :a .",
			":equals a var:Equals ; var:onContentHolder :a ; var:using :b .",
			":contains a var:Contains ; var:onContentHolder :a ; var:using :b .",
			":regexp a var:Regexp ; var:onContentHolder :a ; var:using :b .",
			":compare a var:Compare ; var:onContentHolder :a ; var:using :b ; var:compareBoundary var:LT .",
			":range a var:Range ; var:onContentHolder :a ; var:usingAsLower :b ; var:usingAsUpper :c ; var:upperInclusive false .",
			":not a var:Not ; var:conditions ( :isTrue ) .",
			":and a var:And ; var:conditions ( :isTrue :compare ) .",
			":tx a var:TransactionActive .",
			":script a var:ScriptCondition ; var:scriptLang var:GROOVY ; var:value \"{1} > 0\" ; var:parameters ( :limit ) .",
			":limit a var:DeclaredConstantValue ; var:value \"10\" .").getBytes(StandardCharsets.UTF_8))));

	/** A context holding the variables that the conditions test. */
	private static Context holders() {
		// Keyed by URIRef, while builders put and get by bean; the tests rely on a bean and its
		// URIRef reaching the same entry.
		Context ctx = new Context();
		ctx.put(new URIRef(NS, "a"), A);
		ctx.put(new URIRef(NS, "b"), B);
		ctx.put(new URIRef(NS, "c"), C);
		return ctx;
	}

	private static ConstructorInvocation call(Type pType, Argument... pArgs) {
		return new ConstructorInvocation(pType, pArgs);
	}

	/**
	 * Asserts the builder emits no statements, then reads back what it stored under the
	 * condition's URI; the null argument is the constant resolver.
	 */
	private Object build(ArtifactBuilder pBuilder, String pCondition, Context pCtx) throws Exception {
		assertTrue(pBuilder.build(_space.get(new URIRef(NS, pCondition)), pCtx, null).isEmpty());
		return pCtx.get(new URIRef(NS, pCondition));
	}

	@Test
	void eachConditionFamilyPutsItsRuntimeConditionIntoTheContext() throws Exception {
		// One context serves every step, so the isTrue invocation stored first is what not picks
		// up as its operand further down; not must stay after isTrue.
		Context ctx = holders();

		assertEquals(call(VarTypes.IS_TRUE, A), build(new IsTrueBuilder(), "isTrue", ctx));
		assertEquals(call(VarTypes.NOT_NULL, A), build(new IsNotNullBuilder(), "isNotNull", ctx));
		assertEquals(call(VarTypes.IS_PAST, A), build(new IsPastBuilder(), "isPast", ctx));
		assertEquals(call(VarTypes.EXACT_VALUE_MATCH, A, B), build(new EqualsBuilder(), "equals", ctx));
		assertEquals(call(VarTypes.CONTAINS, A, B), build(new ContainsBuilder(), "contains", ctx));
		assertEquals(call(VarTypes.REGEXP, A, B), build(new RegexpConditionBuilder(), "regexp", ctx));
		assertEquals(call(VarTypes.NUMERIC_AND_DATE_COMPARISON, A, B, VarTypes.COMPARISON_LT), build(new ComparisonBuilder(), "compare", ctx));
		// an unset inclusive flag counts as inclusive
		assertEquals(call(VarTypes.DYNAMIC_RANGE_PATTERN_CONDITION, A, B, Value.BOOLEAN_TRUE, C, Value.BOOLEAN_FALSE), build(new RangeBuilder(), "range", ctx));
		assertEquals(call(VarTypes.NOT, call(VarTypes.IS_TRUE, A)), build(new BooleanExpressionBuilder(), "not", ctx));
		assertEquals(call(VarTypes.ACTIVE_TX_CONDITION), build(new ActiveTxConditionBuilder(), "tx", ctx));
	}

	@Test
	void booleanExpressionRegisteredBeforeItsOperandsBuildersGetsThemBuiltFirst() throws Exception {
		// AND is registered between its operands' builders, yet the expected AND still holds both
		// built invocations, in the order of its conditions list.
		BasicCodeBuilder cb = new BasicCodeBuilder();
		Context ctx = holders();
		cb.setContext(ctx);
		// the order in which the pageflow compile registers them
		cb.register(new IsTrueBuilder(), R2bHelper.C_COND_IS_TRUE);
		cb.register(new BooleanExpressionBuilder(), R2bHelper.C_VAR_AND);
		cb.register(new ComparisonBuilder(), R2bHelper.C_COND_COMPARE);

		// The space holds more conditions than have builders here, and the whole run must still
		// return no statements.
		assertTrue(cb.build(_space).isEmpty());

		assertEquals(call(VarTypes.AND, call(VarTypes.IS_TRUE, A), call(VarTypes.NUMERIC_AND_DATE_COMPARISON, A, B, VarTypes.COMPARISON_LT)),
				ctx.get(new URIRef(NS, "and")));
	}

	@Test
	void scriptConditionRegisteredBeforeItsParametersBuilderGetsThemBuiltFirst() throws Exception {
		// The context starts empty: the script's only input is the constant limit, which the
		// second builder builds.
		BasicCodeBuilder cb = new BasicCodeBuilder();
		Context ctx = new Context();
		cb.setContext(ctx);
		// registered ahead of its parameter's builder, as the global variables' compile registers it ahead of the variables'
		cb.register(new ScriptConditionBuilder(), R2bHelper.C_VAR_SCRIPT_CONDITION);
		cb.register(new ConstantValueBuilder(true), R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE);

		assertTrue(cb.build(_space).isEmpty());

		// The expected call takes the script's local name, the language constant, the body with
		// placeholder {1} rewritten to p1, and the constant's value 10 as a Groovy value.
		assertEquals(call(VarTypes.SCRIPT_CONDITION, new Value("script", ValueQuote.DEFAULT_GROOVY), VarTypes.GROOVY,
				new Value("p1 > 0", ValueQuote.MULTILINE_SINGLE), new Value("10", ValueQuote.DEFAULT_GROOVY)), ctx.get(new URIRef(NS, "script")));
	}
}
