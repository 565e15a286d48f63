/*
 * Checks the Groovy output template against hand-written expected text. The test builds a list of
 * statements that mixes nested if/else blocks, static imports, the quoting modes, array forms and
 * constructor and method calls, then renders it through code.vm with macros.vm loaded. The output
 * is compared line by line.
 */
package com.fenterix.scomp.code;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenterix.scomp.util.VelocityEnabled;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.velocity.VelocityContext;
import org.junit.jupiter.api.Test;

/** code.vm renders every statement, argument and target kind of the code DSL to Groovy, one statement a line. */
class CodeTemplateTest {

	@Test
	void rendersEveryKind() throws Exception {
		Type foo = new Type("com.x", "Foo");
		Var v = new Var("foo", foo);
		// A Var with a null type is declared with def, as the expected "def bar = 1" shows.
		Var untyped = new Var("bar", null);
		IfThenElse inner = new IfThenElse();
		inner.setIf(new Condition("y"));
		inner.setThen(Arrays.<Statement>asList(new ReturnStatement(v)));
		inner.setElse(Arrays.<Statement>asList(new ReturnStatement()));
		IfThenElse outer = new IfThenElse();
		outer.setIf(new Condition("!__IE"));
		outer.setThen(Arrays.<Statement>asList(new MethodInvocation(v, "a"), inner));
		ImportStatement imp = new ImportStatement("java.util", "Collections");
		imp.setStatic(true);
		imp.setMembers("*");
		List<Statement> stmnts = new ArrayList<Statement>(Arrays.asList(
			new Annotation(JavaTypes.TYPED, new StaticMember(JavaTypes.TYPE_POLICY, "MIXED")),
			new PackageDeclaration("com.example"),
			imp,
			new VarDeclaration(v, new ConstructorInvocation(foo, new Value("it's", ValueQuote.DEFAULT_GROOVY), Value.NULL)),
			new VarDeclaration(untyped, new Value("1")),
			new Assignment(untyped, new ArrayInitialization(foo, v, new ArrayMember("arr", foo, 2))),
			new MethodInvocation(new MethodInvocation(v, "get", new Value("1")), "set", new StaticMember(foo, "class"), new ArrayDeclaration(foo, 3)),
			new MethodInvocation(foo, "run", new InlinedIfThenElse(new Condition("x > 1"), new Value("'a'"), new MethodInvocation("f"))),
			new MethodInvocation(new ConstructorInvocation(foo), "go"),
			new ConstructorInvocation(foo, Collections.<Argument>singletonList(new ArrayInitialization(foo))),
			outer,
			new MethodInvocation(v, "m", new Value("two\n'''lines", ValueQuote.MULTILINE_SINGLE))));
		// Each nesting level indents by four spaces. The MULTILINE_SINGLE value keeps its newline
		// inside triple single quotes, and its embedded ''' comes out as """. The final empty
		// string means the output must end with a newline.
		assertEquals(String.join("\n",
			"@groovy.lang.Typed(groovy.lang.TypePolicy.MIXED)",
			"package com.example",
			"import static java.util.Collections.*",
			"com.x.Foo foo = new com.x.Foo('it\\'s', null)",
			"def bar = 1",
			"bar = [foo, arr[2]] as com.x.Foo[]",
			"foo.get(1).set(com.x.Foo.class, new com.x.Foo[3])",
			"com.x.Foo.run((x > 1 ? 'a' : f()))",
			"(new com.x.Foo()).go()",
			"new com.x.Foo([] as com.x.Foo[])",
			"if (!__IE) {",
			"    foo.a()",
			"    if (y) {",
			"        return foo",
			"    } else {",
			"        return",
			"    }",
			"}",
			"foo.m('''two",
			"\"\"\"lines''')",
			""), render(stmnts));
	}

	private static String render(List<Statement> pStmnts) throws Exception {
		// An empty anonymous subclass is enough to get a VelocityEnabled instance.
		VelocityEnabled ve = new VelocityEnabled() {
		};
		// macros.vm is given at initialisation so that the macros it defines are available when
		// code.vm is loaded and merged.
		ve.initVE(Collections.<String, Object>emptyMap(), "com/fenterix/scomp/code/groovy/macros.vm");
		VelocityContext ctx = new VelocityContext();
		// code.vm reads the statement list under the key "statements".
		ctx.put("statements", pStmnts);
		StringWriter out = new StringWriter();
		ve.loadTemplate("com/fenterix/scomp/code/groovy/code.vm").merge(ctx, out);
		return out.toString();
	}
}
