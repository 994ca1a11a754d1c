// Stand-in for AChartEngine's XYSeriesRenderer (org.achartengine 1.2.0 is not served): the colour
// and line width a series is drawn with; its fill lines and point filling are kept but not drawn.
// The fields carry the names the speed test sets: s the colour, x the line width, t point filling,
// u the fill lines (a fill line's colour is its t).
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    public int s;
    public float x = 1;
    public boolean t;
    public final List<FillOutsideLine> u = new ArrayList<>();

    public static class FillOutsideLine {
        public int t;
    }

    public int getColor() {
        return s;
    }

    public float getLineWidth() {
        return x;
    }
}
