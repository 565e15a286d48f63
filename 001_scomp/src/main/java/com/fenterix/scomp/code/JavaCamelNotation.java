package com.fenterix.scomp.code;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link com.fenterix.scomp.gen.NameAdapter} that turns a free-text model name into a valid Java/Groovy identifier in
 * lower camel case: accents are dropped, every run of characters that cannot stand in an identifier separates words,
 * the first word starts in lower case and the others in upper case. A name starting with a digit, or equal to a
 * keyword, gets a leading underscore.
 */
public class JavaCamelNotation extends AbstractNameAdapter
{
	private static final long serialVersionUID = 1L;

	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("abstract", "as", "assert", "boolean",
			"break", "byte", "case", "catch", "char", "class", "const", "continue", "def", "default", "do", "double",
			"else", "enum", "extends", "false", "final", "finally", "float", "for", "goto", "if", "implements", "import",
			"in", "instanceof", "int", "interface", "long", "native", "new", "null", "package", "private", "protected",
			"public", "return", "short", "static", "strictfp", "super", "switch", "synchronized", "this", "threadsafe",
			"throw", "throws", "trait", "transient", "true", "try", "var", "void", "volatile", "while"));

	@Override
	public String applyTransformationRules( String pOriginalVarName )
	{
		String ascii = Normalizer.normalize(pOriginalVarName, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		StringBuilder sb = new StringBuilder();
		boolean newWord = false;
		for (char ch : ascii.toCharArray())
		{
			if (ch > 127 || !Character.isLetterOrDigit(ch) && ch != '_')
			{
				newWord = sb.length() > 0;
			} else
			{
				sb.append(sb.length() == 0 ? Character.toLowerCase(ch) : newWord ? Character.toUpperCase(ch) : ch);
				newWord = false;
			}
		}
		String ret = sb.toString();
		if (ret.isEmpty() || Character.isDigit(ret.charAt(0)) || KEYWORDS.contains(ret))
			ret = "_" + ret;
		return ret;
	}//applyTransformationRules
}//JavaCamelNotation
