// Stand-in for a host event type, named in WebContext's signatures only.
package com.fenterix.clerk.persistence.api.database;

public interface DatabaseEvent {
}
