package com.fenterix.scomp.function.math;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.function.AbstractFunctionBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.function.Operation;

/**
 * A builder class for the operation function
 */
public class OperationBuilder extends AbstractFunctionBuilder {
    
    public OperationBuilder() {
    }
    
    /**
     * Gets any arguments that are required to be passed to the function creation
     * @param pArtifact The artifact being built
     * @param pContext The current Context
     * @param pConstantResolver The constant resolver
     * @return An array of Arguments for the function
     * @throws BuildException
     */
    @Override
    protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        // The artifact must be an Operation, or this cast throws ClassCastException.
        Operation op = (Operation)pArtifact;
        Argument apply = pContext.get(op.getOneOnContentHolder());
        Argument using = pContext.get(op.getOneUsing());
        // The content must be a LiteralDescription; its datatype constant becomes a third argument
        // after the two operands.
        Argument datatype = SwTypes.asDtValue(Utils.getDTConstant((LiteralDescription)op.getOneContent()));
        
        // The order is fixed: the on-content operand, then the using operand, then the datatype.
        return new Argument[] {apply, using, datatype};
    }
    
    /**
     * Gets the type of the function
     * @param pArtifact The artifact
     * @return The type of the function
     */
    @Override
    protected Type getFunctionType(RdfBean pArtifact) {
        Operation o = (Operation)pArtifact;
        Type op = null;
        // Each operation maps to exactly one VarTypes constant; add a case here when an operation
        // is added.
        switch (o.getOperation()) {
            case SUBTRACT:
                op = VarTypes.SUBSTRACTION;
                break;
            case DIVIDE:
                op = VarTypes.DIVISION;
                break;
            case SUM:
                op = VarTypes.ADDITION;
                break;
            case MULTIPLY:
                op = VarTypes.MULTIPLICATION;
                break;
            case REMAINDER:
                op = VarTypes.REMAINDER;
                break;
            default:
                break;
        }
        return op;
    }
}
