/*
 * Runnable that plots a list of numbers as a line chart and puts the chart at the top of a
 * LinearLayout. It copies the list and adds each value to an XYSeries with its position as x (0,
 * 1, 2, …). It then wraps the series in a dataset and has ChartFactory build a line chart view
 * drawn with the given renderer. All three kind values run these same steps: kind 0 counts x in a
 * double and the others in an int, which gives the same points.
 */
package unnamed;

import android.widget.LinearLayout;

import com.selvotix.ninexplayer.activities.SpeedTestActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.achartengine.ChartFactory;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class SpeedChartBuilder implements Runnable {
    public final int kind;
    /**
     * Elements must be Numbers; any other element fails the cast during run.
     */
    public final ArrayList values;
    public final SpeedTestActivity activity;
    /**
     * The same renderer styles every chart this instance builds.
     */
    public final XYMultipleSeriesRenderer renderer;
    public final LinearLayout layout;

    public SpeedChartBuilder(ArrayList arrayList, SpeedTestActivity speedTestActivity, XYMultipleSeriesRenderer renderer, LinearLayout linearLayout, int kind) {
        this.kind = kind;
        this.values = arrayList;
        this.activity = speedTestActivity;
        this.renderer = renderer;
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = this.layout;
        XYMultipleSeriesRenderer renderer = this.renderer;
        SpeedTestActivity speedTestActivity = this.activity;
        ArrayList arrayList = this.values;
        switch (this.kind) {
            case 0:
                // An empty list still yields a chart, with an empty series.
                XYSeries series = new XYSeries("");
                double x = 0.0d;
                // The loop walks a copy, so later changes to values do not affect this chart.
                for (Object value : new ArrayList(arrayList)) {
                    Number number = (Number) value;
                    // Values [12.5, 30.0, 18.2] become points (0, 12.5), (1, 30.0), (2, 18.2).
                    series.add(x, number.doubleValue());
                    x += 1.0d;
                }
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                dataset.addSeries(series);
                // Index 0 puts the chart before the existing children; each run adds another view
                // and removes none.
                linearLayout.addView(ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), dataset, renderer), 0);
                return;
            case 1:
                XYSeries series2 = new XYSeries("");
                Iterator iterator = new ArrayList(arrayList).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    series2.add(index, ((Number) iterator.next()).doubleValue());
                    index++;
                }
                XYMultipleSeriesDataset dataset2 = new XYMultipleSeriesDataset();
                dataset2.addSeries(series2);
                linearLayout.addView(ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), dataset2, renderer), 0);
                return;
            default:
                XYSeries series3 = new XYSeries("");
                Iterator iterator2 = new ArrayList(arrayList).iterator();
                int index2 = 0;
                while (iterator2.hasNext()) {
                    series3.add(index2, ((Number) iterator2.next()).doubleValue());
                    index2++;
                }
                XYMultipleSeriesDataset dataset3 = new XYMultipleSeriesDataset();
                dataset3.addSeries(series3);
                linearLayout.addView(ChartFactory.getLineChartView(speedTestActivity.getBaseContext(), dataset3, renderer), 0);
                return;
        }
    }
}
