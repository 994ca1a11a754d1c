/*
 * Collects static helpers that each build a message and throw one fixed exception type, together
 * with a class that implements many small media3, Gson, Firebase and consent callback interfaces.
 * The kind set at construction matters only to the two createExtractors overloads and to invoke;
 * every other instance method behaves the same for any kind. Because one instance implements all
 * of these interfaces, the kind it is given has to suit whichever role the instance is handed to.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.image.ExternallyLoadedImageDecoder;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.EOFException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ErrorThrower implements BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, ExtractorsFactory, ComponentRegistrarProcessor, ObjectConstructor, ListenerSet.Event, ExternallyLoadedImageDecoder.BitmapResolver, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Kinds 1, 2 and 4 choose the Ac3, Ac4 and Adts extractors and kinds 8 to 11 choose
     * AudioOutput.Listener events; other values fall to the Amr extractors or to
     * onFormatSupportChanged.
     */
    public final int kind;

    public ErrorThrower(int kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The message is prefix, then value in decimal, then suffix as one char: value 12, suffix 41
     * and prefix "size (" give "size (12)".
     */
    public static void throwIllegalArgumentWithChar(int value, int suffix, String prefix) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message joins prefix, the string forms of the three objects (a null appends "null") and
     * suffix as a char.
     */
    public static void throwIllegalArgumentWithParts(int suffix, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third)
                .append((char) suffix).toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder still holds the value after
     * the exception.
     */
    public static void throwIllegalArgumentAppending(int value, StringBuilder sb) {
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * AssertionError(Object) uses the detail's string form as its message, and also as its cause
     * when the detail is a Throwable.
     */
    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwAssertionErrorWithPrefix(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new AssertionError(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * A null value makes toString() raise NullPointerException instead of
     * IllegalArgumentException.
     */
    public static void throwIllegalArgumentOf(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwJsonIOException(Object value, String prefix) {
        throw new JsonIOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwEmptyAssertionError() {
        throw new AssertionError();
    }

    // Throws the checked EOFException without declaring it.
    public static void throwEof() {
        // sneakyThrow throws the caught EOFException itself, so the outer throw is never reached
        // and only ends the path.
        try {
            throw new EOFException();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public androidx.media3.extractor.Extractor[] createExtractors() {
        int i3 = this.kind;
        // Example: kind 2 passes the i3 != 1 test, fails i3 != 2 and returns Ac4 extractors; kind
        // 0 or 3 reaches the last branch and returns Amr extractors.
        return i3 != 1 ? i3 != 2 ? i3 != 4 ? AmrExtractor.FACTORY.createExtractors() : AdtsExtractor.FACTORY.createExtractors() : Ac4Extractor.FACTORY.createExtractors() : Ac3Extractor.FACTORY.createExtractors();
    }

    @Override // androidx.media3.exoplayer.source.chunk.BundledChunkExtractor.ManifestFormatMerger
    public Format merge(Format format, Format format2) {
        // A null manifest format leaves the sample format as it is.
        return format2 != null ? format.withManifestFormatInfo(format2) : format;
    }

    /**
     * The setting has no effect and this same factory is returned, so chained builder calls still
     * work; the next two setters behave the same way.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i3) {
        int kind = this.kind;
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z3) {
        int kind = this.kind;
        return this;
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        // The explicit key wins; otherwise the full URI string is used, so two specs for one URI
        // with different ranges share a cache key.
        return str != null ? str : dataSpec.uri.toString();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int kind = this.kind;
        return this;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Returns a fresh TreeMap each call; with no comparator, its keys must be mutually
        // Comparable or inserts throw ClassCastException.
        return new TreeMap();
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The cast follows kind, so the listeners must be AudioOutput.Listener for kinds 8 to 11
        // and AudioOutputProvider.Listener otherwise, or invoke throws ClassCastException.
        switch (this.kind) {
            case 8:
                ((AudioOutput.Listener) obj).onUnderrun();
                break;
            case 9:
                ((AudioOutput.Listener) obj).onReleased();
                break;
            case 10:
                ((AudioOutput.Listener) obj).onOffloadDataRequest();
                break;
            case 11:
                ((AudioOutput.Listener) obj).onOffloadPresentationEnded();
                break;
            default:
                ((AudioOutputProvider.Listener) obj).onFormatSupportChanged();
                break;
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's component list through unchanged.
        return componentRegistrar.getComponents();
    }

    @Override // androidx.media3.exoplayer.image.ExternallyLoadedImageDecoder.BitmapResolver
    public ListenableFuture resolve(ExternallyLoadedImageDecoder.ExternalImageRequest externalImageRequest) {
        // The request is not read: each call returns an already completed future holding a new 1
        // by 1 ARGB_8888 bitmap.
        return Futures.immediateFuture(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public androidx.media3.extractor.Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are not consulted; the choice matches the no-argument overload.
        int i3 = this.kind;
        return i3 != 1 ? i3 != 2 ? i3 != 4 ? AmrExtractor.FACTORY.createExtractors() : AdtsExtractor.FACTORY.createExtractors() : Ac4Extractor.FACTORY.createExtractors() : Ac3Extractor.FACTORY.createExtractors();
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
    }

    /**
     * The unchecked cast to T is erased, and callers let T infer as RuntimeException, so a checked
     * exception escapes without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
