package unnamed;

import android.content.DialogInterface;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = ExoPlayerHelper.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
