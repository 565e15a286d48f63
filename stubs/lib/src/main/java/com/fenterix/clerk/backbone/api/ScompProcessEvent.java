// Stand-in for a host event type, named in WebContext's signatures only.
package com.fenterix.clerk.backbone.api;

public interface ScompProcessEvent {
}
