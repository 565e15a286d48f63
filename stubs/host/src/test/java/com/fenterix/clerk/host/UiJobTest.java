package com.fenterix.clerk.host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The screens of a PFUI pim (003) on ui-example: a pageflow showing an order form and an orders tree. */
class UiJobTest {

	@TempDir
	Path _out;

	@Test
	void eachWindowGetsItsZulPreAndPostFollowingTheDocument() throws Exception {
		assertTrue(Main.run(new File("../../003_scomp/src/test/resources/ui-example"), _out.toFile()));
		Path pf = _out.resolve("pf");
		for (String zul : new String[] { "orderForm.zul", "ordersTree.zul" }) {
			DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pf.resolve(zul).toFile());
		}

		String form = Files.readString(pf.resolve("orderForm.zul"));
		assertContains(form, "<window contentSclass='plain bold '", "<row id='customerRow' nowrap='true'>",
			"<row id='quantityRow'>", "<label id='customerCaption' value='Customer'/>",
			"<textbox id='customerField' var='${__ARTIFACTS[&quot;customer&quot;]}' use='com.fenterix.clerzk.tb.Textbox'/>",
			"<label id='customerEcho' use='com.fenterix.clerzk.label.Label' var='${__ARTIFACTS[&quot;customer&quot;]}'/>",
			"<intbox id='quantityField' disabled='true' var='${__ARTIFACTS[&quot;quantity&quot;]}'",
			"modelVar='${__ARTIFACTS[&quot;lines&quot;]}' renderer='${__ARTIFACTS[&quot;lineListRenderer&quot;]}'>",
			"<listheader id='noteHeader' label='Note'/>",
			"<combobox id='kindBox' use='com.fenterix.clerzk.tb.Combo' selectionVar='${__ARTIFACTS[&quot;kind&quot;]}'>",
			"<comboitem id='wholesale' label='Wholesale'/>",
			"<tab id='generalTab' selected='true' label='General'", "<tab id='actionsTab' label='Actions'",
			"<popup id='quick_tip'>", "tooltip='quick_tip'");
		assertContains(Files.readString(pf.resolve("orderFormPre.groovy")),
			"com.fenterix.clerzk.lb.LItemRenderer lineRenderer = new com.fenterix.clerzk.lb.LItemRenderer([lineCell1, noteCell1] as com.fenterix.clerzk.lb.CellRenderer[])",
			"__ARTIFACTS.put('lineListRenderer', lineRenderer)");
		assertContains(Files.readString(pf.resolve("orderFormPost.groovy")),
			"applyTrigger.addAction(enableQuantity, com.fenterix.clerk.pfe.api.condition.State.A, com.fenterix.clerk.ui.api.Direction.BACKWARDS)",
			"new com.fenterix.clerzk.event.action.ui.SetStyleAction(__COMPONENT_SPACE.getFellow('customerCaption'), 'color:red')",
			"new com.fenterix.clerzk.event.action.ui.AddSClassAction(__COMPONENT_SPACE.getFellow('customerEcho'), 'bold')",
			"new com.fenterix.clerzk.event.action.ui.RemoveSClassAction(__COMPONENT_SPACE.getFellow('customerCaption'), 'bold')",
			"new com.fenterix.clerzk.event.action.ui.OpenPopupAction(__COMPONENT_SPACE.getFellow('apply'), 'quick_tip', 'after_end')",
			"__COMPONENT_SPACE.getFellow('apply').addEventListener('onClick', applyTrigger)",
			"nextTrigger.addAction(new com.fenterix.clerzk.event.action.pf.PfCommandWrapper(logCustomer, __PFC))",
			"userOption = new com.fenterix.clerzk.event.action.pf.UserOption(__PF, 'next')", "nextTrigger.addAction(userOption)");

		assertContains(Files.readString(pf.resolve("ordersTree.zul")), "<window ctrlKeys='^s'",
			"<tree id='orderTree' use='com.fenterix.clerzk.tree.Tree' model='${__ARTIFACTS[&quot;orderTreeModel&quot;]}' renderer='${__ARTIFACTS[&quot;orderTreeTITemRenderer&quot;]}'/>");
		assertContains(Files.readString(pf.resolve("ordersTreePre.groovy")), "orderTreeModel.addRoot(ownerOrders, true)",
			"new com.fenterix.clerk.pfe.api.var.path.PropertyPath(__CMAP.get('http://example.com/model#', 'Customer_orders'), new com.fenterix.clerk.pfe.api.var.path.PathFromVar(owner))",
			"orderTreeTITemRenderer.addTypeMapping(owner, __CMAP.get('http://example.com/model#', 'Order'), [orderCell] as com.fenterix.clerzk.tree.CellRenderer[])",
			"orderTreeTITemRenderer.setEventListener('onCtrlKey', orderItemTrigger)", "orderTreeTITemRenderer.setCtrlKeys('#f2')");
		assertContains(Files.readString(pf.resolve("ordersTreePost.groovy")),
			"new com.fenterix.clerzk.event.component.ZKTrigger(new com.fenterix.clerzk.event.component.ZKOnCtrlKeysInterpreter(83, true, false, false))",
			"__COMPONENT_SPACE.getFellow('orderTree').getTreeitemRenderer().getEventListener('onCtrlKey').addAction(focusTree)",
			"userOption = new com.fenterix.clerzk.event.action.pf.DefaultUserOption(__PF)",
			"__COMPONENT_SPACE.getFellow('orderTree').getTreeitemRenderer().getEventListener('onCtrlKey').addAction(userOption)",
			"ordersBrowserTrigger.addAction(focusTree)", "__COMPONENT_SPACE.addEventListener('onCtrlKey', ordersBrowserTrigger)");
	}

	private static void assertContains(String pText, String... pParts) {
		for (String part : pParts) {
			assertTrue(pText.contains(part), () -> "missing: " + part + "\nin:\n" + pText);
		}
	}
}
