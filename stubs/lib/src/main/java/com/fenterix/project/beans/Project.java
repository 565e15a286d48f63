// Stand-in for the project metamodel: the project described by project.ttl.
package com.fenterix.project.beans;

public interface Project extends Metaobject {
}
