/*
 * Sends an intent as a broadcast with a Bundle of options and a null receiver permission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastHelper {

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
