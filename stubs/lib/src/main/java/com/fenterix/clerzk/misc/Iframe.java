// Stand-in for the ZK-based UI runtime class Iframe: only its name is used, by generated code.
package com.fenterix.clerzk.misc;

public class Iframe {
}
