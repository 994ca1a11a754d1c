/*
 * A Guava Function that pairs a fixed int with its input. Kind picks LibraryResult.a,
 * LibraryResult.b, Timeline.a or Timeline.b, and that method gets resultCode plus the input cast
 * to Bundle or MediaItem.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.LibraryResult;

import com.google.common.base.Function;

public final class ResultBundleFunction implements Function {
    public final int kind;
    public final int resultCode;

    public ResultBundleFunction(int resultCode, int kind) {
        this.kind = kind;
        this.resultCode = resultCode;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                return LibraryResult.a(resultCode, (Bundle)o);
            }
            case 1: {
                return LibraryResult.b(resultCode, (MediaItem)o);
            }
            case 2: {
                return Timeline.a(resultCode, (Bundle)o);
            }
            // Any kind other than 0 to 2 ends here and casts its input to Bundle.
            default: {
                return Timeline.b(resultCode, (Bundle)o);
            }
        }
    }
}
