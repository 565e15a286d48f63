/*
 * Presents one project document as a PIM by delegating to a DocInputSource built around it. Name,
 * file name, type and id are read from the document on each call. The format's string form serves
 * as both type and file extension, and the identity's URI serves as the id. Content and saving go
 * through the input source.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.InputStreamUnavailable;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;

import java.io.File;
import java.io.InputStream;

/**
 * Document-based Pim implementation.
 */
public class PimImpl implements Pim {

  // Input source
  private DocInputSource _inputSource;

  /**
   * A null manager or document throws IllegalArgumentException before the input source is built.
   */
  public PimImpl(ProjectManager pPManager, Document pDoc, boolean pCache) {
    checkNonNull(pPManager);
    checkNonNull(pDoc);
    _inputSource = new DocInputSource(pPManager, pDoc, pCache);
  }

  // Pim interface implementation
  public InputStream getContent() throws InputStreamUnavailable {
    try {
      return _inputSource.getInputStream();
    }
    catch(Exception e) {
      // Any failure, unchecked ones included, is rethrown as the checked InputStreamUnavailable.
      throw new InputStreamUnavailable(e);
    }
  }
  @Override
  public String getName() {
    return _inputSource.getDoc().getOneName();
  }

  @Override
  public String getFilename() {
    return _inputSource.getDoc().getFileName();
  }

  @Override
  public String getType() {
    return _inputSource.getDoc().getFormat().toString();
  }

  @Override
  public String getFileExtension() {
    // The extension equals the type, i.e. the document format's toString value.
    return getType();
  }

  @Override
  public String getId() {
    return _inputSource.getDoc().getIdentity().asURIRef().getURI();
  }

  @Override
  public Document asDoc() {
    return _inputSource.getDoc();
  }

  @Override
  public void saveAs(File pLocation) {
    _inputSource.saveInto(pLocation);
  }

  public String toString() {
    return String.format("Pim[%s|%s|%s]", getType(), asDoc().getOneName(), getId());
  }

  protected DocInputSource getInputSource() {
    return _inputSource;
  }
  // Common stuff

  protected static <T> T checkNonNull(T pArg) {
    if (pArg == null) {
      throw new IllegalArgumentException("Null not allowed");
    }
    return pArg;
  }
}
