/*
 * Receives the list of gifts once that list has loaded.
 */
package gift;

import com.lorvofen.liaoba.bean.Gift;

import java.util.List;

public interface GiftListListener {
    void onGiftsLoaded(List<Gift> giftList);
}
