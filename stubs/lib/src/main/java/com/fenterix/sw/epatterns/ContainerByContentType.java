// Stand-in for the RDF toolkit: how a container's members must cover the elements looked for.
package com.fenterix.sw.epatterns;

public enum ContainerByContentType {
    ALL
}
