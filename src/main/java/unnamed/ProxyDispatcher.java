/*
 * Gathers many single-method callback roles from Media3, Gson, Firebase Crashlytics and Android
 * data transport into one class. An int kind picks the behaviour in the methods that have
 * variants, while the rest act the same for every instance. A given instance is therefore
 * meaningful only under the interface its kind was chosen for. Static helpers build exception
 * messages by plain concatenation and always throw.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Metadata;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.google.android.datatransport.Transformer;
import com.google.common.base.Supplier;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ProxyDispatcher implements ObjectConstructor, Transformer, DebugViewProvider, GlShaderProgram.ErrorListener, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory, DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, TextOutput, MetadataOutput {
    /**
     * Each kind-dependent method tests only its own few values and sends every other value to its
     * default branch, so any kind still yields a result from every method.
     */
    public final int kind;

    public ProxyDispatcher(int n) {
        this.kind = n;
    }

    /**
     * Appends object's string form to receiver with no separator, so receiver "bad: " and object 5
     * give the message "bad: 5"; the method never returns normally.
     */
    public static void throwIllegalArgument(Object object, String receiver) {
        StringBuilder builder = new StringBuilder(receiver);
        builder.append(object);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Appends first then second straight after prefix, so prefix "x=" with 1 and 2 gives "x=12".
     */
    public static void throwIllegalArgumentWithPair(String prefix, Object first, Object second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Appends the four values in order with no separators between them, so prefix "p" with a, b,
     * c, d gives "pabcd".
     */
    public static void throwIllegalArgumentWithFour(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Adds a closing single quote after object, so receiver "Unknown '" and object foo give
     * "Unknown 'foo'".
     */
    public static void throwIllegalState(Object object, String receiver) {
        StringBuilder builder = new StringBuilder(receiver);
        builder.append(object);
        builder.append('\'');
        throw new IllegalStateException(builder.toString());
    }

    @Override
    public void accept(Object object) {
        int n = this.kind;
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)object;
        switch (n) {
            default: {
                dispatcher.drmKeysRestored();
                return;
            }
            // Kind 15 leaves the switch to report removed keys; every other kind reports restored
            // keys.
            case 15: 
        }
        dispatcher.drmKeysRemoved();
    }

    @Override
    public Object apply(Object object) {
        CrashlyticsReport report = (CrashlyticsReport)object;
        // Calling getClass on the field throws NullPointerException if it is null; its result is
        // discarded.
        DataTransportCrashlyticsReportSender.c.getClass();
        // Serializes the report to JSON text and encodes it as UTF-8 bytes, returned as the
        // transformed payload.
        return CrashlyticsReportJsonTransform.a.b(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object construct() {
        // Returns a new empty container on each call: 0 ConcurrentHashMap, 1
        // ConcurrentSkipListMap, 2 ArrayList, 3 LinkedHashSet, 4 TreeSet, 5 ArrayDeque, 6 the
        // result of ConstructorConstructor.c, and any other kind LinkedHashMap. The TreeSet and
        // the skip-list map use natural ordering, so their elements or keys must be Comparable.
        switch (this.kind) {
            default: {
                return new LinkedHashMap();
            }
            case 6: {
                return ConstructorConstructor.c();
            }
            case 5: {
                return new ArrayDeque();
            }
            case 4: {
                return new TreeSet();
            }
            case 3: {
                return new LinkedHashSet();
            }
            case 2: {
                return new ArrayList();
            }
            case 1: {
                return new ConcurrentSkipListMap();
            }
            case 0: 
        }
        return new ConcurrentHashMap();
    }

    @Override
    public TrackSelector createTrackSelector(Context context) {
        // Ignores kind and builds a new DefaultTrackSelector for the given context on every call.
        return new DefaultTrackSelector(context);
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, Supplier supplier) {
        // Forwards all five arguments unchanged to a new DefaultHlsPlaylistTracker.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, supplier);
    }

    @Override
    public Constructor getConstructor() {
        // Kind 17 returns the constructor from DefaultExtractorsFactory.a, and any other kind the
        // one from DefaultExtractorsFactory.b.
        switch (this.kind) {
            default: {
                return DefaultExtractorsFactory.b();
            }
            case 17: 
        }
        return DefaultExtractorsFactory.a();
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Returns null for any width and height, so no debug preview surface is offered.
        return null;
    }

    @Override
    public float getGainFactorAt(long positionUs, long durationUs) {
        // Kind 19 uses DefaultGainProvider.d, 20 uses c, 21 uses b, and any other kind a; position
        // and duration are passed through unchanged.
        switch (this.kind) {
            default: {
                return DefaultGainProvider.a(positionUs, durationUs);
            }
            case 21: {
                return DefaultGainProvider.b(positionUs, durationUs);
            }
            case 20: {
                return DefaultGainProvider.c(positionUs, durationUs);
            }
            case 19: 
        }
        return DefaultGainProvider.d(positionUs, durationUs);
    }

    @Override
    public int getNotificationId(MediaSession mediaSession) {
        // Kind 24 asks DefaultMediaNotificationProvider.b for the id, any other kind the Builder's
        // b.
        switch (this.kind) {
            default: {
                return DefaultMediaNotificationProvider.Builder.b(mediaSession);
            }
            case 24: 
        }
        return DefaultMediaNotificationProvider.b(mediaSession);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        // Forwards the cue group to a static call, while the List overload below ignores its cues.
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onError(VideoFrameProcessingException videoFrameProcessingException) {
        // Logs under a fixed tag and does not rethrow, so errors reported to this listener end
        // here.
        Log.e((String)"DebugViewShaderProgram", (String)"Exception caught by errorListener.", (Throwable)videoFrameProcessingException);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Forwards to a static DefaultPreloadManager call and ignores kind.
        DefaultPreloadManager.l();
    }
}
