/*
 * Downloads a file over HTTP GET into a directory and reports whether the whole body was written.
 * call() opens the connection, prepares the target directory and file, and copies the stream in 1
 * KB chunks. After each chunk it posts a percentage to the UI thread through the activity held by
 * the DownloadApk parameter. The result is Boolean.TRUE only when the copy reaches the end of the
 * stream; any caught failure leaves it FALSE.
 */
package unnamed;

import com.selvotix.ninexplayer.activities.AppUpdateActivity;
import com.xp.common.utils.extensions.LogExtentionsKt;
import com.xp.core.utils.DownloadApk;
import com.xp.core.utils.toast.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public final class ApkDownloadTask implements Callable {
    /**
     * Used only for the error toast; progress updates go through the activity reached via params
     * instead.
     */
    public final AppUpdateActivity activity;
    public final String destDir;
    public final String fileName;
    public final DownloadApk params;
    public final String url;

    public ApkDownloadTask(String url, String destDir, String fileName, DownloadApk downloadApk, AppUpdateActivity appUpdateActivity) {
        this.url = url;
        this.destDir = destDir;
        this.fileName = fileName;
        this.params = downloadApk;
        this.activity = appUpdateActivity;
    }

    @Override
    public final Object call() {
        String url = this.url;
        String destDir = this.destDir;
        String fileName = this.fileName;
        DownloadApk downloadApk = this.params;
        Object result = Boolean.FALSE;
        try {
            URLConnection openConnection = new URL(url).openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.connect();
            File file = new File(destDir);
            file.mkdirs();
            File file2 = new File(file, fileName);
            // Any earlier file with the same name is removed, so the output always starts from an
            // empty file.
            if (file2.exists()) {
                file2.delete();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2);
                 InputStream inputStream = httpURLConnection.getInputStream()) {
            float contentLength = (float) httpURLConnection.getContentLength();
            byte[] buffer = new byte[1024];
            float bytesRead = 0.0f;
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                    bytesRead += (float) read;
                    // Percent of the reported length, truncated to an int: with a length of
                    // 512000, after 256000 bytes this gives 256000 * 100 / 512000 = 50.
                    Integer progress = (int) ((bytesRead * ((float) 100)) / contentLength);
                    // Posted once per chunk, so a large file queues many runnables on the UI
                    // thread.
                    downloadApk.activity.runOnUiThread(new ActionRunnable(progress, downloadApk, 13));
                } else {
                    fileOutputStream.close();
                    inputStream.close();
                    // Reached only at the end of the stream, and the only place the result becomes
                    // TRUE.
                    result = Boolean.TRUE;
                    break;
                }
            }
            } finally {
                // Runs whether the copy finished or threw, before the outer catch blocks see the
                // exception.
                httpURLConnection.disconnect();
            }
        } catch (MalformedURLException e) {
            // MalformedURLException extends IOException, so its catch has to come before the
            // IOException one; this path only logs and shows no toast.
            LogExtentionsKt.logDebugMessage("DownloadApk", "Update Error: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.INSTANCE.showErrorToastThread(this.activity, "File Not Found");
        }
        return result;
    }
}
