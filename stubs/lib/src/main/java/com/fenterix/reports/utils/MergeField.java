// Stand-in for the report library's MergeField: the name of a MERGEFIELD field, read from and written into its instruction and display text.
package com.fenterix.reports.utils;

import com.aspose.words.FieldStart;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MergeField {

	/** MERGEFIELD, then the name: quoted (group 1) or up to the next blank (group 2). */
	private static final Pattern NAME = Pattern.compile("MERGEFIELD\\s+(?:\"([^\"]*)\"|(\\S+))", Pattern.CASE_INSENSITIVE);

	private final FieldStart _fieldStart;

	public MergeField(FieldStart pFieldStart) {
		_fieldStart = pFieldStart;
	}

	public String getName() {
		Matcher m = NAME.matcher(_fieldStart.getFieldCode());
		if (!m.find()) {
			return "";
		}
		return m.group(1) != null ? m.group(1) : m.group(2);
	}

	/** Renames the field in its instruction and in its display text ("«old»" becomes "«new»"). */
	public void setName(String pName) {
		String code = _fieldStart.getFieldCode();
		Matcher m = NAME.matcher(code);
		if (!m.find()) {
			return;
		}
		int group = m.group(1) != null ? 1 : 2;
		String old = m.group(group);
		_fieldStart.setFieldCode(code.substring(0, m.start(group)) + pName + code.substring(m.end(group)));
		String result = _fieldStart.getResult();
		if (result.contains(old)) {
			_fieldStart.setResult(result.replace(old, pName));
		}
	}
}
