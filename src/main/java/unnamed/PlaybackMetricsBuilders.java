/*
 * Thin static wrappers over the android.media.metrics event and metrics builders; each forwards to
 * one builder constructor or setter. The void setter wrappers change the builder passed in place,
 * so callers keep using their own reference rather than a return value. Among the setter wrappers,
 * only withPlayerVersion hands the builder back.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/** Static helpers around the {@code android.media.metrics} builders. */
public abstract class PlaybackMetricsBuilders {

  /**
   * The byte count is passed through unchanged, with no range check here.
   */
  public static void withNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
    builder.setNetworkBytesRead(bytesRead);
  }

  public static void withLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
    builder.setLanguageRegion(languageRegion);
  }

  public static void withVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
    builder.setVideoFramesPlayed(framesPlayed);
  }

  public static void withStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    // The version is a constant; there is no parameter for supplying another.
    return builder.setPlayerVersion("1.10.1");
  }

  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  /**
   * trackState goes straight to the builder's constructor; withDefaultTrackState can later
   * overwrite it with 0.
   */
  public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackState) {
    return new TrackChangeEvent.Builder(trackState);
  }

  public static void withAudioUnderrunCount(PlaybackMetrics.Builder builder, int underrunCount) {
    builder.setAudioUnderrunCount(underrunCount);
  }

  public static void withNetworkTransferDurationMillis(
      PlaybackMetrics.Builder builder, long transferDurationMillis) {
    builder.setNetworkTransferDurationMillis(transferDurationMillis);
  }

  public static void withDefaultTrackState(TrackChangeEvent.Builder builder) {
    // Sets the literal state 0, regardless of the value the builder was created with.
    builder.setTrackState(0);
  }

  /**
   * The frame rate is forwarded as it is, with no rounding or validation.
   */
  public static void withVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
    builder.setVideoFrameRate(frameRate);
  }

  public static void withAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
    builder.setAudioSampleRate(sampleRate);
  }

  public static void withLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }

  /**
   * Like the other void wrappers, this changes the given builder and returns nothing.
   */
  public static void withVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
    builder.setVideoFramesDropped(framesDropped);
  }
}
