/*
 * Collects throw helpers that each build and raise a single exception, so a caller can fail with
 * one static call. No method here returns normally. Several take a leading int that only sets the
 * StringBuilder's starting capacity and never appears in the message. The two checked-exception
 * helpers go through rethrowUnchecked, so they need no throws clause.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzflf;
import com.google.android.gms.internal.ads.zzies;
import com.google.android.gms.internal.ads.zziet;
import com.google.android.gms.internal.cast_tv.zzht;
import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.play_billing.zzgc;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ProtoExceptions {
    public static void throwAdsError(String str) throws zziet {
        throw new zziet(str);
    }

    public static void throwAssertionError(Object obj, Object obj2, Object obj3) {
        // The message is "Thread " followed by the three values joined with no separators.
        throw new AssertionError("Thread " + obj + obj2 + obj3);
    }

    public static void throwCastTvError(String str) throws zzht {
        throw new zzht(str);
    }

    public static void throwFormattedArrayIndex(String str, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(str, args));
    }

    public static void throwFormattedIllegalArgument(String str, Object[] args) {
        throw new IllegalArgumentException(String.format(str, args));
    }

    public static void throwGeneralSecurityException(String str) {
        try {
            throw new GeneralSecurityException(str);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentWithValues(int i, Object obj, int i2) {
        // The message is obj followed directly by i2; for example (16, "size ", 4) gives "size 4".
        throw new IllegalArgumentException(new StringBuilder(i).append(obj).append(i2).toString());
    }

    public static void throwIllegalStateWithValues(int i, int i2, Object obj) {
        // The message puts obj before i2, the reverse of their order in the parameter list.
        throw new IllegalStateException(new StringBuilder(i).append(obj).append(i2).toString());
    }

    public static void throwInvalidWireType() throws zzaeg {
        throw new zzaeg("Protocol message tag had invalid wire type.");
    }

    public static void throwInvalidWireTypeError() throws zzies {
        throw new zzies("Protocol message tag had invalid wire type.");
    }

    public static void throwIoException(String str, Object obj, Object obj2, Object obj3) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void throwLengthTooLarge(int i, int i2) {
        // For example (32, 10) gives "Length too large: 10".
        throw new IllegalArgumentException(new StringBuilder(i).append((Object) "Length too large: ").append(i2).toString());
    }

    public static void throwMeasurementError(String str) throws zzaeh {
        throw new zzaeh(str);
    }

    public static void throwRemoteException() throws RemoteException {
        throw new RemoteException();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time, so th is thrown unchanged whatever its type. The
        // RuntimeException return type lets callers place the call after throw, though control
        // never comes back.
        throw (T) th;
    }

    public static void throwSubfieldPresentButNull(int i, int i2, Object obj) {
        // Appends through StringBuilder, so a null obj prints as "null".
        throw new IllegalStateException(new StringBuilder(i).append((Object) "Source subfield ").append(i2).append((Object) " is present but null: ").append(obj).toString());
    }

    public static void throwSubfieldPresentButNullConcat(int i, Object obj) {
        // Unlike the method above, this calls obj.toString() directly, so a null obj raises
        // NullPointerException instead of this IllegalStateException.
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    public static void throwWire_formatError(String str) throws zzgc {
        throw new zzgc(str);
    }

    public static void throwWrapped(Throwable th) throws zzflf {
        throw new zzflf(th);
    }
}
