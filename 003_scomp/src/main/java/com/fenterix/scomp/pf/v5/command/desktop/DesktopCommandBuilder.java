/*
 * Generates the statements for a desktop command. It first declares the command variable. When the
 * command lists desktop elements, it also declares a set variable, adds each element's name to it
 * and maps that set onto the command's "desktopComponents" property. The subclasses in this
 * package override only getCommandType.
 */
package com.fenterix.scomp.pf.v5.command.desktop;

import com.fenterix.desktop.beans.DesktopCommand;
import com.fenterix.desktop.beans.DesktopElement;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DesktopCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    List<Statement> stmnts = new ArrayList<>(5);
    Var command = commandAsVar(pArtifact, pContext);
    stmnts.add(buildVarDeclaration(command));
    DesktopCommand dc = (DesktopCommand)pArtifact;
    // The set and its mapping are produced only when the artifact reports desktop elements.
    if (dc.hasOnDesktopElement()) {
      Collection<DesktopElement> desktopElements = dc.getOnDesktopElement();
      // An empty collection yields no set and no mapping, so the result is just the declaration.
      if (!(desktopElements.isEmpty())) {
        // The set's name comes from the command variable's name; for example, a command named cmd
        // gives cmdTargets.
        Var targets = new Var(command.getName() + "Targets", JavaTypes.JAVA_UTIL_SET);
        stmnts.add(new VarDeclaration(targets, new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHSET)));
        for (DesktopElement de : desktopElements) {
          // Each element adds one call, passing its name from identity2name as a Groovy-quoted
          // value, in the collection's iteration order.
          stmnts.add(new MethodInvocation(targets, "add", new Argument[] {
              new Value(Utils.identity2name(de), ValueQuote.DEFAULT_GROOVY)
          }));
        }
        // The mapping follows all the add calls in the list, so the set is filled before it is
        // assigned.
        stmnts.add(buildMapping(command, "desktopComponents", targets));
      }
    }
    return stmnts;
  }
}
