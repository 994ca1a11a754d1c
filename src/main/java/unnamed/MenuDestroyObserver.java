/*
 * Lifecycle observer that passes its menu provider to menuHostHelper.c when the owner reaches
 * ON_DESTROY.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuDestroyObserver implements LifecycleEventObserver {
  public final MenuHostHelper menuHostHelper;
  public final MenuProvider menuProvider;

  public MenuDestroyObserver(
      MenuHostHelper menuHostHelper,
      MenuProvider menuProvider) {
    this.menuHostHelper = menuHostHelper;
    this.menuProvider = menuProvider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    // The observer does nothing for any other event.
    if (event == Lifecycle.Event.ON_DESTROY) {
      menuHostHelper.c(menuProvider);
    }
  }
}
