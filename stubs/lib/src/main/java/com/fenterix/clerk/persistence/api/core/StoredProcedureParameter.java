// Stand-in for the persistence runtime class StoredProcedureParameter: only its name is used, by generated code.
package com.fenterix.clerk.persistence.api.core;

public class StoredProcedureParameter {
}
