/*
 * Focus listener that hands focus back to a RecyclerView whenever the watched view loses it;
 * gaining focus does nothing, and both kinds behave the same.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRequeueListener implements View.OnFocusChangeListener {
    public final int kind;
    public final RecyclerView recyclerView;

    /**
     * Kind comes before the RecyclerView in this constructor, unlike the other listeners here,
     * which take kind last.
     */
    public FocusRequeueListener(int i, RecyclerView recyclerView2) {
        this.kind = i;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                if (!z) {
                    this.recyclerView.requestFocus();
                    return;
                }
                return;
            default:
                if (!z) {
                    this.recyclerView.requestFocus();
                    return;
                }
                return;
        }
    }
}
