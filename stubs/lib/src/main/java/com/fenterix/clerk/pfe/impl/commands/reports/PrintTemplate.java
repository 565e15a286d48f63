// Stand-in for the pageflow runtime class PrintTemplate: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.reports;

public class PrintTemplate {
}
