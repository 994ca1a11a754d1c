/*
 * Click listener for SubActivity whose kind picks one of three actions. KEY_CLOSE goes back
 * through the back dispatcher. KEY_UNSUBSCRIBE opens the store's subscription page for this
 * package and closes the activity. Any other kind calls subscribe on the activity's SubsManager.
 * The last two actions run only when a SubsManager exists.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.ninexplayer.subs.SubActivity;
import com.selvotix.ninexplayer.subs.SubsManager;

/**
 * A {@link View.OnClickListener} for SubActivity buttons.
 */
public final /* synthetic */ class SubActivityClickListener implements View.OnClickListener {

    private final static int KEY_CLOSE = 0;
    private final static int KEY_UNSUBSCRIBE = 1;

    public final int kind;
    public final SubActivity subActivity;

    /**
     * @param activity activity whose actions the listener runs.
     * @param whichButton selects the action.
     */
    public SubActivityClickListener(SubActivity activity, int whichButton) {
        this.kind = whichButton;
        this.subActivity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case KEY_CLOSE: {
                int i = SubActivity.DEFAULT_INT;
                // Going through the dispatcher lets registered back callbacks run before the
                // default back handling.
                subActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case KEY_UNSUBSCRIBE:
                SubActivity subActivity = this.subActivity;
                // A null SubsManager makes this click do nothing, even though the intent below
                // does not use the manager.
                if (subActivity.getSubsManager() != null) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        StringBuilder playStoreUrl = new StringBuilder();
                        playStoreUrl.append("http://play.google.com/store/account/subscriptions?package=");
                        playStoreUrl.append(subActivity.getPackageName());
                        playStoreUrl.append("&sku=");
                        playStoreUrl.append("9x_player_premium");
                        // The package name and a fixed product id are sent as query parameters. If
                        // startActivity throws, for example because no app handles the VIEW
                        // intent, finish is skipped and the exception is only printed.
                        intent.setData(Uri.parse(playStoreUrl.toString()));
                        subActivity.startActivity(intent);
                        subActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                SubActivity subActivity2 = this.subActivity;
                SubsManager subsManager = subActivity2.getSubsManager();
                if (subsManager != null) {
                    subsManager.subscribe();
                }
                break;
        }
    }
}
