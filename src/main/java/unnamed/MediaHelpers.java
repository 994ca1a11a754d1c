/*
 * Groups many small library callbacks and exception helpers in one class. A single int mode, fixed
 * at construction, is read only by accept, both createExtractors overloads and getDecoderInfos;
 * every other callback acts the same whatever the mode. The static throw helpers build a message
 * by concatenation and never return normally. throwIOException and throwVideoFrameProcessing route
 * checked exceptions through sneakyThrow, so they need no throws clause. The builder-style setters
 * return this, so chained configuration calls run but leave the object unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.xp.common.utils.extensions.LogExtentionsKt;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class MediaHelpers implements Consumer, GlideSuppliers.GlideSupplier, HardwareBufferFrame.ReleaseCallback,
        Id3Decoder.FramePredicate, ActivityResultCallback, CallbackToFutureAdapter.Resolver,
        LoudnessCodecController.LoudnessParameterUpdateListener, ShapeAppearanceModel.CornerSizeUnaryOperator,
        ExtractorsFactory, MediaCodecSelector, ProgressiveMediaExtractor.Factory, HlsExtractorFactory {
    public final int mode;

    public MediaHelpers(int i) {
        this.mode = i;
    }

    /**
     * Each static helper from here on ends by throwing, so none of them returns to its caller.
     */
    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    /**
     * Appends the number to the text: (3, "bad state ") gives "bad state 3".
     */
    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(str.concat(String.valueOf(i)));
    }

    /**
     * String.valueOf turns a null object into "null", so (null, "value=") yields "value=" followed
     * by "null" rather than failing inside concat.
     */
    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(str.concat(String.valueOf(obj)));
    }

    /**
     * The caller's builder is changed before the throw, so it also ends up holding the full
     * message.
     */
    public static void appendAndThrow(Object obj, StringBuilder sb) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The IOException escapes unchecked through sneakyThrow, so callers need not declare it.
     * throwIOExceptionWithCode, by contrast, declares it.
     */
    public static void throwIOException(String str) {
        throw sneakyThrow(new IOException(str));
    }

    /**
     * The int is cast to a char before concatenation: ("bad ", "x", 65) gives "bad xA".
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, int i) {
        throw new IllegalArgumentException(str + obj + ((char) i));
    }

    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalStateWithCause(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    /**
     * Wraps the cause in VideoFrameProcessingException, a checked type, and rethrows it unchecked
     * through sneakyThrow.
     */
    public static void throwVideoFrameProcessing(Throwable th) {
        throw sneakyThrow(new VideoFrameProcessingException(th));
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The code is appended after the text: (5, "code ") throws with "code 5".
     */
    public static void throwIOExceptionWithCode(int i, String str) throws IOException {
        throw new IOException(str + i);
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(str.concat(String.valueOf(obj)));
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwRuntimeWithCause(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwIllegalStateCause(Throwable th) {
        throw new IllegalStateException(th);
    }

    /**
     * Replaces an absolute corner size with a ClampedCornerSize built from its a field. Any other
     * CornerSize, such as a relative one, is returned unchanged.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.v;
        if (cornerSize instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize) cornerSize).a);
        }
        return cornerSize;
    }

    /**
     * Mode 1 only casts the argument to GlTextureInfo and returns, so an argument of the wrong
     * type throws ClassCastException. Every other mode, 0 included, shuts the given
     * ExecutorService down, which refuses new tasks but lets already submitted ones finish.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 1:
                GlTextureInfo glTextureInfo = (GlTextureInfo) obj;
                int i = GlTextureFrame.f;
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    /**
     * Fails the future at once with an IllegalStateException. The returned string only labels the
     * future for debugging and is not its value.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    /**
     * Logs the raw value read from the result, then logs success when it equals -1 and failure for
     * any other value.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        LogExtentionsKt.logDebugMessage("InAppUpdateManager", "ActivityResult: " + activityResult.s);
        if (activityResult.s == -1) {
            LogExtentionsKt.logDebugMessage("InAppUpdateManager", "Update flow succeeded");
        } else {
            LogExtentionsKt.logDebugMessage("InAppUpdateManager", "Update flow failed or was cancelled");
        }
    }

    @Override // androidx.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Mode 23 returns the Matroska set and every other mode the MP3 set. The overload taking a Uri
     * and map below makes the same choice and ignores both arguments.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.mode) {
            case 23:
                return MatroskaExtractor.b();
            default:
                return Mp3Extractor.b();
        }
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    /**
     * This and the other configuration calls ignore their argument and return this, so chaining
     * keeps working while behaviour stays as it was.
     */
    @Override // androidx.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsExtractorFactory experimentalParseSubtitlesDuringExtraction(boolean z) {
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies_2(int i) {
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return this;
    }

    /**
     * The probe runs only on API level 34. A 1x1 ALPHA_8 bitmap is copied to HARDWARE config, and
     * a null copy means the conversion failed, giving true. Both bitmaps are recycled afterwards.
     * Other API levels, or a successful copy, give false.
     */
    @Override // com.bumptech.glide.util.GlideSuppliers.GlideSupplier
    public final Object get() {
        GlideSuppliers.GlideSupplier glideSupplier = GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a;
        boolean z = false;
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            createBitmap.recycle();
            if (copy == null) {
                z = true;
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * Mode 24 asks MediaCodecUtil directly. Every other mode takes the default selector's list and
     * passes it through getDecoderInfosSortedBySoftwareOnly.
     */
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.mode) {
            case 24:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecUtil.getDecoderInfosSortedBySoftwareOnly(MediaCodecSelector.DEFAULT.getDecoderInfos(str, z, z2));
        }
    }

    /**
     * Returns the format unchanged, so text output keeps the input format.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final Format getOutputTextFormat(Format format) {
        return format;
    }

    /**
     * Returns the bundle unchanged, passing the loudness parameters back as received.
     */
    @Override // androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdateListener
    public final Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return bundle;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        return this;
    }

    @Override // androidx.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsExtractorFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return this;
    }

    @Override // androidx.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsExtractorFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.mode) {
            case 23:
                return MatroskaExtractor.b();
            default:
                return Mp3Extractor.b();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as is, checked or not. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
