/*
 * Supplies PfTypes.DELETE_POSITION; the inherited build adds arg and position mappings where the
 * bean defines them.
 */
package com.fenterix.scomp.pf.v5.command.collection;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class RemoveByPosCommandBuilder extends CollectionCommandBuilder {
    @Override
    protected Type getCommandType(final RdfBean pCommand) {
        return PfTypes.DELETE_POSITION;
    }
}
