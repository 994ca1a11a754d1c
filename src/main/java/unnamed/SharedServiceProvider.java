/*
 * One object that implements several Firebase, data-transport and Media3 callback interfaces, with
 * the int variant deciding which branch a multi-purpose method takes. Component factory calls
 * return executors or Firebase components. Version extractor calls report package and device facts
 * as strings, and extractor factory calls return fixed extractor arrays. Methods that do not read
 * variant, such as the DRM provider, the session-event transformer and the empty listener methods,
 * behave the same on every instance. The static helpers build an exception message by
 * concatenation and always throw.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

// One implementation of several library callbacks; variant selects the behaviour of each.
public final class SharedServiceProvider implements TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference, Transformer,
        ComponentFactory, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, OnFailureListener,
        FirebaseAppLifecycleListener, ExoMediaDrm.Provider {
    /**
     * Fixed at construction. Each switch handles only its own values, and any unmatched value
     * falls to that method's default branch.
     */
    public final int variant;

    public SharedServiceProvider(int i) {
        this.variant = i;
    }

    public SharedServiceProvider(EventGDTLogger eventGDTLogger) {
        // The logger argument is not stored; only variant 5 is set. 5 matches no case in any
        // switch here, so it reaches every default branch.
        this.variant = 5;
    }

    public static void throwIoConcat(Object obj, Object obj2) throws IOException {
        // The leading empty string forces string concatenation, so null shows up as the text null.
        // For example, obj=null and obj2=3 give the message null3.
        throw new IOException("" + obj + obj2);
    }

    public static void throwStateWithSuffix(Object obj, String str) {
        // The prefix str comes first, then obj: str="id " and obj=7 give "id 7".
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwStateWithTwo(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwArgumentWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        // The four values are appended in order after str, with no separators between them.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIoWithSuffix(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwStateWithPair(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(message);
    }

    public static void throwStateWithFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString().toString());
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object a(ComponentContainer componentContainer) {
        switch (this.variant) {
            case 6:
                // Variants 6, 7 and 8 read the Lazy fields a, c and b of ExecutorsRegistrar, and
                // each get() result is cast to ScheduledExecutorService.
                return (ScheduledExecutorService) ((Lazy) ExecutorsRegistrar.a).get();
            case 7:
                return (ScheduledExecutorService) ((Lazy) ExecutorsRegistrar.c).get();
            case 8:
                return (ScheduledExecutorService) ((Lazy) ExecutorsRegistrar.b).get();
            case 9:
                Lazy lazy = ExecutorsRegistrar.a;
                // Variant 9 returns the UiExecutor singleton.
                return UiExecutor.INSTANCE;
            case 19:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 21:
                return FirebaseSessionsRegistrar.b(componentContainer);
            default:
                // Every variant other than 6 to 9, 19 and 21, including 5, gets
                // FirebaseSessionsRegistrar.a.
                return FirebaseSessionsRegistrar.a(componentContainer);
        }
    }

    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Does not read variant: any instance passes the scheme UUID to FrameworkMediaDrm.b.
        return FrameworkMediaDrm.b(uuid);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        // SessionEvents.b serializes the event to a string, and both values are null-checked
        // through getClass(). The string is then returned as bytes in the charset held by
        // Charsets.a.
        String encoded = SessionEvents.b.b(sessionEvent);
        encoded.getClass();
        sessionEvent.getClass();
        EventType eventType = EventType.SESSION_START;
        Charset charset = Charsets.a;
        byte[] bytes = encoded.getBytes(charset);
        bytes.getClass();
        return bytes;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String b(Context context) {
        switch (this.variant) {
            case 14:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A missing ApplicationInfo gives an empty string instead of a number.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 15:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices report
                // an empty string.
                return (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(ExecutorCompatHelper.getMinSdkVersion(applicationInfo2));
            case 16:
                // Checks run in order: TV, watch, automotive, then embedded, which is tested only
                // on API 26 and up. The first match wins, so a device with both TV and watch
                // features gives tv. No match gives an empty string.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // No recorded installer (null) gives an empty string; otherwise the name is passed
                // through FirebaseCommonRegistrar.a.
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.variant) {
            case 10:
                // Variant 10 supplies an empty array, so it offers no extractors.
                return new Extractor[0];
            case 23:
                return FlacExtractor.a();
            case 24:
                return androidx.media3.decoder.flac.FlacExtractor.a();
            case 25:
                return FlvExtractor.a();
            default:
                return FragmentedMp4Extractor.b();
        }
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies_2(int i) {
        // Like the other setters here, it ignores its argument and returns this unchanged.
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return this;
    }

    /**
     * Empty: the failure is not passed on.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        return this;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.variant) {
            case 10:
                // The uri and the map are ignored. Variant 10 delegates to the no-argument form,
                // and the other cases repeat that form's choices, so both overloads return the
                // same kind of array for a given variant.
                return createExtractors();
            case 23:
                return FlacExtractor.a();
            case 24:
                return androidx.media3.decoder.flac.FlacExtractor.a();
            case 25:
                return FlvExtractor.a();
            default:
                return FragmentedMp4Extractor.b();
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onRendererCapabilitiesChanged(Renderer renderer) {
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // Invalidation calls DownloadHelper.a(), while a renderer capability change does nothing.
        DownloadHelper.a();
    }
}
