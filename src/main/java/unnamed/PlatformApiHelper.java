/*
 * Static pass-throughs to Android framework APIs from recent releases, covering
 * picture-in-picture, font shaping, job scheduling, package checksums, media metrics, surface
 * transactions and foreground-service errors. These types are missing on older releases, so
 * callers must check the SDK level before using them.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformApiHelper {
    public static PictureInPictureParams.Builder enableAutoEnterPip(PictureInPictureParams.Builder builder) {
        return builder.setAutoEnterEnabled(true);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    /**
     * This reads the font of glyph 0, so the PositionedGlyphs must hold at least one glyph.
     */
    public static Font getFirstGlyphFont(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the single character " " with text and context ranges both 0 to 1, origin (0,0)
        // and left-to-right direction, using the given paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        // A plain cast; an object that is not an OutcomeReceiver throws ClassCastException.
        return (OutcomeReceiver) obj;
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener checksumsListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded by the false argument; the list and the listener go to the
        // platform call as given.
        packageManager.requestChecksums(str, false, 8, arrayList, checksumsListener);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static boolean isForegroundServiceStartNotAllowed(RuntimeException runtimeException) {
        // Returns false for null, because instanceof never matches null.
        return runtimeException instanceof ForegroundServiceStartNotAllowedException;
    }
}
