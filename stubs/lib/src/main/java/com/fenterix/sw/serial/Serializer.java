// Stand-in for the RDF toolkit: writes models as RDF/XML or Turtle.
package com.fenterix.sw.serial;

import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;

import java.io.File;

public interface Serializer {

    void setPretty(boolean pPretty);

    void serialize(Model pModel, Syntax pSyntax, File pFile) throws SerializationException;

    String serialize(Model pModel, Syntax pSyntax) throws SerializationException;
}
