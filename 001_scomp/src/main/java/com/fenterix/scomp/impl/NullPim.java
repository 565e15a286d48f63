package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.InputStreamUnavailable;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.beans.Document;

import java.io.File;
import java.io.InputStream;

/**
 * A fake {@link com.fenterix.clerk.scomp.Pim PIM} implementation for which every method raises a
 * {@link UnsupportedOperationException UnsupportedOperationException} exception, with the sole exceptions of the setter
 * and getter for file name and the getters {@link #getName()}, {@link #getId()}, {@link #getType()} and
 * {@link #getFileExtension()}, which work as expected.
 */
public class NullPim implements Pim {

  // Private variables
  // id, name, type, file name
  private String _id, _name, _type, _filename;


  /**
   * Id, name and type are required. The filename stays null until setFilename is called.
   */
  public NullPim(String pId, String pName, String pType) {
    _id = checkNonNull(pId);
    _name = checkNonNull(pName);
    _type = checkNonNull(pType);
  }

  // Pim interface implementation
  @Override
  public String getId() { return _id; }

  @Override
  public String getName() { return _name; }

  @Override
  public String getType() { return _type; }

  @Override
  public String getFilename() { return _filename; }

  /**
   * Accepts null, unlike the constructor arguments.
   */
  public void setFilename(String pFilename) {
    _filename = pFilename;
  }

  @Override
  public Document asDoc() { throw new UnsupportedOperationException(); }

  @Override
  public void saveAs(File pLocation) { throw new UnsupportedOperationException(); }

  /**
   * The extension is the type itself, e.g. type "ttl" gives extension "ttl".
   */
  @Override
  public String getFileExtension() { return getType(); }

  public InputStream getContent() throws InputStreamUnavailable { throw new UnsupportedOperationException(); }
  // Common stuff
  protected static <T> T checkNonNull(T pArg) {
    if (pArg == null) {
      throw new IllegalArgumentException("Null not allowed");
    }
    return pArg;
  }

}
