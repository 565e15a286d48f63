// Stand-in for the host's configuration: a type named in WebContext's signatures only.
package com.fenterix.clerk.conf;

public interface EntityManagerWrapper {
}
