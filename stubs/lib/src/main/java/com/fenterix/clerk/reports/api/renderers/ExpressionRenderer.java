// Stand-in for the reports runtime class ExpressionRenderer: only its name is used, by generated code.
package com.fenterix.clerk.reports.api.renderers;

public class ExpressionRenderer {
}
