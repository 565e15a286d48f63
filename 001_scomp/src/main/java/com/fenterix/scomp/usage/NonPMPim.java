/*
 * In-memory Pim of type SampleType whose content is the string given at construction. getContent
 * serves that string as UTF-8 bytes through a fresh stream on each call, and saveAs copies the
 * same stream into a regular file it creates when needed. The id is a constant that getName and,
 * by default, getFilename return, so every instance shares one id.
 */
package com.fenterix.scomp.usage;

import com.fenterix.clerk.scomp.InputStreamUnavailable;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.beans.Document;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Testing intended class, fake implementation
 */
public class NonPMPim implements Pim {

    /**
     * Source text, encoded anew on every getContent call.
     */
    private String _content;
    /**
     * Optional override for getFilename; while null the constant id is used instead.
     */
    private String _filename;

    public NonPMPim(String pContent) {
        _content = pContent;
    }

    @Override
    public String getName() {
        return getId();
    }

    @Override
    public String getType() {
        return "SampleType";
    }

    public String getFilename() {
        // E.g. before any setFilename call this returns the id; after setFilename("a.pim") it
        // returns a.pim.
        return _filename == null ? getId() : _filename;
    }

    public void setFilename(String pFilename) {
        _filename = pFilename;
    }

    public InputStream getContent() throws InputStreamUnavailable {
        try {
        	// Each call builds a new stream over the bytes, so one reader never exhausts
        	// another's; the checked encoding exception is rethrown unchecked.
        	return new ByteArrayInputStream(_content.getBytes("UTF8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveAs(File pLocation) {
        checkNonNull(pLocation);
        // A missing file is created first, so the isDirectory and canWrite checks below run on a
        // real entry.
        if (!pLocation.exists()) {
            try {
                // createNewFile returns false when the entry already exists by then, and that case
                // is rejected the same way as an I/O error.
                if (!pLocation.createNewFile()) {
                    throw new IllegalArgumentException(
                            "Cannot create yet not existing location "
                                    + pLocation.getAbsolutePath());
                }
            } catch (IOException e) {
                throw new IllegalArgumentException(
                        "Cannot create yet not existing location "
                                + pLocation.getAbsolutePath());
            }
        }
        // An existing directory at the location is refused rather than written into.
        if (pLocation.isDirectory()) {
            throw new IllegalArgumentException("Not a regular file: "
                    + pLocation.getAbsolutePath());
        }
        if (!pLocation.canWrite()) {
            throw new IllegalArgumentException("Cannot write on: "
                    + pLocation.getAbsolutePath());
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pLocation);
            byte[] buffer = new byte[2048];

            // The loop copies up to 2048 bytes at a time, writes only the count actually read and
            // stops when read returns -1.
            InputStream content = getContent();
            // Write in reasonably sized chunks
            for (int read = content.read(buffer); read != -1; read = content
                    .read(buffer)) {
                fos.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure while opening, reading or writing, including one from getContent,
            // surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // Close failures are only printed, so they never replace an exception already thrown
            // by the copy.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getFileExtension() {
        return "pim";
    }

    @Override
    public String getId() {
        return "Some sample pim";
    }

    /**
     * Not supported operation
     */
    public Document asDoc() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns its argument so it can be used inline; null becomes IllegalArgumentException.
     */
    protected static <T> T checkNonNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException("Null not allowed");
        }
        return t;
    }
}
