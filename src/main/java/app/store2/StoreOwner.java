/*
 * Owns a single ViewModelStore, created with the object, and returns that same instance from every
 * getViewModelStore call; nothing here clears it.
 */
package app.store2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwner implements ViewModelStoreOwner {

  private final ViewModelStore viewModelStore = new ViewModelStore();

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

}
