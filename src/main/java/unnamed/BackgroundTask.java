/*
 * Callable whose kind picks one of five jobs: scanning the downloads or recordings folder into
 * video models for a DownloadFragment, wrapping a WebView JavaScript reply proxy, passing a Uri or
 * a byte array to SimpleBitmapLoader, or wrapping a WebView renderer interface. The source object
 * is cast to the type the kind expects, so a mismatch throws ClassCastException when call runs.
 * The folder scan writes into the fragment's items list and a shared singleton, and returns a
 * Boolean telling whether any file was loaded.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.session.SimpleBitmapLoader;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import com.selvotix.ninexplayer.fragments.DownloadFragment;
import com.selvotix.ninexplayer.ndplayer.utils.singletonClassess.AllVideoListSingleton;
import com.selvotix.ninexplayer.utils.FileHelperKt;
import com.xp.common.models.files.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object source;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                DownloadFragment downloadFragment = (DownloadFragment) obj;
                String str = downloadFragment.type;
                // items is replaced by a fresh list before anything can fail, so earlier contents
                // are dropped even when the scan returns false.
                downloadFragment.items = new ArrayList<>();
                ArrayList arrayList = new ArrayList();
                boolean loaded = false;
                try {
                    // A null type throws here and is caught below, giving false; a type equal to
                    // "Downloads" scans the downloads path and any other string scans the
                    // recordings path.
                    str.getClass();
                    File[] listFiles = new File(str.equals("Downloads") ? FileHelperKt.getDownloadsPath() : FileHelperKt.getRecordingsPath()).listFiles();
                    // listFiles returns null when the path is not a readable directory; that case
                    // and an empty folder both fall through to false. File order follows
                    // listFiles, which promises no particular order.
                    if (listFiles != null) {
                        if (listFiles.length != 0) {
                            int length = listFiles.length;
                            arrayList.clear();
                            for (int i2 = 0; i2 < length; i2++) {
                                File file = listFiles[i2];
                                // In Downloads mode a file is kept when its path passes
                                // StringsKt.n against .mp4 or .mkv, or against .avi with a length
                                // above zero; in the other mode the .ts test plus a non-zero
                                // length is required.
                                if (str.equals("Downloads")) {
                                    String path = file.getPath();
                                    path.getClass();
                                    if (!StringsKt.n(path, ".mp4", false)) {
                                        String path2 = file.getPath();
                                        path2.getClass();
                                        if (!StringsKt.n(path2, ".mkv", false)) {
                                            String path3 = file.getPath();
                                            path3.getClass();
                                            if (!StringsKt.n(path3, ".avi", false) || file.length() <= 0) {
                                                continue;
                                            }
                                        }
                                    }
                                    arrayList.addAll(CollectionsKt.t(file));
                                } else {
                                    String path4 = file.getPath();
                                    path4.getClass();
                                    if (StringsKt.n(path4, ".ts", false) && file.length() > 0) {
                                        arrayList.addAll(CollectionsKt.t(file));
                                    }
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                Iterator it = arrayList.iterator();
                                it.getClass();
                                // IDs are numbered from 200 upward in list order, so three kept
                                // files get the ids "200", "201" and "202".
                                for (int i3 = 200; it.hasNext(); i3++) {
                                    Object next = it.next();
                                    next.getClass();
                                    File file2 = (File) next;
                                    FileModel fileModel = new FileModel(null, null, null, null, null, null, 0, null, null, null, null, 2047, null);
                                    String name = file2.getName();
                                    name.getClass();
                                    fileModel.setName(name);
                                    fileModel.setFile(file2);
                                    String absolutePath = file2.getAbsolutePath();
                                    absolutePath.getClass();
                                    fileModel.setPath(absolutePath);
                                    fileModel.setType("type_video");
                                    fileModel.setId(String.valueOf(i3));
                                    ArrayList arrayList2 = downloadFragment.items;
                                    if (arrayList2 != null) {
                                        arrayList2.add(fileModel);
                                    }
                                }
                                // The singleton receives the same list object as the fragment
                                // rather than a copy, so later changes to items show up in both.
                                AllVideoListSingleton.videoList = downloadFragment.items;
                                // loaded becomes true only here, so a true result means at least
                                // one file passed the filter and was added.
                                loaded = true;
                            }
                        }
                    }
                } catch (Exception unused) {
                    // listing failed; report nothing loaded
                }
                return Boolean.valueOf(loaded);
            case 1:
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) obj);
            case 2:
                return SimpleBitmapLoader.a((Uri) obj);
            case 3:
                return SimpleBitmapLoader.b((byte[]) obj);
            default:
                WebViewRendererBoundaryInterface webViewRendererBoundaryInterface = (WebViewRendererBoundaryInterface) obj;
                WebViewRenderProcessImpl webViewRenderProcessImpl = new WebViewRenderProcessImpl();
                // The renderer interface is stored in the new wrapper's a field, and the wrapper
                // is returned.
                webViewRenderProcessImpl.a = webViewRendererBoundaryInterface;
                return webViewRenderProcessImpl;
        }
    }
}
