/*
 * Exposes a Properties object as an input source in the standard properties text format, either as
 * an in-memory UTF-8 stream or written to a file.
 */
package com.fenterix.scomp.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Properties;

/**
 * Used to extract data from a Java Properties object.
 */
public class PropertiesInputSource extends AbstractInputSource {

  // private members
  private Properties _properties;


  public PropertiesInputSource(Properties pProperties) {
    _properties = checkNonNull(pProperties);
  }

  // InputSource interface implementation
  @Override
  public InputStream getInputStream() {
    try {
      StringWriter sw = new StringWriter();
      // With a null comment, store writes no comment line, only its date line and the entries; the
      // text is then encoded as UTF-8 bytes.
      _properties.store(sw, null);
      sw.flush();
      return new ByteArrayInputStream(sw.toString().getBytes("UTF8"));
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void _saveInto(File pLocation) {
    Writer writer = null;
    try {
      writer = new OutputStreamWriter(new FileOutputStream(pLocation), "UTF8");
      // The empty comment makes store write a lone "#" line, so the saved file has one more line
      // than the stream from getInputStream.
      _properties.store(writer, "");
    } catch (IOException e) {
      // I/O failures become unchecked, and the writer is closed in finally whether or not store
      // succeeded.
      throw new RuntimeException(e);
    } finally {
      close(writer);
    }
  }
}
