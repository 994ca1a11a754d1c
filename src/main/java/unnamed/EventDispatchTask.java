/*
 * One object serving three callback interfaces: an accessibility command, a listener-set event and
 * a track-selection dialog callback. Each forwards the stored object and integer to a static
 * method of the matching library class. Which interface a caller uses decides which method runs.
 * The object field is cast to the type that method expects, so the constructor's object must match
 * the intended use.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class EventDispatchTask implements AccessibilityViewCommand, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int type;
    public final int value;
    public final Object object;
    
    public EventDispatchTask(final Object object, final int value, final int type) {
        this.type = type;
        this.object = object;
        this.value = value;
    }
    
    /**
     * Always reports true after forwarding the stored value to the side sheet's f.
     */
    public final boolean g(final View view) {
        ((SideSheetBehavior)this.object).f(this.value);
        return true;
    }
    
    /**
     * The listener set calls this once per registered listener, passing that listener as o. Type 1
     * treats the stored object as a MediaItem, and every other type treats it as a
     * SimpleBasePlayer.State.
     */
    public final void invoke(final Object o) {
        if (this.type != 1) {
            SimpleBasePlayer.N((SimpleBasePlayer.State)this.object, this.value, (Player.Listener)o);
        }
        else {
            SimpleBasePlayer.l((MediaItem)this.object, this.value, (Player.Listener)o);
        }
    }
    
    public final void onTracksSelected(final boolean b, final Map map) {
        TrackSelectionDialogBuilder.a((Player)this.object, this.value, b, map);
    }
}
