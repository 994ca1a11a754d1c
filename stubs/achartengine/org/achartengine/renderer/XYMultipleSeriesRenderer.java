// Stand-in for AChartEngine's XYMultipleSeriesRenderer (org.achartengine 1.2.0 is not served): the
// renderers of a chart's series; labels, axis and margin colours and panning are kept but not drawn.
// The fields carry the names the speed test sets: D the series renderers, P/Q the x/y label counts,
// v/u the x/y axis colours, U/V panning along x/y, Y the margins colour.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    public final List<XYSeriesRenderer> D = new ArrayList<>();
    public int P = 5;
    public int Q = 5;
    public int v;
    public int u;
    public boolean U = true;
    public boolean V = true;
    public int Y;

    public int getSeriesRendererCount() {
        return D.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return D.get(index);
    }
}
