/*
 * Reports one sent gift with its target user, gift id, count, price, room, sequence and play id.
 */
package gift;

public interface GiftInfoCallback {
    void onGiftSent(String targetUserId, String targetUserName, String giftId, int count, double price, String roomId, String sequence, String playId);
}
