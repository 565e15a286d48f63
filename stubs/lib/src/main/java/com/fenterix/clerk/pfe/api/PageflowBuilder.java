// Stand-in for the pageflow runtime class PageflowBuilder: only its name is used, by generated code.
package com.fenterix.clerk.pfe.api;

public class PageflowBuilder {
}
