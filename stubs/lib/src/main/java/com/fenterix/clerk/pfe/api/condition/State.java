// Stand-in for the pageflow runtime class State: only its name is used, by generated code.
package com.fenterix.clerk.pfe.api.condition;

public class State {
}
