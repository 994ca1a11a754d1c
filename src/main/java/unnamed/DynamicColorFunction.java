/*
 * Maps a DynamicScheme to a value from one MaterialDynamicColors instance, with kind selecting one
 * of sixteen branches. Some branches return a single accessor's result. Others call two accessors
 * in turn and return a fresh ToneDeltaPair. The value returned depends only on kind.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

/** A function that maps a DynamicScheme to a dynamic color or a ToneDeltaPair. */
public final /* synthetic */ class DynamicColorFunction implements Function {
    public final MaterialDynamicColors colorsReference;
    /**
     * Four groups of kinds run the same steps: 0 and 3; 1 and 7; 2 and 9; and 13 together with any
     * value outside 0–14. Kinds 4, 5, 6, 8, 10, 11, 12 and 14 return one accessor result directly.
     */
    public final int kind;

    public /* synthetic */ DynamicColorFunction(final MaterialDynamicColors colors, int kindItemClick) {
        this.kind = kindItemClick;
        this.colorsReference = colors;
    }

    @Override
    public final Object apply(final Object o) {
        // An argument that is not a DynamicScheme throws ClassCastException here, before any
        // branch runs.
        DynamicScheme dynamicScheme = (DynamicScheme) o;
        switch (this.kind){
            case 0:
                this.colorsReference.e();
                this.colorsReference.d();
                // The pair is built with no arguments, after both accessor calls have run.
                return new ToneDeltaPair();
            case 1:
                this.colorsReference.i();
                this.colorsReference.h();
                return new ToneDeltaPair();
            case 2:
                this.colorsReference.g();
                this.colorsReference.f();
                return new ToneDeltaPair();
            case 3:
                this.colorsReference.e();
                this.colorsReference.d();
                return new ToneDeltaPair();
            case 4:
                return this.colorsReference.d();
            case 5:
                return this.colorsReference.a();
            case 6:
                return this.colorsReference.e();
            case 7:
                this.colorsReference.i();
                this.colorsReference.h();
                return new ToneDeltaPair();
            case 8:
                return this.colorsReference.f();
            case 9:
                this.colorsReference.g();
                this.colorsReference.f();
                return new ToneDeltaPair();
            case 10:
                return this.colorsReference.h();
            case 11:
                return this.colorsReference.i();
            case 12:
                return this.colorsReference.g();
            case 13:
                this.colorsReference.b();
                this.colorsReference.a();
                return new ToneDeltaPair();
            case 14:
                return this.colorsReference.b();
            default:
                this.colorsReference.b();
                this.colorsReference.a();
                return new ToneDeltaPair();
        }
    }
}
