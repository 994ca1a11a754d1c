/*
 * Handles a dialog button click by dismissing the dialog and reporting a yes or no answer to a
 * callback. The kind chooses both the answer and whether the callback runs before or after the
 * dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.xp.core.interfaces.YesNoCallBack;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final YesNoCallBack callback;

    /**
     * Both constructors store the same three values; they differ only in the order of their first
     * two arguments.
     */
    public DialogClickListener3(Dialog dialog, YesNoCallBack yesNoCallBack, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = yesNoCallBack;
    }

    public DialogClickListener3(YesNoCallBack yesNoCallBack, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = yesNoCallBack;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        YesNoCallBack yesNoCallBack = this.callback;
        Dialog dialog = this.dialog;
        // Kinds 0 and 3 call back while the dialog is still showing, kinds 1 and 2 dismiss first;
        // kinds 0 and 2 answer no, 1 and 3 yes, and any other kind behaves like 0.
        switch (kind) {
            case 0:
                yesNoCallBack.onNo();
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                yesNoCallBack.onYes();
                return;
            case 2:
                dialog.dismiss();
                yesNoCallBack.onNo();
                return;
            case 3:
                yesNoCallBack.onYes();
                dialog.dismiss();
                return;
            default:
                yesNoCallBack.onNo();
                dialog.dismiss();
                return;
        }
    }
}
