// Stand-in for the project metamodel: anything the project manager describes (the project, its documents).
package com.fenterix.project.beans;

import com.fenterix.commons.beans.HasName;

public interface Metaobject extends HasName {
}
