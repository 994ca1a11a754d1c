/*
 * Guava Function whose kind, fixed at construction, selects one of thirty one-argument
 * conversions, many of them turning media3 objects into Bundles or rebuilding them from Bundles.
 * Each call casts its argument to the type its case expects, so passing the wrong type throws
 * ClassCastException. One instance always performs the same conversion.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class ConversionFunction implements Function {
    /**
     * Any value outside 0 to 28, negatives included, falls to the default case, which turns a
     * TrackGroup into a Bundle.
     */
    public final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BundledExtractorsAdapter.a((Extractor) obj);
            // Cases 1 and 4 produce Cue's two Bundle forms, serializable and binder-based, and
            // case 3 rebuilds a Cue with fromBundle.
            case 1:
                return ((Cue) obj).toSerializableBundle();
            case 2:
                return CueGroup.a((Cue) obj);
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 4:
                return ((Cue) obj).toBinderBasedBundle();
            case 5:
                return DefaultGainProvider.Builder.b((Pair) obj);
            case 6:
                return ((TrackGroupArray) obj).toBundle();
            case 7:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 8:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 9:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            // Builds a new DefaultAnalyticsCollector on every call, so each Clock passed in gets
            // its own collector.
            case 10:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 11:
                return ((Iterable) obj).iterator();
            case 12:
                return ((Label) obj).toBundle();
            case 13:
                return Label.fromBundle((Bundle) obj);
            case 14:
                return Format.a((Label) obj);
            // Cases 15 and 16 return the Range's s and t fields as they are.
            case 15:
                return ((Range) obj).s;
            case 16:
                return ((Range) obj).t;
            // Cases 17 and 18 return the value and the key of a map entry.
            case 17:
                return ((Map.Entry) obj).getValue();
            case 18:
                return ((Map.Entry) obj).getKey();
            case 19:
                return ((StreamKey) obj).toBundle();
            case 20:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 21:
                return StreamKey.fromBundle((Bundle) obj);
            case 22:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 23:
                {
                    // Quotes the value unless it is a non-empty token, escaping \r, \\ and ".
                    String str = (String) obj;
                    if (!MediaType.g.n(str) || str.isEmpty()) {
                        // The 16 extra chars are only an initial capacity for the quotes and
                        // escapes; the builder grows if more are needed.
                        StringBuilder sb = new StringBuilder(str.length() + 16);
                        sb.append('"');
                        for (int i = 0; i < str.length(); i++) {
                            char ch = str.charAt(i);
                            // Example: when say "hi" fails the token check it becomes "say
                            // \"hi\"", with each inner quote preceded by a backslash; other chars,
                            // newline included, are copied unchanged.
                            if (ch == '\r' || ch == '\\' || ch == '"') {
                                sb.append('\\');
                            }
                            sb.append(ch);
                        }
                        str = sb.append('"').toString();
                    }
                    return str;
                }
            case 24:
                return ImmutableMultiset.h((Collection) obj);
            case 25:
                return Mp4Extractor.a((Track) obj);
            // Returns a read-only view, so later writes to the passed map still show through it.
            case 26:
                return Collections.unmodifiableMap((Map) obj);
            case 27:
                return Format.fromBundle((Bundle) obj);
            case 28:
                return TrackGroupArray.a((TrackGroup) obj);
            default:
                return ((TrackGroup) obj).toBundle();
        }
    }
}
