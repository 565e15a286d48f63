// Stand-in for the persistence runtime: how values are written to and read from the files it imports.
package com.fenterix.clerk.persistence.api.core.configuration;

public interface PersistenceConfiguration {

	/** What a missing value is written as. */
	interface NullBehaviour {

		String nullReturn();
	}

	/** Formats a value given by its XML Schema lexical form. */
	interface ValueFormat {

		String format(Object pValue);
	}

	NullBehaviour getNullBehaviour();

	String getEncoding();

	ValueFormat getDateFormat();

	ValueFormat getDateTimeFormat();

	ValueFormat getTimeFormat();

	ValueFormat getNumberFormat();

	Character getFieldDelimiter();
}
