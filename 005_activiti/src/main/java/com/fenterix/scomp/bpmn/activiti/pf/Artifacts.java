/*
 * Holds the params map variable that generated code fills, plus a Groovy script that syncs that
 * map with a process execution. The script first copies execution variables into each writable,
 * standalone Variable in params. It captures the value for a LiteralVar and sets it otherwise. It
 * then writes each Condition's isVerified result back as an execution variable named by its params
 * key.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Var;

public class Artifacts{
  public static final Var PARAMS=new Var( "params", JavaTypes.JAVA_UTIL_MAP );
  /**
   * The script expects variables named params and execution to be bound when it runs, since it
   * reads both without declaring them.
   */
  public static final String CONDITION_UPDATE_SCRIPT=
    "for( Object o: params.values() ) {\n"+
    "\t if( !( o instanceof com.fenterix.clerk.pfe.api.Variable ) )\n"+
    "\t\tcontinue;\n"+
    "    com.fenterix.clerk.pfe.api.Variable  var = o as com.fenterix.clerk.pfe.api.Variable ;\n"+
    "    if(var.isReadOnly() || !var.isStandalone() )\n"+
    "       continue;\n"+
    "    if( o instanceof com.fenterix.clerk.pfe.api.var.LiteralVar ) {\n"+
    "        o.capture( execution.getVariable( o.getName() ) );\n"+
    "    } else{\n"+
    "        o.setValue( execution.getVariable( o.getName() ) );\n"+
    "    }\n"+
    "}\n"+
    "\n"+
    "for( java.util.Map.Entry entry: params.entrySet() ) {   \n"+
    "    if( entry.getValue() instanceof com.fenterix.clerk.pfe.api.condition.Condition ) {\n"+
    "\t\t execution.setVariable( entry.getKey(), entry.getValue().isVerified() );\n"+
    "    }\n"+
    "}";
}
