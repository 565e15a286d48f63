// Stand-in for the reports runtime class FunctionRenderer: only its name is used, by generated code.
package com.fenterix.clerk.reports.api.renderers;

public class FunctionRenderer {
}
