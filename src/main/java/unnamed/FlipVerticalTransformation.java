/*
 * Media3 matrix effect that mirrors each frame top to bottom, using a matrix that is the same for
 * every presentation time. Output size and duration equal the input, and the shader program is
 * created from this effect alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import androidx.media3.common.util.Size;
import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.MatrixTransformation;
import androidx.media3.effect.MatrixUtils;

import com.google.common.collect.ImmutableList;

public final class FlipVerticalTransformation implements MatrixTransformation {

    @Override // androidx.media3.effect.MatrixTransformation
    public final float[] a(long presentationTimeUs) {
        ImmutableList programs = DefaultShaderProgram.O;
        Matrix matrix = new Matrix();
        // Scale (1, -1) keeps x and negates y, reflecting about the horizontal axis through the
        // origin: (0.3, 0.5) maps to (0.3, -0.5).
        matrix.setScale(1.0f, -1.0f);
        return MatrixUtils.c(matrix);
    }

    @Override // androidx.media3.effect.GlEffect
    public final int b() {
        return 9729;
    }

    @Override // androidx.media3.effect.GlEffect
    public final Size c(int width, int height) {
        // The flip changes no dimensions, so a 1920x1080 input stays 1920x1080.
        return new Size(width, height);
    }

    @Override // androidx.media3.effect.GlEffect
    public final GlShaderProgram d(Context context, boolean z) {
        return DefaultShaderProgram.i(context, ImmutableList.of(this), ImmutableList.of(), z);
    }

    @Override // androidx.media3.effect.Effect
    public final long getDurationAfterEffectApplied(long durationUs) {
        return durationUs;
    }
}
