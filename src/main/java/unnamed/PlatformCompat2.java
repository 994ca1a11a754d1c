/*
 * Static wrappers around newer Android APIs. They tag playback metrics with a fixed player version
 * string, request package checksums, and let a network request match networks of other UIDs.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.net.NetworkRequest;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class PlatformCompat2 {
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.0-rc02");
    }

    public static void requestChecksumsArrayList(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // The false argument leaves split APKs out. Results arrive later through listener, and an
        // unknown package throws NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void requestChecksumsList(PackageManager packageManager, String packageName, List trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Same request as the ArrayList form, for callers that hold any List.
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void enableOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }
}
