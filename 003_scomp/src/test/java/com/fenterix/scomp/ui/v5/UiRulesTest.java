/*
 * Checks the v5 UI compile rules against the components in the classpath resource ui-rules.ttl. It
 * covers attribute defaults per component kind, which children the extractor keeps and the markup
 * builder emits, how control-key strings are written back, and the Groovy text the action builders
 * produce once rendered through code.vm. All tests share one bean space that is read before any of
 * them runs, and they find beans by local name in one namespace.
 */
package com.fenterix.scomp.ui.v5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.BasicElement;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.actions.AddOddRowSclassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.AddSclassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.ClearOddRowSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.ClearSClassActionBuilder;
import com.fenterix.scomp.ui.v5.actions.OpenPopupActionBuilder;
import com.fenterix.scomp.ui.v5.actions.OpenPopupInXYActionBuilder;
import com.fenterix.scomp.ui.v5.actions.PrintComponentBuilder;
import com.fenterix.scomp.ui.v5.actions.RemoveOddRowSClassActionBuilder;
import com.fenterix.scomp.ui.v5.markup.ComponentAttributes;
import com.fenterix.scomp.ui.v5.markup.GenericCompBuilder;
import com.fenterix.scomp.ui.v5.triggers.CtrlKeysLexer;
import com.fenterix.scomp.ui.v5.triggers.KeyStroke;
import com.fenterix.scomp.util.VelocityEnabled;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.parsers.ModelBuilder;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the screens rest on, on the components of ui-rules.ttl. */
class UiRulesTest {

	/**
	 * Filled once by read before any test runs; every test looks its beans up here.
	 */
	private static RdfBeanSpace _space;

	/**
	 * Runs once for the class; try-with-resources closes the classpath stream as soon as the
	 * Turtle model has been parsed into the bean space.
	 */
	@BeforeAll
	static void read() throws Exception {
		try (InputStream in = UiRulesTest.class.getResourceAsStream("/ui-rules.ttl")) {
			_space = new BasicBeanSpace(new ModelBuilder().newModel(Syntax.TURTLE, in));
		}
	}

	/**
	 * Looks a bean up by its local name in the urn:ex:rules# namespace. The cast is unchecked, so
	 * asking for the wrong bean type shows up as a ClassCastException where the result is used,
	 * not here.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T bean(String pLocalName) {
		return (T) _space.get(new URIRef("urn:ex:rules#" + pLocalName));
	}

	/**
	 * Gives extractor output (beans, named by the local name of their URI) and built markup
	 * (elements, named by tag) one assertion shape; any other kind of entry fails the cast to
	 * Element.
	 */
	private static List<String> names(List<?> pBeansOrElements) {
		List<String> names = new ArrayList<String>();
		for (Object o : pBeansOrElements) {
			names.add(o instanceof RdfBean ? ((RdfBean) o).getIdentity().asURIRef().getLocalName() : ((Element) o).getLocalName());
		}
		return names;
	}

	/**
	 * Pins the defaults per kind: a tab gets selected true, an item gets selected false, a panel
	 * gets no selected key at all, and a south region gets its margins and the splittable flag.
	 */
	@Test
	void attributesFollowTheComponentKind() throws BuildException {
		ComponentAttributes atts = ComponentAttributes.getInstance();
		assertEquals(Boolean.TRUE, atts.getAttributeMap(bean("tab"), new Context()).get("selected"));
		assertEquals(Boolean.FALSE, atts.getAttributeMap(bean("item"), new Context()).get("selected"));
		assertFalse(atts.getAttributeMap(bean("panel"), new Context()).containsKey("selected"));
		Map<String, Object> south = atts.getAttributeMap(bean("south"), new Context());
		assertEquals("4px", south.get("bottomMargin"));
		assertEquals("2px", south.get("bottomCollapsibleMargin"));
		assertEquals(Boolean.TRUE, south.get("splittable"));
	}

	/**
	 * Builders are registered for window, rows and label only. The button child of win therefore
	 * has no builder, and the build must drop it with a logged message rather than fail.
	 */
	@Test
	void theExtractorSkipsTemplatesDescriptionsAndModelDrivenBodiesAndTheBuilderSkipsTypesWithoutBuilder() throws BuildException {
		assertEquals(List.of("cols"), names(V5ChildrenExtractor.INSTANCE.getChildren(bean("grid"))));
		assertEquals(List.of("treeCols"), names(V5ChildrenExtractor.INSTANCE.getChildren(bean("tree"))));
		assertEquals(List.of("plainRows", "label", "button"), names(V5ChildrenExtractor.INSTANCE.getChildren(bean("win"))));

		BasicMarkupBuilder markup = new BasicMarkupBuilder();
		markup.setContext(new Context());
		markup.register(new GenericCompBuilder("window"), R2bHelper.C_CZC_WINDOW);
		markup.register(new GenericCompBuilder("rows"), R2bHelper.C_CZC_ROWS);
		markup.register(new GenericCompBuilder("label"), R2bHelper.C_CZC_LABEL);
		// System.err is swapped for an auto-flushing buffer so the skip message can be asserted.
		// The finally restores it even when the assertion fails, so later output still reaches the
		// real stream.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// plainRows comes out as rows because built elements carry the tag given to
			// GenericCompBuilder, not the bean's name.
			assertEquals(List.of("rows", "label"), names(markup.build(bean("win")).getChildren()));
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Skipping urn:ex:rules#button: no builder for type"), log.toString());
	}

	/**
	 * Each stroke is written back with its prefix characters in input order, a single letter key
	 * upper-cased (r becomes ^R, code 82, the character code of R) and a named key after #. The
	 * test also pins three cases: empty input gives an empty list, f13 is rejected where f12 is
	 * accepted, and prefixes with no key after them are rejected.
	 */
	@Test
	void ctrlKeysAreReadBackFromTheirWrittenForm() throws BuildException {
		CtrlKeysLexer lexer = new CtrlKeysLexer();
		List<KeyStroke> strokes = lexer.parse("^r$#f1@#del^$@#pgup#f12");
		List<String> written = new ArrayList<String>();
		for (KeyStroke ks : strokes) {
			written.add(ks.toString());
		}
		assertEquals(List.of("^R", "$#f1", "@#del", "^$@#pgup", "#f12"), written);
		assertEquals(82, strokes.get(0).getCode());
		assertEquals(112, strokes.get(1).getCode());
		assertEquals(Collections.emptyList(), lexer.parse(""));
		assertThrows(BuildException.class, () -> lexer.parse("^#f13"));
		assertThrows(BuildException.class, () -> lexer.parse("^$"));
	}

	/**
	 * Each component bean is bound to an element whose id is its local name plus Id, and bean y is
	 * bound to a variable y. The expected text can then show exactly how a component is referenced
	 * (getFellow with that id) and how a variable is referenced (by name). The constant resolver
	 * is null throughout.
	 */
	@Test
	void theActionBuildersEmitTheirRuntimeActions() throws Exception {
		Context ctx = new Context();
		for (String component : new String[] { "label", "grid", "button" }) {
			BasicElement element = new BasicElement();
			element.setId(component + "Id");
			ctx.put(bean(component), element);
		}
		ctx.put(bean("y"), new Var("y", new Type("java.lang", "Object")));
		List<Statement> stmnts = new ArrayList<Statement>();
		stmnts.addAll(new AddSclassActionBuilder().build(bean("addSclass"), ctx, null));
		stmnts.addAll(new ClearSClassActionBuilder().build(bean("clearSclass"), ctx, null));
		stmnts.addAll(new AddOddRowSclassActionBuilder().build(bean("addOddRow"), ctx, null));
		stmnts.addAll(new RemoveOddRowSClassActionBuilder().build(bean("removeOddRow"), ctx, null));
		stmnts.addAll(new ClearOddRowSClassActionBuilder().build(bean("clearOddRow"), ctx, null));
		stmnts.addAll(new OpenPopupActionBuilder().build(bean("openHelp"), ctx, null));
		stmnts.addAll(new OpenPopupInXYActionBuilder().build(bean("openHelpAt"), ctx, null));
		stmnts.addAll(new PrintComponentBuilder().build(bean("printGrid"), ctx, null));
		stmnts.addAll(new PrintComponentBuilder().build(bean("printForm"), ctx, null));
		stmnts.addAll(new PrintComponentBuilder().build(bean("printPlain"), ctx, null));

		String ui = "com.fenterix.clerzk.event.action.ui.";
		String grid = "__COMPONENT_SPACE.getFellow('gridId')";
		// Each statement declares a variable named after the action bean. printForm's listing
		// takes three arguments and no component; printGrid and printPlain take four, with the
		// grid first.
		assertEquals(List.of(
			ui + "AddSClassAction addSclass = new " + ui + "AddSClassAction(__COMPONENT_SPACE.getFellow('labelId'), 'stripe')",
			ui + "ClearSClassAction clearSclass = new " + ui + "ClearSClassAction(__COMPONENT_SPACE.getFellow('labelId'))",
			ui + "AddOddRowSclassAction addOddRow = new " + ui + "AddOddRowSclassAction(" + grid + ", 'stripe')",
			ui + "RemoveOddRowSclassAction removeOddRow = new " + ui + "RemoveOddRowSclassAction(" + grid + ", 'stripe')",
			ui + "ClearOddRowSClassAction clearOddRow = new " + ui + "ClearOddRowSClassAction(" + grid + ")",
			ui + "OpenPopupAction openHelp = new " + ui + "OpenPopupAction(__COMPONENT_SPACE.getFellow('buttonId'), 'help', 'after_start')",
			ui + "OpenPopupAction openHelpAt = new " + ui + "OpenPopupAction(__COMPONENT_SPACE.getFellow('buttonId'), 'help', 10, y)",
			ui + "PrintListing printGrid = new " + ui + "PrintListing(" + grid + ", " + ui + "PrintFormat.PRINT_AS_PDF, 'Orders', null)",
			ui + "PrintListing printForm = new " + ui + "PrintListing(" + ui + "PrintFormat.PRINT_AS_HTML, null, null)",
			ui + "PrintListing printPlain = new " + ui + "PrintListing(" + grid + ", null, null, null)"),
			groovy(stmnts));
	}

	/** The statements as code.vm writes them, one per line. */
	private static List<String> groovy(List<Statement> pStmnts) throws Exception {
		VelocityEnabled ve = new VelocityEnabled() {
		};
		ve.initVE(Collections.<String, Object>emptyMap(), "com/fenterix/scomp/code/groovy/macros.vm");
		VelocityContext vctx = new VelocityContext();
		vctx.put("statements", pStmnts);
		StringWriter out = new StringWriter();
		ve.loadTemplate("com/fenterix/scomp/code/groovy/code.vm").merge(vctx, out);
		// trim drops the trailing line break before the split, so the list holds exactly one entry
		// per statement.
		return List.of(out.toString().trim().split("\n"));
	}
}
