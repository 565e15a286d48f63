// Stand-in for the RDF-to-beans layer: a bean space that keeps its beans (as BasicBeanSpace already does).
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.Model;
import com.fenterix.sw.util.IDGenerator;

public class CachedBeanSpace extends BasicBeanSpace {

    public CachedBeanSpace(Model pModel, AbstractHelper pHelper, IDGenerator pIdGenerator) {
        super(pModel, pHelper, pIdGenerator);
    }
}
