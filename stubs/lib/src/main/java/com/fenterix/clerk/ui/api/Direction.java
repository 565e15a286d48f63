// Stand-in for the UI runtime class Direction: only its name is used, by generated code.
package com.fenterix.clerk.ui.api;

public class Direction {
}
