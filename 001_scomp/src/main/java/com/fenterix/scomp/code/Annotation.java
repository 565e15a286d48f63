package com.fenterix.scomp.code;

import java.util.Arrays;

/**
 * A JVM annotation statement.
 * 
 *
 */
public class Annotation implements Statement
{
    /**
     * empty arguments.
     */
    public static final Argument[] NO_ARGS = new Argument[0];

    /**
     * The class of this annotation.
     */
    private Type _annotationType;

    /**
     * Arguments, if any.
     */
    private Argument[] _args;


    /**
     * Creates a new instance.
     * 
     * @param pAnnotationType
     *            the class of the annotation.
     * @param pArgs
     *            Arguments, if any
     */
    public Annotation( Type pAnnotationType, Argument... pArgs )
    {
        // The varargs array is kept, not copied, and may be null when null is passed explicitly;
        // hasArgs and getArgs allow for that.
        _annotationType = pAnnotationType;
        _args = pArgs;
    }


    /**
     * 
     * @return the class of that must be declared in a java source file in order to represent the related annotation.
     */
    public Type getAnnotationType()
    {
        return _annotationType;
    }


    /**
     * 
     * @return <code>true</code> if this instance provides arguments, i.e. if {@link #getArgs()} returns a set with
     *         one ore more members, <code>false</code> otherwise.
     */
    public boolean hasArgs()
    {
        // Both null and zero-length count as no arguments.
        return _args != null && _args.length > 0;
    }


    /**
     * 
     * @return this annotation arguments, if any. Otherwise, an array with zero elements (never <code>null</code>) shall
     *         be returned.
     */
    public Argument[] getArgs()
    {
        // The shared NO_ARGS array has length zero, so handing it out cannot expose mutable
        // contents.
        return _args == null ? NO_ARGS : _args;
    }


    /**
     * Returns a info-sufficient text representation of this annotation.
     * 
     * @return Annotation fully qualified class name and arguments, if any, in text format.
     */
    @Override
    public String toString()
    {
        // With null arguments this prints "null" between the parentheses, unlike getArgs, which
        // yields an empty array.
        return String.format( "@%s(%s)", _annotationType, Arrays.toString( _args ) );
    }


    /** {@inheritDoc} */
    public StatementType getStatementType()
    {
        return StatementType.ANNOTATION;
    }

}
