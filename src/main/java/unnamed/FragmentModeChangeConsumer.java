/*
 * Consumer that forwards configuration, memory-level, multi-window and picture-in-picture changes
 * to a FragmentManager. kind, fixed at construction, decides which of the four it expects. Each
 * branch first checks fragmentManager.M() and drops the event when that is false.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentModeChangeConsumer implements Consumer {
    public final FragmentManager fragmentManager;
    public final int kind;

    public FragmentModeChangeConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo, and any
        // other kind a PictureInPictureModeChangedInfo; any other object type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentManager fragmentManager = this.fragmentManager;
                Configuration configuration = (Configuration) obj;
                // The event is forwarded only while M() is true, otherwise it is dropped.
                if (fragmentManager.M()) {
                    fragmentManager.j(false, configuration);
                    return;
                }
                return;
            case 1:
                FragmentManager fragmentManager2 = this.fragmentManager;
                Integer level = (Integer) obj;
                // Only the level 80 reaches n(false); any other level is ignored. A null Integer
                // throws NullPointerException on unboxing once M() is true.
                if (fragmentManager2.M() && level.intValue() == 80) {
                    fragmentManager2.n(false);
                    return;
                }
                return;
            case 2:
                FragmentManager fragmentManager3 = this.fragmentManager;
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager3.M()) {
                    // Passes the info's field a along with false to o.
                    fragmentManager3.o(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            default:
                FragmentManager fragmentManager4 = this.fragmentManager;
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager4.M()) {
                    fragmentManager4.t(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
        }
    }
}
