// Stand-in for the RDF-to-beans layer: the invalidity reasons gathered for a bean.
package com.fenterix.sw.tools.r2b;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Validity implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<InvalidityReason> _reasons = new ArrayList<InvalidityReason>();

    public void addInvalidityReason(InvalidityReason pReason) {
        _reasons.add(pReason);
    }

    public boolean isValid() {
        return _reasons.isEmpty();
    }

    public Collection<InvalidityReason> getInvalidityReasons() {
        return Collections.unmodifiableList(_reasons);
    }

    @Override
    public String toString() {
        return _reasons.toString();
    }
}
