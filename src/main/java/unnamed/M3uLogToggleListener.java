/*
 * Click listener that calls the fragment's validateAndSave, passing true when kind is 0 and false
 * for any other kind; the clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.fragments.M3uLogFragment;

public final class M3uLogToggleListener implements View.OnClickListener {
    public final int kind;
    public final M3uLogFragment fragment;

    public M3uLogToggleListener(M3uLogFragment m3uLogFragment, int kind) {
        this.kind = kind;
        this.fragment = m3uLogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.validateAndSave(true);
                return;
            default:
                this.fragment.validateAndSave(false);
                return;
        }
    }
}
