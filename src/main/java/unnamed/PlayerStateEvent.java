/*
 * Delivers one SimpleBasePlayer.State to each Player.Listener in a ListenerSet by calling one of
 * twenty-eight static SimpleBasePlayer helpers. Each helper takes the state and the listener.
 * eventType, fixed at construction, selects the helper: values 0 through 26 each have their own,
 * and any other value falls through to L. One instance is invoked once per listener, so every
 * listener receives the same state object.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

/** ListenerSet event that passes a player state and the listener to a SimpleBasePlayer callback. */
public final class PlayerStateEvent implements ListenerSet.Event<Player.Listener> {

  /**
   * Values are not range-checked. Any value outside 0–26, such as 27 or -1, runs L instead of
   * failing.
   */
  public final int eventType;
  /**
   * Held by reference and handed unchanged to each listener in turn; the constructor makes no
   * copy.
   */
  public final SimpleBasePlayer.State state;

  public PlayerStateEvent(SimpleBasePlayer.State state, int eventType) {
    this.eventType = eventType;
    this.state = state;
  }

  @Override
  public void invoke(Player.Listener listener) {
    // Every case ends in break, so exactly one helper runs for each listener.
    switch (eventType) {
      case 0:
        SimpleBasePlayer.I(state, listener);
        break;
      case 1:
        SimpleBasePlayer.n(state, listener);
        break;
      case 2:
        SimpleBasePlayer.c(state, listener);
        break;
      case 3:
        SimpleBasePlayer.W(state, listener);
        break;
      case 4:
        SimpleBasePlayer.e0(state, listener);
        break;
      case 5:
        SimpleBasePlayer.Q(state, listener);
        break;
      case 6:
        SimpleBasePlayer.A(state, listener);
        break;
      case 7:
        SimpleBasePlayer.X(state, listener);
        break;
      case 8:
        SimpleBasePlayer.m(state, listener);
        break;
      case 9:
        SimpleBasePlayer.Y(state, listener);
        break;
      case 10:
        SimpleBasePlayer.U(state, listener);
        break;
      case 11:
        SimpleBasePlayer.f0(state, listener);
        break;
      case 12:
        SimpleBasePlayer.f(state, listener);
        break;
      case 13:
        SimpleBasePlayer.d0(state, listener);
        break;
      case 14:
        SimpleBasePlayer.E(state, listener);
        break;
      case 15:
        SimpleBasePlayer.h0(state, listener);
        break;
      case 16:
        SimpleBasePlayer.G(state, listener);
        break;
      case 17:
        SimpleBasePlayer.i0(state, listener);
        break;
      case 18:
        SimpleBasePlayer.V(state, listener);
        break;
      case 19:
        SimpleBasePlayer.F(state, listener);
        break;
      case 20:
        SimpleBasePlayer.c0(state, listener);
        break;
      case 21:
        SimpleBasePlayer.j0(state, listener);
        break;
      case 22:
        SimpleBasePlayer.R(state, listener);
        break;
      case 23:
        SimpleBasePlayer.j(state, listener);
        break;
      case 24:
        SimpleBasePlayer.p(state, listener);
        break;
      case 25:
        SimpleBasePlayer.v(state, listener);
        break;
      case 26:
        SimpleBasePlayer.O(state, listener);
        break;
      default:
        SimpleBasePlayer.L(state, listener);
        break;
    }
  }
}
