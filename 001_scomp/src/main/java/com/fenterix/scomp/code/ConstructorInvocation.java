package com.fenterix.scomp.code;

import java.util.Arrays;
import java.util.List;

/**
 * Statement implying generation of a new object with one or more initialization parameters.
 * 
 *
 */
public class ConstructorInvocation extends MethodInvocation implements Argument, Statement
{
    /**
     * Empty arguments.
     */
    private static final Argument[] NO_ARGS = new Argument[0];
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6860405958706510592L;
    /**
     * The type of the object instantiated, also representing the name of the constructor part of the statement
     */
    private Type _type;


    /**
     * Creates a no-argument ConstructorInvocation.
     * 
     * @param pType
     *            the type of the object instantiated by this constructor invocation.
     */
    public ConstructorInvocation( Type pType )
    {
        // Passes a shared empty array so getArgs never yields null for this constructor.
        this( pType, NO_ARGS );
    }


    /**
     * Creates an instance with the given argument expressions.
     */
    public ConstructorInvocation( Type pType, Argument... pArgs )
    {
        // The method text is derived from the type, for example "new Foo" when the type prints as
        // "Foo"; a null type gives "new null".
        super( type2method( pType ), pArgs );
        _type = pType;
    }


    /**
     * Creates an instance with a list of argument expressions.
     */
    public ConstructorInvocation( Type pType, List<Argument> pArgs )
    {
        // A null or empty list becomes the shared empty array.
        this( pType, toArray( pArgs ) );
    }


    /**
     * Creates an empty instance.
     */
    public ConstructorInvocation()
    {
    }


    /**
     * @return The type instantiated
     */
    public Type getType()
    {
        return _type;
    }


    /**
     * @param pType
     *            the type of the object that will be instantiated by this constructor call.
     */
    public void setType( Type pType )
    {
        // The type and method text are kept consistent; setting one without the other would
        // desynchronize them.
        _type = pType;
        // Note that the method is set even if <code>pType</code> is null
        super.setMethod( type2method( pType ) );
    }


    /**
     * Sets the arguments required by this instance. This is an ordered list (according with the
     * position of the parameter to be satisfied in the method).
     */
    public void setArgs( List<Argument> pArgs )
    {
        // The list must be non-null here, unlike the list constructor, which accepts null.
        Argument[] args = new Argument[pArgs.size()];
        pArgs.toArray( args );
        setArgs( args );
    }


    /**
     * Expected to return CONSTRUCTOR_INVOCATION except in subclasses.
     * 
     * @return CONSTRUCTOR_INVOCATION
     */
    @Override
    public StatementType getStatementType()
    {
        return StatementType.CONSTRUCTOR_INVOCATION;
    }


    /**
     * @return NEW_OBJECT
     */
    public ArgumentType getArgumentType()
    {
        return ArgumentType.NEW_OBJECT;
    }


    @Override
    public boolean equals( Object o )
    {
        if( this == o ) return true;
        // Uses getClass, so an ArrayInitialization never equals a ConstructorInvocation with the
        // same type and arguments.
        if( o == null || getClass() != o.getClass() ) return false;

        ConstructorInvocation that = (ConstructorInvocation) o;

        Argument[] args = getArgs();
        // The method text is not compared because it is derived from the type compared below.
        if( !Arrays.equals( args, that.getArgs() ) ) return false;

        return _type != null ? _type.equals( that._type ) : that._type == null;
    }


    @Override
    public int hashCode()
    {
        // Hashes the same fields as equals so equal instances hash alike.
        int result = _type != null ? _type.hashCode() : 0;
        result = 31 * result + ( getArgs() != null ? Arrays.hashCode( getArgs() ) : 0 );
        return result;
    }


    @Override
    public String toString()
    {
        // A missing or empty argument list prints as "new Foo(  )"; otherwise it prints the
        // bracketed argument list.
        return String.format( "new %s( %s )", _type,
            getArgs() == null || getArgs().length == 0 ? "" : Arrays.toString( getArgs() ) );
    }


    /**
     * Converts a list of arguments to an array. If the list is empty or <code>null</code>, an empty array will be
     * returned.
     * 
     * @param pArgs
     *            argument list. <code>null</code> permitted.
     * @return an array with the elements of <code>pArgs</code>
     */
    private static Argument[] toArray( List<Argument> pArgs )
    {
        Argument[] aux;
        if( pArgs == null || pArgs.isEmpty() )
        {
            aux = NO_ARGS;
        } else
        {
            aux = new Argument[pArgs.size()];
            pArgs.toArray( aux );
        }//if
        return aux;
    }


    /**
     * Creates a representation of the constructor method statement.
     * 
     * @param pType
     *            The type of the object that will be instantiated by this constructor call.
     * @return A string representation that enables building a statement like new SomeType()
     */
    private static String type2method( Type pType )
    {
        return String.format( "new %s", pType );
    }

}
