/*
 * Guava Predicate whose kind selects the test. Most kinds forward the object to a static check on
 * a media3 preload, gapless-info, MP3 or MP4 class, while kind 3 screens MIME type strings in
 * place. The argument is cast to the type each kind expects.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.common.base.Ascii;
import com.google.common.base.Predicate;

public final class MetadataPredicate implements Predicate {
    public final int kind;

    public MetadataPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.k((DefaultPreloadManager.PreloadStatus) obj);
            case 1:
                return GaplessInfoHolder.a((CommentFrame) obj);
            case 2:
                return GaplessInfoHolder.b((InternalFrame) obj);
            case 3:
                String str = (String) obj;
                // A null string is rejected before Ascii.d is called.
                if (str == null) {
                    return false;
                }
                String mimeType = Ascii.d(str);
                // Examples after Ascii.d: "text/plain" fails the text test, "text/vtt" passes it,
                // "application/ttml+xml" fails on xml, and "video/mp4" returns true.
                if (TextUtils.isEmpty(mimeType) || ((mimeType.contains("text") && !mimeType.contains("text/vtt")) || mimeType.contains("html") || mimeType.contains("xml"))) {
                    return false;
                }
                return true;
            case 4:
                return Mp3Extractor.a((TextInformationFrame) obj);
            case 5:
                return Mp4Extractor.f((MdtaMetadataEntry) obj);
            case 6:
                return Mp4Extractor.b((MdtaMetadataEntry) obj);
            default:
                return Mp4Extractor.e((MdtaMetadataEntry) obj);
        }
    }
}
