/*
 * Hands out numbered table and column aliases (TABLE0, TABLE1, … and COL0, …) from two static
 * counters shared by all callers until reset zeroes both.
 */
package com.fenterix.scomp.csql;

public class AliasNameGenerator {

  private static int tableIndex = 0;

  private static int columnIndex = 0;

  public static String nextTableAlias(){
    return "TABLE" + tableIndex++;
  }

  public static String nextColumnAlias(){
    return "COL" + columnIndex++;
  }

  public static void reset(){
    tableIndex = 0;
    columnIndex = 0;
  }
}
