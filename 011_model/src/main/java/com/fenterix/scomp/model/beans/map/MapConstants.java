/*
 * Shared mapping constants: string and anyURI column lengths used by AbstractColumn, plus a CLOB
 * datatype URI.
 */
package com.fenterix.scomp.model.beans.map;

public class MapConstants {

  public static final String CLOB_TYPE = "http://www.w3.org/2001/XMLSchema#CLOB";
  public static final int ANYURI_LENGTH = 60;
  public static final int DEFAULT_STRING_LENGTH = 50;
 

}
