/*
 * Function bound to an incident edge set t and a mode s; apply switches on s and, in each branch,
 * reads a static int from a different AbstractBaseGraph companion class before the throw.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class b implements Function {
    public final int s;
    public final IncidentEdgeSet t;

    public b(IncidentEdgeSet incidentEdgeSet, int i) {
        this.s = i;
        this.t = incidentEdgeSet;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.s) {
            case 0:
                {
                    int value = AbstractBaseGraph$3$1.s;
                    throw null;
                }
            default:
                {
                    int value = AbstractBaseGraph$3$2.s;
                    throw null;
                }
        }
    }
}
