// Stand-in for the pageflow runtime: a name the generated code uses.
package com.fenterix.clerk.pfe.api.condition;

public class FileContainsText {
}
