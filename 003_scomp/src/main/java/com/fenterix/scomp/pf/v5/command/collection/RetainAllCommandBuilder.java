/*
 * Supplies PfTypes.RETAIN_ALL; the inherited build maps the collection plus any arg and position
 * the bean defines.
 */
package com.fenterix.scomp.pf.v5.command.collection;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class RetainAllCommandBuilder extends CollectionCommandBuilder {


    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.RETAIN_ALL;

    }
}
