// Stand-in for AChartEngine's XYSeriesRenderer (org.achartengine 1.2.0 is not served): the colour
// and line width a series is drawn with; its fill lines and point filling are kept but not drawn.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer {
    private int color;
    private float lineWidth = 1;
    private boolean fillPoints;
    private final List<FillOutsideLine> fillOutsideLines = new ArrayList<>();

    public static class FillOutsideLine {
        public enum Type { BOUNDS_ALL }

        private final Type type;
        private int color;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fillOutsideLines.add(fill);
    }
}
