/*
 * Click listener that closes the dialog it belongs to, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
