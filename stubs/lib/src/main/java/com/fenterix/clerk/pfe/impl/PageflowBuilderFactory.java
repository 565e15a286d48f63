// Stand-in for the pageflow runtime class PageflowBuilderFactory: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl;

public class PageflowBuilderFactory {
}
