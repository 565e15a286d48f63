// Stand-in for the pageflow runtime: a name the generated code uses.
package com.fenterix.clerk.pfe.api.var;

public class I18NReference {
}
