// Stand-in for the pageflow runtime class WebService: only its name is used, by generated code.
package com.fenterix.clerk.pfe.impl.commands.ws;

public class WebService {
}
