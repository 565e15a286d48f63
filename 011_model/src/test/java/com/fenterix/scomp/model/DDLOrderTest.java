/*
 * Checks that sorting SqlSentence values orders DDL by kind, and how DDLGenerator writes a sorted
 * list. The user form ends each statement with a semicolon and follows a trigger with a slash
 * line; the other form ends each statement with a pipe.
 */
package com.fenterix.scomp.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The DDL runs drops of sequences and indexes first, then creates, alters and data updates, drops, and new indexes last. */
class DDLOrderTest {

	@Test
	void statementsAreSortedByKindKeepingTheirOrderWithinAKindAndTriggersAreClosed() {
		List<SqlSentence> ddl = new ArrayList<>(Arrays.asList(new SqlSentence(SqlType.CREATE_INDEX, "CREATE INDEX I ON A (X)"),
			new SqlSentence(SqlType.DROP_TABLE, "DROP TABLE OLD"), new SqlSentence(SqlType.CREATE_TABLE, "CREATE TABLE A (X INTEGER)"),
			new SqlSentence(SqlType.UPDATE, "UPDATE A SET X = 1"), new SqlSentence(SqlType.CREATE_TRIGGER, "CREATE TRIGGER TA_A BEGIN NULL; END"),
			new SqlSentence(SqlType.ALTER_TABLE_ADD, "ALTER TABLE B ADD X INTEGER"), new SqlSentence(SqlType.CREATE_TABLE, "CREATE TABLE B (Y INTEGER)"),
			new SqlSentence(SqlType.ALTER_TABLE_DROP, "ALTER TABLE B DROP COLUMN Z"), new SqlSentence(SqlType.DROP_INDEX, "DROP INDEX J"),
			new SqlSentence(SqlType.ALTER_TABLE_DROP_FOR_REPLACE, "ALTER TABLE B DROP COLUMN X"), new SqlSentence(SqlType.DROP_SEQUENCE, "DROP SEQUENCE S"),
			new SqlSentence(SqlType.CREATE_SEQUENCE, "CREATE SEQUENCE SA_A")));
		// Collections.sort is stable, so the two CREATE_TABLE entries keep A before B; the order
		// between kinds comes from SqlSentence's ordering.
		Collections.sort(ddl);
		DDLGenerator generator = new DDLGenerator(new ComponentProvider());
		// The trigger text has no final semicolon; the user form adds one, then a line holding
		// only a slash.
		assertEquals("DROP SEQUENCE S;\nDROP INDEX J;\nCREATE TABLE A (X INTEGER);\nCREATE TABLE B (Y INTEGER);\nALTER TABLE B DROP COLUMN X;\n"
			+ "ALTER TABLE B ADD X INTEGER;\nCREATE SEQUENCE SA_A;\nCREATE TRIGGER TA_A BEGIN NULL; END;\n/\nUPDATE A SET X = 1;\n"
			+ "ALTER TABLE B DROP COLUMN Z;\nDROP TABLE OLD;\nCREATE INDEX I ON A (X);", generator.getStringUserDDL(ddl));
		// After sorting, indexes 6 to 8 hold the sequence, the trigger and the update; only the
		// trigger gains a semicolon before its pipe.
		assertEquals("CREATE SEQUENCE SA_A|\nCREATE TRIGGER TA_A BEGIN NULL; END;|\nUPDATE A SET X = 1|",
			generator.getStringDDL(ddl.subList(6, 9)));
	}
}
