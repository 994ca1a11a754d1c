/*
 * Static one-line wrappers over platform playback metrics builders, track change event builders,
 * log session ids and the foreground-service start exception. The builder wrappers each apply one
 * field to a builder owned by the caller. All but applyPlayerName drop the setter's return value,
 * so they work by mutating that builder. The exception helpers let callers test an
 * IllegalStateException, then cast it and read its message.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlaybackMetricsHelper {
    
    public static void applyDrmType(@NonNull final PlaybackMetrics.Builder builder, final int drmType) {
        builder.setDrmType(drmType);
    }
    
    public static void applyHeight(@NonNull final TrackChangeEvent.Builder builder, final int height) {
        builder.setHeight(height);
    }
    
    /**
     * A null codec name is passed through to the builder as is, like the other nullable strings
     * here.
     */
    public static void applyCodecName(@NonNull final TrackChangeEvent.Builder builder, @Nullable final String codecName) {
        builder.setCodecName(codecName);
    }
    
    public static void applyChannelCount(@NonNull final TrackChangeEvent.Builder builder, final int channelCount) {
        builder.setChannelCount(channelCount);
    }
    
    @NonNull
    public static ForegroundServiceStartNotAllowedException castToForegroundServiceException(@NonNull final IllegalStateException ex) {
        // Throws ClassCastException unless the exception is a
        // ForegroundServiceStartNotAllowedException, so check it first with
        // isForegroundServiceException.
        return (ForegroundServiceStartNotAllowedException)ex;
    }
    
    @NonNull
    public static PlaybackMetrics.Builder applyPlayerName(@NonNull final PlaybackMetrics.Builder builder) {
        // Sets the fixed player name "AndroidXMedia3" and returns the builder so further setters
        // can be chained.
        return builder.setPlayerName("AndroidXMedia3");
    }
    
    @Nullable
    public static String getExceptionMessage(@NonNull final ForegroundServiceStartNotAllowedException ex) {
        return ex.getMessage();
    }
    
    public static void touchExceptionMessage(@NonNull final ForegroundServiceStartNotAllowedException ex) {
        // The message is read and discarded; getExceptionMessage is the variant that returns it.
        ex.getMessage();
    }
    
    public static void applyStreamType(@NonNull final PlaybackMetrics.Builder builder, final int streamType) {
        builder.setStreamType(streamType);
    }
    
    public static void applyMediaDurationMillis(@NonNull final PlaybackMetrics.Builder builder, final long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }
    
    public static void applyBitrate(@NonNull final TrackChangeEvent.Builder builder, final int bitrate) {
        builder.setBitrate(bitrate);
    }
    
    public static void applyContainerMimeType(@NonNull final TrackChangeEvent.Builder builder, @Nullable final String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }
    
    public static boolean isNoneSessionId(@NonNull final LogSessionId logSessionId) {
        // Compares by equals against the platform's none value, so a distinct but equal id also
        // counts as none.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
    
    public static boolean isForegroundServiceException(@NonNull final IllegalStateException ex) {
        // A false result covers every other IllegalStateException, whatever its cause.
        return ex instanceof ForegroundServiceStartNotAllowedException;
    }
    
    public static void applyPlaybackType(@NonNull final PlaybackMetrics.Builder builder, final int playbackType) {
        builder.setPlaybackType(playbackType);
    }
    
    public static void applyWidth(@NonNull final TrackChangeEvent.Builder builder, final int width) {
        builder.setWidth(width);
    }
    
    public static void applySampleMimeType(@NonNull final TrackChangeEvent.Builder builder, @Nullable final String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }
}
