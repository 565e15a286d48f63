/*
 * Holds shared Type descriptors for JDK and Groovy classes, plus ready-made expression nodes that
 * code-model builders reuse. Each Type is built from a Class, so its package and simple name come
 * from reflection. The three MethodInvocation constants call Collections with an empty argument
 * array.
 */
package com.fenterix.scomp.code;

import groovy.lang.TypePolicy;
import groovy.lang.Typed;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class JavaTypes
{

    public static final Type JAVA_LANG_OBJECT = new Type(Object.class);
    public static final Type JAVA_IO_SERIALIZABLE = new Type(Serializable.class);
    public static final Type JAVA_LANG_STRING = new Type(String.class);

    public static final Type JAVA_TEXT_DECIMAL_FORMAT = new Type(DecimalFormat.class);
    public static final Type JAVA_TEXT_SIMPLE_DATE_FORMAT = new Type(SimpleDateFormat.class);

    public static final Type JAVA_UTIL_LOCALE = new Type(Locale.class);
    public static final Type JAVA_UTIL_ARRAYS = new Type(Arrays.class);
    public static final Type JAVA_UTIL_COLLECTIONS = new Type(Collections.class);
    public static final Type JAVA_UTIL_SET = new Type(Set.class);
    public static final Type JAVA_UTIL_HASHSET = new Type(HashSet.class);
    public static final Type JAVA_UTIL_MAP = new Type(Map.class);
    public static final Type JAVA_UTIL_HASHMAP = new Type(HashMap.class);

    /**
     * Each is a static call on the Collections type with no arguments; for example EMPTY_LIST
     * prints as java.util.Collections.emptyList( [] ).
     */
    public static MethodInvocation EMPTY_LIST = new MethodInvocation(JAVA_UTIL_COLLECTIONS, "emptyList");
    public static MethodInvocation EMPTY_SET = new MethodInvocation(JAVA_UTIL_COLLECTIONS, "emptySet");
    public static MethodInvocation EMPTY_MAP = new MethodInvocation(JAVA_UTIL_COLLECTIONS, "emptyMap");

    /**
     * A shared zero-length argument array for calls that take no arguments.
     */
    public static final Argument[] NO_ARGS = new Argument[] {};

    /**
     * Yields the bare text "true" or "false" with no quotes, built as a new instance on each call
     * but equal to Value.BOOLEAN_TRUE or BOOLEAN_FALSE.
     */
    public static Value asValue(boolean pBoolean)
    {
        return new Value(Boolean.toString(pBoolean));
    }

    /**
     * Builds a static Collections call whose two arguments are the given key node and value node,
     * in that order.
     */
    public static Argument singletonMap(Argument pKey, Argument pValue)
    {
        return new MethodInvocation(JavaTypes.JAVA_UTIL_COLLECTIONS, "singletonMap", pKey, pValue);
    }

    public static final Type TYPED = new Type(Typed.class);
    public static final Type TYPE_POLICY = new Type(TypePolicy.class);
}
