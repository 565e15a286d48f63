/*
 * Groups several project documents under one PIM id, name and type, wrapping each in a
 * DocInputSource that shares a single project manager. Documents are appended in order through add
 * and read back through getInputSources. Content access, file naming and saving throw
 * UnsupportedOperationException; dispose removes every document from the project manager's cache.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.beans.Document;
import com.fenterix.project.exceptions.ProjectException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Pim implementation around a collection documents with the same id.
 */
public class MultiRdfPimImpl implements Pim {

  // single project manager used for all document operations
  private ProjectManager _projectManager;
  // List of document holders, preserving iteration order
  private List<DocInputSource> _inputSources;
  // pim id
  private String _id;
  // pim name
  private String _name;
  // pim type
  private String _type;

  /**
   * All four arguments are required; a null throws IllegalArgumentException, and the PIM starts
   * with no documents.
   */
  public MultiRdfPimImpl(String pType, String pId, String pName, ProjectManager pProjectManager){
    _projectManager = checkNonNull(pProjectManager, "project manager");
    _id = checkNonNull(pId, "id");
    _name = checkNonNull(pName, "name");
    _type = checkNonNull(pType, "type");
    _inputSources = new ArrayList<DocInputSource>();
  }

  public void add(Document pDoc, boolean pCache) {
    _inputSources.add(new DocInputSource(_projectManager, checkNonNull(pDoc, "doc"), pCache));
  }

  /**
   * Returns the field itself, so changes made by callers affect this PIM.
   */
  public List<DocInputSource> getInputSources() {
    return _inputSources;
  }

  // Pim interface implementation

  @Override
  public Document asDoc() { throw new UnsupportedOperationException(); }

  @Override
  public String getFileExtension() { throw new UnsupportedOperationException(); }

  @Override
  public String getId() { return _id; }

  @Override
  public String getName() { return _name; }

  @Override
  public String getFilename() { throw new UnsupportedOperationException(); }

  @Override
  public void saveAs(File pLocation) { throw new UnsupportedOperationException(); }

  @Override
  public String getType() { return _type; }

  @Override
  public String toString() {
    // Uses the name of the first document, so calling it before any add throws
    // IndexOutOfBoundsException.
    return String.format("Pim[%s|%s|%s]", getType(), _inputSources.get(0).getDoc().getOneName(), getId());
  }

  public void dispose() {
    // A document that cannot be removed from the cache is logged, and the loop continues with the
    // rest.
    for(DocInputSource inputSource : _inputSources) {
      try {
        _projectManager.removeFromCache(inputSource.getDoc());
      }
      catch (ProjectException e) {
        LoggerFactory.getLogger(MultiRdfPimImpl.class).error(e.getMessage(), e);
      }
    }
  }

  protected static <T> T checkNonNull(T t, String pParamName) {
    if (t == null) {
      throw new IllegalArgumentException("Null " + pParamName + "not allowed");
    }
    return t;
  }
}
