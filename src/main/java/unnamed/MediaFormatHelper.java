/*
 * Static wrappers that read typed values from a MediaFormat with an explicit fallback. Alongside
 * them are one-line factories for performance points and media sessions, a picture-in-picture
 * app-op check and a view inspector property mapping. None keep state, and most simply forward
 * their arguments to one platform method and return its result.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MediaFormatHelper {

    /**
     * The two-argument getInteger returns the fallback when the key is absent, so -1 here means
     * "not set"; a stored -1 cannot be told apart from a missing key.
     */
    public static int getMaxInputSize(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getExoPcmEncoding(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    /**
     * A missing rotation falls back to 0, so an untagged format reads as unrotated rather than
     * unknown.
     */
    public static int getRotationDegrees(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static float getFrameRate(@NonNull final MediaFormat mediaFormat) {
        // The fallback is the float -1.0f, so absence shows up as a negative value, not 0.
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int checkPictureInPictureOp(@NonNull final AppOpsManager appOpsManager, final int uid, @NonNull final String packageName) {
        // Returns the op's mode for the given uid and package; this NoThrow variant returns
        // MODE_ERRORED instead of throwing SecurityException.
        return appOpsManager.unsafeCheckOpNoThrow("android:picture_in_picture", uid, packageName);
    }

    public static int getCaptionServiceNumber(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int mapIconPadding(@NonNull final PropertyMapper propertyMapper) {
        // The returned int is the id PropertyMapper assigns to this property, for use when the
        // value is read later.
        return propertyMapper.mapInt("iconPadding", 2130969425);
    }

    @NonNull
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePointHd60() {
        // A fixed point of 1280 by 720 pixels at 60 frames per second; createPerformancePoint
        // below takes the same three values from the caller.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    @NonNull
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(final int width, final int height, final int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    @NonNull
    public static MediaSession createCastMediaSession(@NonNull final Context context) {
        // Passes null session info, so the session gets only the fixed tag and no extra bundle.
        return new MediaSession(context, "CastMediaSession", null);
    }

    @NonNull
    public static MediaSession createMediaSession(@NonNull final Context context, @NonNull final String tag, @Nullable final Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static void doNothing() {
    }

    public static void removeCodecsString(@NonNull final MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }

    public static int getBitrate(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int getIntegerForKey(final MediaFormat mediaFormat, final String key) {
        // Unlike the other getters, the fallback is 0, so a missing key and a stored zero give the
        // same result.
        return mediaFormat.getInteger(key, 0);
    }

    public static int getChannelCount(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getWidth(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static int getHeight(@NonNull final MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }
}
