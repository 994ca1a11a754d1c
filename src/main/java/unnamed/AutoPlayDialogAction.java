/*
 * Kotlin one-argument callback bound to the auto-play dialog fragment: kind 0 treats its argument
 * as a Boolean signal to play the next item and close the dialog, and any other kind treats it as
 * a Float progress value for the dialog's fab button. Both return Unit.
 */
package unnamed;

import android.app.Dialog;

import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.databinding.AutoPlayDialogLayoutBinding;
import com.selvotix.ninexplayer.players.fragments.AutoPlayDialogFragment;
import com.selvotix.ninexplayer.utils.fabbutton.FabButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutoPlayDialogAction implements Function1 {
    public final int kind;
    public final AutoPlayDialogFragment fragment;

    public AutoPlayDialogAction(AutoPlayDialogFragment autoPlayDialogFragment, int i) {
        this.kind = i;
        this.fragment = autoPlayDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AutoPlayDialogFragment autoPlayDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // The Boolean's value is never read; every call triggers onPlayNext when a
                // listener is set, followed by dismissal if a dialog exists.
                Boolean bool = (Boolean) obj;
                AutoPlayDialogFragment.AutoPlayDialogListener autoPlayDialogListener = autoPlayDialogFragment.listener;
                if (autoPlayDialogListener != null) {
                    autoPlayDialogListener.onPlayNext();
                }
                Dialog dialog = autoPlayDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                Float f = (Float) obj;
                ViewBinding binding = autoPlayDialogFragment.binding;
                FabButton fabButton = ((AutoPlayDialogLayoutBinding) binding).fabButton;
                // A null progress value throws NullPointerException here, before setProgress is
                // reached.
                f.getClass();
                fabButton.setProgress(f.floatValue());
                break;
        }
        return unit;
    }
}
