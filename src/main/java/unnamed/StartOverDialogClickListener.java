/*
 * Turns a click on one of three buttons of a start-over or resume dialog into an option number for
 * the dialog's listener, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity$showStartOverResumeDialog$1;

public final class StartOverDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamExoIJKPlayerActivity$showStartOverResumeDialog$1 dialogListener;
    public final Dialog dialog;

    public StartOverDialogClickListener(StreamExoIJKPlayerActivity$showStartOverResumeDialog$1 dialogListener, Dialog dialog, int kind) {
        this.kind = kind;
        this.dialogListener = dialogListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final StreamExoIJKPlayerActivity$showStartOverResumeDialog$1 listener = dialogListener;
        final Dialog shownDialog = dialog;
        switch (kind) {
            // Kind and option run in opposite directions: kind 0 sends 3, kind 1 sends 2, and kind
            // 2 or any other value sends 1.
            case 0:
                // The listener is told before dismiss is called, so it runs while the dialog is
                // still showing.
                listener.onOptionSelected(3);
                shownDialog.dismiss();
                return;
            case 1:
                listener.onOptionSelected(2);
                shownDialog.dismiss();
                return;
            default:
                listener.onOptionSelected(1);
                shownDialog.dismiss();
                return;
        }
    }
}
