/*
 * Common interface of statement nodes, each reporting its kind as a StatementType constant.
 */
package com.fenterix.scomp.code;

import java.io.Serializable;

public interface Statement extends Serializable
{
    StatementType getStatementType();
}
