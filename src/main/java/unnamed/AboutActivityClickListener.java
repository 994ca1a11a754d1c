/*
 * Handles every button on an about screen with one listener class; the int kind chosen at
 * construction picks the action when onClick runs. Kind 0 goes back, kinds 1, 2, 3 and 5 open
 * links (some fixed, some read from preferences), kind 4 shows a contact dialog, and any other
 * kind opens a drawer entry through the activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.ninexplayer.activities.AboutActivity;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.selvotix.ninexplayer.utils.RedirectionHelper;
import com.xp.common.models.DrawerItemIDs;
import com.xp.database.SharedPreferencesHandler;

import kotlin.text.StringsKt;

public final class AboutActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so each button needs its own instance built
     * with its own number.
     */
    public final int kind;
    public final AboutActivity activity;

    public AboutActivityClickListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity current = activity;
        switch (kind) {
            case 0: {
                current.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                try {
                    Uri uri = Uri.parse("");
                    // The intent is first pinned to one app package; if that app is missing,
                    // startActivity throws ActivityNotFoundException and the catch below retries
                    // with no package, so any handler of the link can take it.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.instagram.android");
                    current.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    current.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                }
                catch (Exception e) {
                    // Only failures from the try block land here; the fallback start inside the
                    // catch above is outside that try.
                    e.printStackTrace();
                }

                break;
            }
            case 2: {
                // The built-in homepage is passed as the default argument to getString, so the
                // stored "website" value is preferred.
                RedirectionHelper.openUrl(current, SharedPreferencesHandler.getString("website", "https://homepage.example/"));
                break;
            }
            case 3: {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setPackage("com.skype.raider");
                    String skype = SharedPreferencesHandler.getString("skype", "");
                    // The built-in invite link is used when StringsKt.isBlank(skype) is true. Any
                    // failure, including a missing Skype app, is only printed.
                    intent.setData(Uri.parse(StringsKt.isBlank(skype) ? "https://join.skype.com/invite/placeholder" : skype));
                    current.startActivity(intent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case 4: {
                DialogHelperKt.showContactWarningDialog(current, true, false);
                break;
            }
            case 5: {
                // The stored phone value is appended as it stands with concat, with no formatting
                // or encoding.
                RedirectionHelper.openUrl(current, "https://api.whatsapp.com/send?phone=".concat(SharedPreferencesHandler.getString("phone", "")));
                break;
            }
            default: {
                // Every kind outside 0 to 5 lands here, so this branch is the catch-all and not
                // only kind 6.
                current.onDrawerItemClick(DrawerItemIDs.Youtube);
            }
        }
    }
}
