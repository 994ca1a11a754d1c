/*
 * Lifecycle observer that adds one menu provider to, or removes it from, the helper's provider
 * list as the owner passes events derived from a target state. After each list change it runs the
 * helper's runnable. On ON_DESTROY the provider is passed to menuHostHelper.c instead.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuLifecycleObserver implements LifecycleEventObserver {
  public final MenuHostHelper menuHostHelper;
  public final Lifecycle.State state;
  public final MenuProvider menuProvider;

  public MenuLifecycleObserver(
      MenuHostHelper menuHostHelper,
      Lifecycle.State state,
      MenuProvider menuProvider) {
    this.menuHostHelper = menuHostHelper;
    this.state = state;
    this.menuProvider = menuProvider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    Runnable runnable = menuHostHelper.a;
    CopyOnWriteArrayList copyOnWriteArrayList = menuHostHelper.b;
    Lifecycle.State state = this.state;
    // Derived again on every event from the fixed target state through Companion.b; the removal
    // branch uses Companion.a in the same way.
    Lifecycle.Event upEvent = Lifecycle.Event.Companion.b(state);
    MenuProvider menuProvider = this.menuProvider;
    // A repeated matching event appends the provider a second time, because add does not check for
    // an existing entry.
    if (event == upEvent) {
      copyOnWriteArrayList.add(menuProvider);
      runnable.run();
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      menuHostHelper.c(menuProvider);
    } else {
      Lifecycle.Event downEvent = Lifecycle.Event.Companion.a(state);
      // Events matching neither derived event nor ON_DESTROY are ignored. remove drops one
      // occurrence, and the runnable still runs even if the provider was not in the list.
      if (event == downEvent) {
        copyOnWriteArrayList.remove(menuProvider);
        runnable.run();
      }
    }
  }
}
