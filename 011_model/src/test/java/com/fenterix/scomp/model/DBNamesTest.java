/*
 * Checks DBNamesUtils with a 12-character limit, against a space that already holds four table
 * names.
 */
package com.fenterix.scomp.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Table;
import com.fenterix.sw.Model;
import com.fenterix.sw.tools.r2b.BasicBeanSpace;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import org.junit.jupiter.api.Test;

/** Database names: upper-case ASCII without blanks, within the database's length, never a reserved word or a name in use. */
class DBNamesTest {

	@Test
	void namesAreCutToTheLengthAndSuffixedAwayFromReservedWordsAndNamesInUse() throws Exception {
		RdfBeanSpace space = new BasicBeanSpace(new Model(), new R2bHelper());
		for (String name : new String[] {"CUSTOMER", "CUSTOMER01", "CUSTOMERSHIP", "CUSTOMER_PV"}) {
			((Table) space.newBean(R2bHelper.C_PM_NATIVE_CLASS_TABLE)).setName(name);
		}
		DBNamesUtils names = new DBNamesUtils(null, new MapUtils(space), 12);

		// The ñ becomes N and the blank is dropped; in the next case the hyphen becomes an
		// underscore.
		assertEquals("ANOFISCAL", names.getValidName("Año fiscal", false, 0));
		assertEquals("LINE_ITEM", names.getValidName("line-item", false, 0));
		// AVERYLONGNAME has 13 characters and is cut to 12. With the _PV suffix, 9 letters remain,
		// and reserving 4 leaves 8.
		assertEquals("AVERYLONGNAM", names.getValidName("a very long name", false, 0));
		assertEquals("AVERYLONG_PV", names.getValidName("a very long name", true, 0));
		assertEquals("AVERYLON", names.getValidName("a very long name", false, 4));

		// No ORDER table was added, yet the name still gets 01: the reserved-word case. Customer
		// gets 02 because CUSTOMER and CUSTOMER01 are both taken.
		assertEquals("ORDER01", names.getUniqueNameByType("Order", R2bHelper.C_PM_TABLE));
		assertEquals("CUSTOMER02", names.getUniqueNameByType("Customer", R2bHelper.C_PM_TABLE));
		// CUSTOMERSHIP is taken, so the name is cut to 10 letters to fit 01 within 12. With _PV, 7
		// letters, 01 and _PV make 12.
		assertEquals("CUSTOMERSH01", names.getUniqueNameByType("Customership", R2bHelper.C_PM_TABLE));
		assertEquals("CUSTOME01_PV", names.getUniqueNameByType("Customer", R2bHelper.C_PM_TABLE, true));
	}
}
