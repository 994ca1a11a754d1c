/*
 * One focus listener class shared by several screens, where kind decides how first and second are
 * cast and used. Kinds 0 and 2 and the default store the focused holder's adapter position in its
 * adapter when focus is gained, and do nothing on loss. Kind 1 shows the app bar's demo label only
 * while the view has focus. Because first and second are untyped, objects that don't match the
 * kind fail with a ClassCastException at the first focus change.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.NewDashboardActivity;
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter;
import com.selvotix.ninexplayer.adapters.StreamAdapter;
import com.selvotix.ninexplayer.databinding.DashboardAppBarBinding;
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter;
import com.xp.common.constants.AppConstant;
import com.xp.common.utils.extensions.ViewExtensionsKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public FocusChangeListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                LiveListStreamAdapter liveListStreamAdapter = (LiveListStreamAdapter) this.first;
                LiveListStreamAdapter.ViewHolder viewHolder = (LiveListStreamAdapter.ViewHolder) this.second;
                if (z) {
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) for a
                    // holder that is not bound, and that value is passed on as is.
                    liveListStreamAdapter.setFocusedPosition(viewHolder.getAbsoluteAdapterPosition());
                    return;
                }
                return;
            case 1:
                TextView textView = ((DashboardAppBarBinding) this.first).demoLabel;
                NewDashboardActivity newDashboardActivity = (NewDashboardActivity) this.second;
                // While the flag is on, the label text is reset on every focus change before
                // visibility follows z. With the flag off, the text is left as it was.
                if (AppConstant.INSTANCE.getIS_DUMP()) {
                    textView.setText(newDashboardActivity.getString(R.string.watch_demo));
                }
                ViewExtensionsKt.setVisible(textView, z);
                return;
            case 2:
                SmallCategoriesAdapter smallCategoriesAdapter = (SmallCategoriesAdapter) this.first;
                SmallCategoriesAdapter.ViewHolder categoryHolder = (SmallCategoriesAdapter.ViewHolder) this.second;
                if (z) {
                    smallCategoriesAdapter.setFocusPosition(categoryHolder.getAbsoluteAdapterPosition());
                    return;
                }
                return;
            default:
                StreamAdapter streamAdapter = (StreamAdapter) this.first;
                // Only a plain RecyclerView.ViewHolder is needed here, so any holder type that
                // StreamAdapter binds works.
                RecyclerView.ViewHolder streamHolder = (RecyclerView.ViewHolder) this.second;
                if (z) {
                    streamAdapter.setFocusPosition(streamHolder.getAbsoluteAdapterPosition());
                    return;
                }
                return;
        }
    }
}
