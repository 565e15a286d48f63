// Stand-in for the project metamodel: a document format; its toString() is the pim type.
package com.fenterix.project.beans;

public interface Format {
}
