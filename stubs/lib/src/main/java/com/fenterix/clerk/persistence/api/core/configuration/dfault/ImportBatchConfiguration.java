// Stand-in for the persistence runtime: the configuration of its batch import of CSV files.
package com.fenterix.clerk.persistence.api.core.configuration.dfault;

import com.fenterix.clerk.persistence.api.core.configuration.PersistenceConfiguration;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * UTF-8, comma-separated, an empty field for a missing value; dates as 2024-01-31, date-times as 2024-01-31 13:45:00,
 * times as 13:45:00 and numbers in plain notation.
 */
public class ImportBatchConfiguration implements PersistenceConfiguration {

	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

	public NullBehaviour getNullBehaviour() {
		return () -> "";
	}

	public String getEncoding() {
		return "UTF-8";
	}

	public ValueFormat getDateFormat() {
		return v -> LocalDate.parse(v.toString()).toString();
	}

	public ValueFormat getDateTimeFormat() {
		return v -> LocalDateTime.parse(v.toString()).format(DATE_TIME);
	}

	public ValueFormat getTimeFormat() {
		return v -> LocalTime.parse(v.toString()).format(TIME);
	}

	public ValueFormat getNumberFormat() {
		return v -> new BigDecimal(v.toString()).toPlainString();
	}

	public Character getFieldDelimiter() {
		return ',';
	}
}
