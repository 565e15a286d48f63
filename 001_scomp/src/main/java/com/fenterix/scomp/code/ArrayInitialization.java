package com.fenterix.scomp.code;

import java.util.List;

/**
 * Array invocations.
 * 
 *
 */
public class ArrayInitialization extends ConstructorInvocation
{
    /**
     * For serialization purposes.
     */
    private static final long serialVersionUID = -1523982828738693315L;


    /**
     * Creates an empty array initialization.
     */
    public ArrayInitialization()
    {
        // Leaves type and method unset, as in the no-argument ConstructorInvocation constructor.
        super();
    }


    /**
     * Creates an array initialization statement.
     * 
     * @param pType
     *            the component type of this array.
     * @param pArgs
     *            arguments that will be passed to the constructor. The constructor will be a "syntactic sugar" anyway
     *            since this is a special case of {@link ConstructorInvocation} whose type is an array.
     */
    public ArrayInitialization( Type pType, Argument... pArgs )
    {
        // The component type becomes the inherited type, so the derived method text is "new "
        // followed by the component type.
        super( pType, pArgs );
    }


    /**
     * Creates an array initialization statement.
     * 
     * @param pType
     *            the component type of this array.
     * @param pArgs
     *            arguments that will be passed to the constructor. The constructor will be a "syntactic sugar" anyway
     *            since this is a special case of {@link ConstructorInvocation} whose type is an array.
     */
    public ArrayInitialization( Type pType, List<Argument> pArgs )
    {
        super( pType, pArgs );
    }


    /**
     * @return a <code>NEW_ARRAY</code> ArgumentType.
     */
    @Override
    public ArgumentType getArgumentType()
    {
        // Only the argument kind differs; the statement type stays CONSTRUCTOR_INVOCATION as
        // inherited.
        return ArgumentType.NEW_ARRAY;
    }

}
