/*
 * Handles clicks on the track selection dialog's buttons. Id 0 only dismisses the dialog. Any
 * other id first passes the dialog and -1 to the dialog's selection helper, then dismisses it.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.players.exo_helper.TrackSelectionDialog;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final int id;
    public final TrackSelectionDialog dialog;

    public TrackSelectionClickListener(TrackSelectionDialog trackSelectionDialog, int i) {
        this.id = i;
        this.dialog = trackSelectionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.trackSelectionHelper.onClick(this.dialog.getDialog(), -1);
                this.dialog.dismiss();
                break;
        }
    }
}
