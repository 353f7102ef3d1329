/*
 * Game view model whose game type follows the value in count, which starts at 1 and yields 0 when
 * null; player count and game id are fixed constants.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;

import app.game.uno.CommonGameViewModel;

public final class PagedListViewModel extends CommonGameViewModel {
   private final MutableLiveData<Integer> count = new MutableLiveData<>(Integer.valueOf(1));

   public final MutableLiveData<Integer> getCount() {
      return this.count;
   }

   @Override
   public int getPlayerCount() {
      return 4;
   }

   @Override
   public int getGameId() {
      return 24;
   }

   @Override
   public int getGameType() {
      Integer value = count.getValue();
      return value == null ? 0 : value.intValue();
   }
}
