/*
 * Handles M3uLogFragment events chosen by type. A loading flag toggles the shared progress bar,
 * and two success flags each replace the task with a new screen. Any other type treats the value
 * as a clicked View and goes back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selvotix.ninexplayer.activities.ImportM3uActivity;
import com.selvotix.ninexplayer.activities.MultiUserActivity;
import com.selvotix.ninexplayer.fragments.M3uLogFragment;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class M3uLogObserver implements Function1<Object, Unit> {
    public final int type;
    public final M3uLogFragment fragment;

    public M3uLogObserver(M3uLogFragment m3uLogFragment, int i) {
        this.type = i;
        this.fragment = m3uLogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        M3uLogFragment m3uLogFragment = this.fragment;
        switch (i) {
            case 0:
                // A null Boolean throws NullPointerException on unboxing, in each Boolean branch.
                if (((Boolean) obj).booleanValue()) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // true arrives; false needs no context.
                    Context requireContext = m3uLogFragment.requireContext();
                    requireContext.getClass();
                    ProgressBarHelperKt.showProgressBar(requireContext);
                    break;
                } else {
                    ProgressBarHelperKt.hideProgressBar();
                    break;
                }
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    // false does nothing. true replaces the whole task with MultiUserActivity, then
                    // finishes this activity.
                    FragmentActivity requireActivity = m3uLogFragment.requireActivity();
                    Intent intent = new Intent(requireActivity, MultiUserActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    requireActivity.startActivity(intent);
                    requireActivity.finish();
                    break;
                }
                break;
            case 2:
                // Same steps as type 1, but this branch opens ImportM3uActivity; false does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    // requireActivity throws IllegalStateException if the fragment is detached at
                    // this point.
                    FragmentActivity activity = m3uLogFragment.requireActivity();
                    Intent intent2 = new Intent(activity, ImportM3uActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent2);
                    activity.finish();
                    break;
                }
                break;
            // Every type above 2 or below 0 lands here, and a value that is not a View throws
            // ClassCastException at the cast.
            default:
                ((View) obj).getClass();
                // Going through the back dispatcher lets enabled back callbacks see the press
                // first.
                m3uLogFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return unit;
    }
}
