/*
 * Holds a literal as the exact source text to emit, with its quotes already applied. The
 * two-argument constructor wraps the text in the chosen quote and deals with any copy of that
 * quote inside it. getUnquotedLiteral later strips the quotes by inspecting the stored text alone,
 * because the quote kind is not kept. Equality and hashing use the stored text, so the same
 * content quoted differently gives unequal values.
 */
package com.fenterix.scomp.code;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Value implements Argument
{
    /**
     * Shared unquoted constants; toValue hands out the same two boolean instances rather than new
     * ones.
     */
    public static final Value NULL = new Value("null");
    public static final Value BOOLEAN_TRUE = new Value("true");
    public static final Value BOOLEAN_FALSE = new Value("false");

    public static Value toValue(boolean pBoolean)
    {
        return pBoolean ? BOOLEAN_TRUE : BOOLEAN_FALSE;
    }

    private String _literal;

    public Value(String pLiteral)
    {
        this(pLiteral, ValueQuote.NONE);
    }

    public Value(String pLiteral, ValueQuote pQuote)
    {
        // Both checks throw IllegalArgumentException before any other work, so _literal is
        // non-null after construction.
        checkNonNull(pQuote);
        checkNonNull(pLiteral);

        // Extra handling is needed only when a real quote's text occurs inside the literal;
        // otherwise the literal is simply wrapped.
        if (pQuote != ValueQuote.NONE && pLiteral.indexOf(pQuote.toString()) != -1)
        {
            // properly escape inner copy of the quote
            // quote that is inside of the literal and quote that delimits the beginning and the end of the literal
            // two have to be identical
            switch (pQuote)
            {
                // A triple quote inside the text is swapped for the other triple-quote form, not
                // escaped, which changes the content; for example, MULTILINE_SINGLE with a'''b
                // gives '''a"""b'''.
                case MULTILINE_DOUBLE:
                case MULTILINE_SINGLE:
                    String replacement = (pQuote == ValueQuote.MULTILINE_SINGLE)
                            ? ValueQuote.MULTILINE_DOUBLE.toString()
                            : ValueQuote.MULTILINE_SINGLE.toString();

                    Matcher m = Pattern.compile(pQuote.toString()).matcher(pLiteral);
                    StringBuffer sbf = new StringBuffer();
                    sbf.append(pQuote.toString());
                    while (m.find())
                    {
                        m.appendReplacement(sbf, replacement);
                    }
                    m.appendTail(sbf).append(pQuote.toString());

                    _literal = sbf.toString();
                    break;

                default:
                    // Each character equal to the quote gets a backslash before it; for example,
                    // SINGLE with it's gives 'it\'s', and SLASHY with a/b gives /a\/b/.
                    char quoteChar = pQuote.toString().charAt(0);
                    StringBuilder sb = new StringBuilder();
                    sb.append(pQuote.toString());
                    for (int i = 0; i < pLiteral.length(); i++)
                    {
                        final char c = pLiteral.charAt(i);
                        if (quoteChar == c)
                            sb.append('\\');
                        sb.append(c);
                    }
                    sb.append(pQuote.toString());

                    _literal = sb.toString();
            }
        }
        else
        {
            // %1$s puts the same quote on both sides; for example, DOUBLE with abc gives "abc",
            // and NONE leaves the text as is.
            _literal = String.format("%1$s%2$s%1$s", pQuote, pLiteral);
        }
    }

    public String getUnquotedLiteral()
    {
        // The quote is not stored, so its width is worked out from the text alone. The longest
        // quote that both starts and ends the text is removed from each end; unquoted text is kept.
        int diff = 0;
        // For example, stored '''x''' first matches SINGLE (width 1) and then MULTILINE_SINGLE
        // (width 3), so the final width is 3 and the result is x; the length test stops a lone
        // quote from being read as both delimiters.
        for (ValueQuote q : ValueQuote.values())
        {
            String s = q.toString();
            if (q != ValueQuote.NONE && s.length() > diff && _literal.length() >= 2 * s.length()
                    && _literal.startsWith(s) && _literal.endsWith(s))
                diff = s.length();
        }

        // When nothing lies between the quotes, as with '' (width 1, length 2), or when the text
        // is empty, an empty string is returned.
        return _literal.length() > 2 * diff
               ? _literal.substring(diff, _literal.length() - diff)
               : "";
    }

    public String getLiteral()
    {
        return _literal;
    }

    /**
     * Stores the text verbatim, with no quoting, no escaping and no null check.
     */
    public void setLiteral(String pLiteral)
    {
        _literal = pLiteral;
    }

    public ArgumentType getArgumentType()
    {
        return ArgumentType.VALUE;
    }

    @Override
    public String toString()
    {
        return getLiteral();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Value value = (Value)o;

        if (!_literal.equals(value._literal))
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return _literal.hashCode();
    }

    protected static <T> T checkNonNull(T t)
    {
        if (t == null)
            throw new IllegalArgumentException("Null not allowed");

        return t;
    }
}
