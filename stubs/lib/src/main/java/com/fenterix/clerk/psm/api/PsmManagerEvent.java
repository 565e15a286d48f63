// Stand-in for a host event type, named in WebContext's signatures only.
package com.fenterix.clerk.psm.api;

public interface PsmManagerEvent {
}
