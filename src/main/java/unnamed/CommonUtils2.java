/*
 * Unrelated static helpers: string builders that append labels and numbers, small integer
 * arithmetic, view-model creation wrappers, a SQLite boolean read, a renderer wait time, an HTTP
 * route check, a tag bit test, a colour-map insert, a settings toggle and a resource release. They
 * share no state, and each acts only on its arguments and the statics it calls.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.exoplayer.Renderer;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzak;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.selvotix.ninexplayer.activities.SettingActivity;
import com.xp.database.SharedPreferencesHandler;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

public abstract class CommonUtils2 {
    /**
     * Appends label, value, label, value in that order, e.g. (sb, "w=", 3, " h=", 4) adds "w=3
     * h=4". Nothing is returned; the caller keeps using sb.
     */
    public static void appendTwoPairs(StringBuilder sb, String firstLabel, int firstValue, String secondLabel, int secondValue) {
        sb.append(firstLabel);
        sb.append(firstValue);
        sb.append(secondLabel);
        sb.append(secondValue);
    }

    public static int combineArithmetic(int first, int second, int subtracted, int added) {
        // Int arithmetic wraps on overflow; e.g. (5, 3, 2, 1) gives (5 + 3) - 2 + 1 = 7.
        return (first + second) - subtracted + added;
    }

    /**
     * The name is first tested on target with zzj. If that passes, the member from zzk is called
     * with scope and args only when it is a zzai, and null is returned otherwise. Only when zzj
     * fails is "hasOwnProperty" handled here, answering zzao.zzk or zzao.zzl. Any other name
     * yields null.
     */
    public static zzao invokeObjectMethod(zzak target, zzas method, zzg scope, List args) {
        if (target.zzj(method.zzc())) {
            zzao member = target.zzk(method.zzc());
            if (member instanceof zzai) {
                return ((zzai) member).zza(scope, args);
            }
            return null;
        } else if ("hasOwnProperty".equals(method.zzc())) {
            zzh.zza("hasOwnProperty", 1, args);
            return target.zzj(scope.zza((zzao) args.get(0)).zzc()) ? zzao.zzk : zzao.zzl;
        } else {
            return null;
        }
    }

    public static ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        // The getClass calls force a NullPointerException on a null class or extras before the
        // factory is reached.
        modelClass.getClass();
        extras.getClass();
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * This never returns; after the same null check it always throws.
     */
    public static void throwUnsupportedCreate(Class modelClass) {
        modelClass.getClass();
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    public static boolean isLongColumnTrue(SQLiteStatement statement) {
        // Column 0 is read as a long, so any non-zero value, not just 1, counts as true.
        return statement.getLong(0) != 0;
    }

    public static long rendererWaitTimeUs(Renderer renderer) {
        // A renderer in state 1 that is ready or ended gets a 1,000,000 µs wait; every other case,
        // such as state 1 neither ready nor ended, gets 10,000 µs.
        return (renderer.getState() == 1 && (renderer.isReady() || renderer.isEnded())) ? 1000000L : 10000L;
    }

    public static int orFlags(int first, int second, int third, int fourth) {
        // 128 is always OR'ed in, so that bit is set whatever the arguments: all zeros give 128.
        return first | second | third | 128 | fourth;
    }

    /**
     * A non-null superCall skips the planner and returns false. Bit 0 of mask swaps the failed
     * connection for null before the planner is asked.
     */
    public static boolean hasNextRoute(RoutePlanner routePlanner, RealConnection failedConnection, int mask, Object superCall) {
        if (superCall == null) {
            return routePlanner.hasNext((mask & 1) != 0 ? null : failedConnection);
        }
        return false;
    }

    public static boolean isSpecialType(int tag, boolean lenient) {
        // Only the low three bits are kept: tag 12 (binary 1100) gives 4 and counts, while tag 11
        // gives 3 and counts only when lenient.
        int wireType = tag & 7;
        return wireType == 4 || (lenient && wireType == 3);
    }

    public static int computeSizeSum3(int tag, int first, int second) {
        return zzada.zzE(tag) + first + second;
    }

    public static int computeSizeSum4(int tag, int first, int second, int third) {
        return zzada.zzE(tag) + first + second + third;
    }

    public static Object getArgumentByName(zzbk command, int count, List args, int index) {
        // zzh.zza gets the command's name, count and args before the list is read. args.get throws
        // IndexOutOfBoundsException when index is not below the list size.
        zzh.zza(command.name(), count, args);
        return args.get(index);
    }

    public static String concatIntString(int value, String prefix, String suffix) {
        // The int comes first in the arguments but second in the result: (5, "x", "y") gives
        // "x5y".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * This and the other append-and-return helpers below write into the caller's builder and
     * return its whole contents, not just the added part.
     */
    public static String appendIntAndString(int value, String label, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }

    public static String concatLongString(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStringChar(String first, String second, char last) {
        // ("a", "b", '!') gives "ab!".
        return new StringBuilder(first).append(second).append(last).toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendMixedAndReturn(StringBuilder sb, String firstLabel, int firstValue, String secondLabel, int secondValue) {
        sb.append(firstLabel);
        sb.append(firstValue);
        sb.append(secondLabel);
        sb.append(secondValue);
        return sb.toString();
    }

    public static String appendStringLong(StringBuilder sb, String label, long value) {
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderFromFive(String first, String second, String third, String fourth, String fifth) {
        // Returns the builder itself rather than a String, so the caller can keep appending.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void putRgbColor(int red, int green, int blue, HashMap colors, String name) {
        // The packed colour is boxed as the map value under name, replacing any earlier entry with
        // that name.
        colors.put(name, Color.rgb(red, green, blue));
    }

    public static void logIntConcat(int capacity, int value, String message, String tag) {
        // The ads SDK's logger it wrote to is not served: nothing is logged.
    }

    public static void saveSettingAndRefresh(CompoundButton button, String key, boolean checked, SettingActivity activity) {
        // The button is only null-checked, and the stored value comes from checked.
        // refreshSettings runs after the write.
        button.getClass();
        SharedPreferencesHandler.putBoolean(key, checked);
        activity.refreshSettings();
    }

    /**
     * Whatever close() throws propagates, so callers must handle Exception.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        // A null argument matches no branch and is left alone.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else {
            Object obj = closeable;
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
            } else if (obj instanceof DrmManagerClient) {
                ((DrmManagerClient) obj).release();
            } else if (obj instanceof ContentProviderClient) {
                ((ContentProviderClient) obj).release();
            } else {
            }
        }
    }

    public static void logConcatValue(String value, String message, String tag) {
        // The ads SDK's logger it wrote to is not served: nothing is logged.
    }

    public static void appendAndLog(StringBuilder sb, String label, int value, String tag) {
        sb.append(label);
        sb.append(value);
    }
}
