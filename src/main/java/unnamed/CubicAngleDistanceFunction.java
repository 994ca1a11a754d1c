/*
 * Supplies the objective for a minimum search along a cubic curve. For a parameter t it takes the
 * point cubic.c(t), offsets its coordinates by the measurer's a and b fields, passes them through
 * Utils helpers after subtracting targetAngle, and returns the gap from targetValue.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class CubicAngleDistanceFunction implements FindMinimumFunction {
    public final Cubic cubic;
    public final AngleMeasurer measurer;
    public final float targetAngle;
    public final float targetValue;

    public CubicAngleDistanceFunction(Cubic cubic, AngleMeasurer measurer, float targetAngle, float targetValue) {
        this.cubic = cubic;
        this.measurer = measurer;
        this.targetAngle = targetAngle;
        this.targetValue = targetValue;
    }

    @Override
    public final float a(float t) {
        Cubic cubic = this.cubic;
        long l = cubic.c(t);
        float f1 = PointKt.d(l);
        AngleMeasurer measurer = this.measurer;
        // The result is an absolute value, so it is never negative and reaches 0 only where the
        // two sides match exactly.
        return Math.abs(Utils.d(Utils.a(f1 - measurer.a, PointKt.e(l) - measurer.b) - targetAngle, Utils.c) - targetValue);
    }
}
