/*
 * Statement kinds; MethodDeclaration, MethodInvocation, PackageDeclaration, ReturnStatement and
 * VarDeclaration each report their like-named constant.
 */
package com.fenterix.scomp.code;

public enum StatementType
{
    ASSIGNMENT,
    ANNOTATION,
    CONSTRUCTOR_INVOCATION,
    METHOD_INVOCATION,
    METHOD_DECLARATION,
    VAR_DECLARATION,
    IMPORT,
    PACKAGE_DECLARATION,
    RETURN,
    IF_THEN_ELSE
}
