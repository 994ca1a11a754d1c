/*
 * A click listener for the welcome screen that chooses its action from a type code. It opens the
 * entry screen with or without a flag extra, opens the main screen, or, for any other code, goes
 * back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selvotix.ninexplayer.activities.EnterActivity;
import com.selvotix.ninexplayer.activities.WelcomeActivity;
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int type;

    public WelcomeClickListener(final WelcomeActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View unused) {
        int value = this.type;
        WelcomeActivity that = this.activity;

        switch (value) {
            case 0: {
                Intent intent = new Intent(that, EnterActivity.class);
                // The boolean extra under the key "xtream code m3u" is set to true only for type
                // 0; type 1 starts the same screen without it.
                intent.putExtra("xtream code m3u", true);
                that.startActivity(intent);
                return;
            }
            case 1: {
                that.startActivity(new Intent(that, EnterActivity.class));
                return;
            }
            case 2: {
                that.startActivity(new Intent(that, MainActivity.class));
                return;
            }
        }
        // Reached only when the type is not 0, 1 or 2, because those cases return early.
        that.getOnBackPressedDispatcher().onBackPressed();
    }
}
