// Stand-in for AChartEngine's GraphicalView (org.achartengine 1.2.0 is not served): no chart
// renderer, it draws each series as a plain polyline across the view, in its renderer's colour and
// line width.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = renderer.getSeriesRendererAt(s);
            paint.setColor(r.getColor());
            paint.setStrokeWidth(r.getLineWidth());
            // Unlike AChartEngine, which scales all series to the renderer's axis ranges or to
            // shared data bounds, each series here is scaled on its own, from zero to its largest
            // value, at least 1.
            double maxX = 1, maxY = 1;
            for (int i = 0; i < series.getItemCount(); i++) {
                maxX = Math.max(maxX, series.getX(i));
                maxY = Math.max(maxY, series.getY(i));
            }
            for (int i = 1; i < series.getItemCount(); i++) {
                canvas.drawLine(x(series.getX(i - 1), maxX), y(series.getY(i - 1), maxY),
                        x(series.getX(i), maxX), y(series.getY(i), maxY), paint);
            }
        }
    }

    private float x(double value, double max) { return (float) (value / max * getWidth()); }

    private float y(double value, double max) { return (float) (getHeight() - value / max * getHeight()); }
}
