/*
 * One-line wrappers over framework calls on window insets, notification builders and content-info
 * builders. Each method passes its arguments through unchanged and holds no state. The setters
 * change the passed builder in place, so callers keep working with their own builder reference.
 */
package unnamed;

import android.app.Notification;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {

  /**
   * Returns null when the insets report no rounded corner at the top-left position.
   */
  public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  /**
   * Works like getTopLeftCorner for the top-right position and also gives null when no corner is
   * reported.
   */
  public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void setForegroundServiceImmediate(Notification.Builder builder) {
    builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
  }

  public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void setContentFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  /**
   * source goes to the ContentInfo constructor as it is, and the setters above then fill in the
   * other fields of this builder.
   */
  public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
    return new ContentInfo.Builder(clipData, source);
  }
}
