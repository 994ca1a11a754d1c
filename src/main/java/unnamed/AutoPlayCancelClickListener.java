/*
 * Click handler for the auto-play dialog that stops the fragment's pending task, tells the
 * fragment's listener the choice was confirmed, then dismisses the dialog. Both kinds perform the
 * identical sequence.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.selvotix.ninexplayer.players.fragments.AutoPlayDialogFragment;

public final class AutoPlayCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final AutoPlayDialogFragment fragment;

    public AutoPlayCancelClickListener(AutoPlayDialogFragment autoPlayDialogFragment, int i) {
        this.kind = i;
        this.fragment = autoPlayDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AutoPlayDialogFragment autoPlayDialogFragment = this.fragment;
                // cancelPendingTask is called before the listener is notified, so whatever
                // onConfirmed starts runs after the cancellation.
                autoPlayDialogFragment.getViewModel().cancelPendingTask();
                AutoPlayDialogFragment.AutoPlayDialogListener autoPlayDialogListener = autoPlayDialogFragment.getListener();
                if (autoPlayDialogListener != null) {
                    autoPlayDialogListener.onConfirmed();
                }
                // A null listener or a null dialog is skipped, so a click with either one missing
                // still cancels the task.
                Dialog dialog = autoPlayDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                AutoPlayDialogFragment autoPlayDialogFragment2 = this.fragment;
                autoPlayDialogFragment2.getViewModel().cancelPendingTask();
                AutoPlayDialogFragment.AutoPlayDialogListener autoPlayDialogListener2 = autoPlayDialogFragment2.getListener();
                if (autoPlayDialogListener2 != null) {
                    autoPlayDialogListener2.onConfirmed();
                }
                Dialog dialog2 = autoPlayDialogFragment2.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
