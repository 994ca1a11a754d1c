/*
 * One class implements five unrelated callback interfaces, and the int kind fixed at construction
 * selects the behavior where a method has more than one, as in window-inset padding and the choice
 * of media3 extractor factory. Methods whose switch has no cases ignore their arguments whatever
 * the kind. Alongside sits a set of static helpers, each of which builds a message by
 * concatenation and throws unconditionally, so a caller can put a throw behind a single call.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Log;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.util.Map;

public final class MultiCallbackHelper implements Id3Decoder.FramePredicate, ExtractorsFactory, OnApplyWindowInsetsListener, Deferred.DeferredHandler, ActivityResultCallback {
    /**
     * The values checked below are 1, 3, 6 and 10; every other value takes the default branch of
     * each switch.
     */
    public final int kind;

    public MultiCallbackHelper(int i) {
        this.kind = i;
    }

    /**
     * The listener is not stored; the instance gets kind 27, which matches no case and so takes
     * every default branch.
     */
    public MultiCallbackHelper(CrashlyticsRemoteConfigListener listener) {
        this.kind = 27;
    }

    private void ignoreProvider(Provider provider) {
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown unchanged; the RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) th;
    }

    public static void throwIllegalStateConcatText(String str, Object obj, Object obj2) {
        // The message is str, then obj, then obj2, each appended through String.valueOf, so a null
        // argument shows up as the text null.
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgument(int i, Object obj, Object obj2) {
        // The int comes last even though it is the first parameter, so throwIllegalArgument(7,
        // "a", "b") throws with the message ab7.
        throw new IllegalArgumentException("" + obj + obj2 + i);
    }

    public static void throwIllegalStateFormatted(String str, int i, int i2, Object obj) {
        // The order is str, i, obj, i2, so ("size ", 3, 5, " > ") yields the message size 3 > 5.
        StringBuilder sbX = new StringBuilder(str);
        sbX.append(i);
        sbX.append(obj);
        sbX.append(i2);
        throw new IllegalStateException(sbX.toString());
    }

    public static void throwIllegalStateIndexed(int i, String str) {
        // The second toString is a no-op on a String; the message is str followed by the decimal
        // form of i.
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwNullPointerMessage(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwSneakyIoException(Object obj, String str) {
        // IOException is checked but this method declares none, so a caller can catch it only as
        // Exception or Throwable.
        throw sneakyThrow(new IOException(new StringBuilder(str).append(obj).toString()));
    }

    public static void throwIllegalStateMultiArgs(String str, int i, Object obj, int i2, Object obj2) {
        // The order is str, i, obj, i2, obj2, so ("range ", 2, "..", 9, " bad") yields the message
        // range 2..9 bad.
        StringBuilder sbX = new StringBuilder(str);
        sbX.append(i);
        sbX.append(obj);
        sbX.append(i2);
        sbX.append(obj2);
        throw new IllegalStateException(sbX.toString());
    }

    public static void throwIndexOutOfBoundsFormatted(String str, int i, Object obj, int i2, Object obj2) {
        // Uses the same layout as the previous helper but throws IndexOutOfBoundsException.
        StringBuilder sbX = new StringBuilder(str);
        sbX.append(i);
        sbX.append(obj);
        sbX.append(i2);
        sbX.append(obj2);
        throw new IndexOutOfBoundsException(sbX.toString());
    }

    public static void throwIllegalStateWithNumber(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // The empty prefix forces string concatenation, so three null arguments give the message
        // nullnullnull; th is kept as the cause.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwIllegalArgumentWithPrefix(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sbY = new StringBuilder(str);
        sbY.append(obj);
        sbY.append(obj2);
        sbY.append(obj3);
        throw new IllegalStateException(sbY.toString());
    }

    public static void throwIllegalStateFromObject(Object obj) {
        // A null obj makes toString throw NullPointerException before the IllegalStateException
        // can be built.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        // Keeps th as the cause so its stack trace stays attached to the new exception.
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateAppended(StringBuilder sb, Object obj, Object obj2) {
        // Appends into the caller's own builder, so sb still holds the full message after the
        // throw.
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwPositionLimitError(int i, int i2) {
        // For example, (12, 8) yields the message position=12, limit=8.
        throw new IndexOutOfBoundsException("position=" + i + ", limit=" + i2);
    }

    public static void throwIllegalStateConcat(Object obj, Object obj2) {
        throw new IllegalStateException("" + obj + obj2);
    }

    @Override
    public void handle(Provider provider) {
        // Every kind ignores the provider: the other kinds' call on it has no public form.
        switch (this.kind) {
            case 10:
                break;
            default:
                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 3:
                // Pads top and bottom from the insets for type mask 519 and sets left and right to
                // zero, replacing any padding set in the layout; the insets are returned
                // unconsumed, so child views still receive them.
                Insets insetsD = windowInsetsCompat.getInsets(519);
                view.setPadding(0, insetsD.top, 0, insetsD.bottom);
                return windowInsetsCompat;
            default:
                // Every other kind pads only the bottom, from the insets for type mask 2, and also
                // zeroes the other three sides.
                Insets insetsD2 = windowInsetsCompat.getInsets(2);
                view.setPadding(0, 0, 0, insetsD2.bottom);
                return windowInsetsCompat;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 1 delegates to the Mp4Extractor factory, kind 6 to the Ogg factory, and every other
        // kind to the PsExtractor factory.
        switch (this.kind) {
            case 1:
                return Mp4Extractor.FACTORY.createExtractors();
            case 6:
                return OggExtractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are ignored, so the choice always matches the no-argument overload.
        switch (this.kind) {
            case 1:
                return Mp4Extractor.FACTORY.createExtractors();
            case 6:
                return OggExtractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        // The empty switch does nothing; the value is dropped and this same factory is returned
        // for chaining.
        switch (this.kind) {
        }
        return this;
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        switch (this.kind) {
        }
        return this;
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Mp3Extractor's own predicate is private.
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Boolean) obj).getClass();
    }

    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Logs the exception with its stack trace at error level and does not rethrow it.
        Log.e("QueuingGlShaderProgram", "Exception caught by default QueuingGlShaderProgram errorListener.", videoFrameProcessingException);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Likewise, the subtitle parser factory is not kept.
        switch (this.kind) {
        }
        return this;
    }
}
