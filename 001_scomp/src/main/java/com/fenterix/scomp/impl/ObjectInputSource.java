/*
 * Exposes a serializable object as an input source by Java-serializing it. getInputStream writes
 * the object to a new temporary file on each call and returns an ObjectInputStream reading that
 * file. _saveInto writes the same serialized form to a given location.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.commons.DeleteOnCloseFileInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Used to extract data from a Java serializable object.
 */
public class ObjectInputSource extends AbstractInputSource {

  // private members
  private Serializable _serializable;


  public ObjectInputSource(Serializable pSerializable) {
    _serializable = checkNonNull(pSerializable);
  }

  // InputSource interface implementation
  @Override
  public InputStream getInputStream() {
    // Every call writes its own uniquely named file in java.io.tmpdir.
    ObjectOutputStream out = null;
    try {
      File constantsSerFile = File.createTempFile("CONSTANTS", ".ser");
      out = new ObjectOutputStream(new FileOutputStream(constantsSerFile));
      out.writeObject(_serializable);
      // Flushing before the reader is built matters because the ObjectInputStream constructor
      // reads the stream header from the file right away.
      out.flush();

      return new ObjectInputStream(new DeleteOnCloseFileInputStream(constantsSerFile));
    } catch (IOException e) {
      // I/O failures surface as unchecked RuntimeException; the writer is closed in finally either
      // way.
      throw new RuntimeException(e);
    } finally {
      close(out);
    }
  }

  @Override
  protected void _saveInto(File pLocation) {
    ObjectOutputStream out = null;
    try {
      out = new ObjectOutputStream(new FileOutputStream(pLocation));
      out.writeObject(_serializable);
      out.flush();
    } catch (Exception ex) {
      // Any failure, checked or not, is wrapped in RuntimeException, and the stream is closed in
      // finally.
      throw new RuntimeException(ex);
    } finally {
      close(out);
    }
  }
}
