/*
 * Kotlin one-argument callback bound to a NewBaseExoIJKPlayerActivity. Its mode decides whether
 * the argument is a Boolean that may close the player screen or a String URL to play. It returns
 * Unit in every case.
 */
package unnamed;

import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.xp.common.enums.PlayerMediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlayerCallback implements Function1 {
    public final NewBaseExoIJKPlayerActivity activity;
    public final int mode;

    public PlayerCallback(NewBaseExoIJKPlayerActivity newBaseExoIJKPlayerActivity, int i) {
        this.mode = i;
        this.activity = newBaseExoIJKPlayerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NewBaseExoIJKPlayerActivity newBaseExoIJKPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Only true acts: the player is released, the companion's shared player data is
                // reset, then the activity finishes. False does nothing.
                if (booleanValue) {
                    newBaseExoIJKPlayerActivity.releasePlayer();
                    NewBaseExoIJKPlayerActivity.Companion.resetPlayerData();
                    newBaseExoIJKPlayerActivity.finish();
                }
                return unit;
            default:
                String str2 = (String) obj;
                // Null, empty and whitespace-only strings are ignored. Any other string plays as
                // PlayerMediaType.URL, with null as the third argument.
                if (str2 != null && !StringsKt.isBlank(str2)) {
                    newBaseExoIJKPlayerActivity.playMedia(str2, PlayerMediaType.URL, null);
                }
                return unit;
        }
    }
}
