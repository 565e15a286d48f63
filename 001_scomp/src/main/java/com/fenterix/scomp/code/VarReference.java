package com.fenterix.scomp.code;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;

/**
 * A Var whose name and type come from the Var stored in the Context under _ref.
 */
public class VarReference extends Var
{
    private Context _context;
    private Object _ref;

    public VarReference(Object pRef, Context pContext)
    {
        // Both are required. A null context or key fails here rather than at the first lookup.
        _context = checkNonNull(pContext);
        _ref = checkNonNull(pRef);
    }

    public String getName()
    {
        return retrieveVar().getName();
    }

    public Type getType()
    {
        return retrieveVar().getType();
    }

    @Override
    public String toString()
    {
        return retrieveVar().toString();
    }

    @Override
    public Object clone()
    {
        // The copy shares the same key and context, so both resolve to the same Var.
        return new VarReference(_ref, _context);
    }

    // the referenced Var is looked up in the context on every call, so it
    // may be resolved after this reference has been created
    private Var retrieveVar()
    {
        try
        {
            // The context entry must be a Var, or this cast throws ClassCastException.
            return (Var)_context.get(_ref);
        }
        catch (BuildException bex)
        {
            // getName and getType cannot throw checked exceptions, so a failed lookup becomes an
            // unchecked exception with the cause kept.
            throw new IllegalStateException(
                    String.format("Attempt to resolve deferred reference %s yielded an exception", _ref), bex);
        }
    }
}
