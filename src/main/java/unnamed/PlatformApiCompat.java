/*
 * Gives callers one static entry point for a set of Android, SSL and java.util APIs. Most methods
 * forward a single call, read a field or perform a cast. The casts throw ClassCastException when
 * the object has another type, and the instanceof checks let callers test the type first.
 * requireCommonPool is the one method with a branch of its own.
 */
package unnamed;

import android.app.Notification;
import android.media.DrmInitData;
import android.media.MediaRouter;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Display;

import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLSession;

/**
 * Abstract with only static members, so it is used without creating instances.
 */
public abstract class PlatformApiCompat {
    public static int densityDeviceStable() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    public static int routeDeviceType(MediaRouter.RouteInfo routeInfo) {
        return routeInfo.getDeviceType();
    }

    public static LocaleList textLocales(TextPaint textPaint) {
        return textPaint.getTextLocales();
    }

    public static Display.HdrCapabilities hdrCapabilities(Display display) {
        return display.getHdrCapabilities();
    }

    public static Notification.MessagingStyle asMessagingStyle(Object obj) {
        return (Notification.MessagingStyle) obj;
    }

    public static Class messagingStyleClass() {
        return Notification.MessagingStyle.class;
    }

    public static Class decoratedCustomViewStyleClass() {
        return Notification.DecoratedCustomViewStyle.class;
    }

    /**
     * Reads the public mimeType field of the DRM scheme data; schemeData further down reads its
     * data bytes.
     */
    public static String schemeMimeType(DrmInitData.SchemeInitData schemeInitData) {
        return schemeInitData.mimeType;
    }

    public static String asciiName(SNIHostName hostName) {
        return hostName.getAsciiName();
    }

    public static SNIHostName asSniHostName(Object obj) {
        return (SNIHostName) obj;
    }

    public static SNIServerName asSniServerName(Object obj) {
        return (SNIServerName) obj;
    }

    /**
     * Returns the server names the client asked for during the handshake as a raw List; entries
     * can be tested with isSniHostName and converted with asSniHostName.
     */
    public static List requestedServerNames(ExtendedSSLSession extendedSSLSession) {
        return extendedSSLSession.getRequestedServerNames();
    }

    public static void setShowActionsInCompactView(Notification.DecoratedMediaCustomViewStyle decoratedMediaCustomViewStyle, int[] actions) {
        decoratedMediaCustomViewStyle.setShowActionsInCompactView(actions);
    }

    public static void prepare(MediaController.TransportControls transportControls) {
        transportControls.prepare();
    }

    public static void prepareFromMediaId(MediaController.TransportControls transportControls, String str, Bundle bundle) {
        transportControls.prepareFromMediaId(str, bundle);
    }

    public static void prepareFromSearch(MediaController.TransportControls transportControls, String str, Bundle bundle) {
        transportControls.prepareFromSearch(str, bundle);
    }

    public static void prepareFromUri(MediaController.TransportControls transportControls, Uri uri, Bundle bundle) {
        transportControls.prepareFromUri(uri, bundle);
    }

    /**
     * This and registerNetworkObserverCallback make the same platform call, so either one
     * registers the callback to follow the default network.
     */
    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static void registerNetworkObserverCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    public static void requireCommonPool(ExecutorService executorService) {
        // Returns only when the API level is above M (24 or later) and the executor is the shared
        // ForkJoinPool common pool; in every other case throw null raises a NullPointerException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        throw null;
    }

    public static void collectorOf(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static void newCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner, Function finisher, Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Class optionalClass() {
        return Optional.class;
    }

    /**
     * Gives an empty Optional for null and a present one otherwise, so a null argument never
     * throws here.
     */
    public static Optional optionalOfNullable(Object obj) {
        return Optional.ofNullable(obj);
    }

    public static byte[] schemeData(DrmInitData.SchemeInitData schemeInitData) {
        return schemeInitData.data;
    }

    public static int[] supportedHdrTypes(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getSupportedHdrTypes();
    }

    public static boolean isInPictureInPictureMode(NewBaseExoIJKPlayerActivity activity) {
        return activity.isInPictureInPictureMode();
    }

    /**
     * instanceof is false for null, so a null session reports false instead of throwing; the same
     * holds for isSniHostName.
     */
    public static boolean isExtendedSslSession(SSLSession sslSession) {
        return sslSession instanceof ExtendedSSLSession;
    }

    public static boolean isSniHostName(Object obj) {
        return obj instanceof SNIHostName;
    }

    /**
     * Test with isExtendedSslSession first; a plain SSLSession makes this cast throw
     * ClassCastException.
     */
    public static ExtendedSSLSession asExtendedSslSession(SSLSession sslSession) {
        return (ExtendedSSLSession) sslSession;
    }
}
