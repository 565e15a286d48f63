// Stand-in for the reports runtime class DirectValueRenderer: only its name is used, by generated code.
package com.fenterix.clerk.reports.api.renderers;

public class DirectValueRenderer {
}
