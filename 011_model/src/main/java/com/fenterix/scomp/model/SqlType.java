/*
 * Statement kinds. SqlSentence sorts by the declaration order of these constants, so reordering
 * them reorders sentences.
 */
package com.fenterix.scomp.model;

public enum SqlType {
    DROP_SEQUENCE,
    DROP_INDEX,
    CREATE_TABLE,
    ALTER_TABLE_RENAME,
    ALTER_TABLE_DROP_FOR_REPLACE,
    ALTER_TABLE_ADD,    
    CREATE_SEQUENCE,
    CREATE_TRIGGER,
    UPDATE,
    ALTER_TABLE_DROP,
    DROP_TABLE,    
    CREATE_INDEX
}
