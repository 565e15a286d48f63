// Stand-in for the pageflow runtime class StartProcessInstance: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.bpm;

public class StartProcessInstance {
}
