/*
 * Declares access to block-history rows, looked up by user id together with either a target room
 * id or a room number. The nested helper builds the compound operations only from the interface's
 * own primitives: isBlocked, insert, findByTargetRoom and delete. Any implementation can therefore
 * delegate blockRoom, saveBlock, removeBlock and isBlocked to it. The implementation wraps each of
 * these delegations in a database transaction.
 */
package app.dao;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory;

import java.util.List;

public interface BlockHistoryDao {

    List<UserBlockRoomHistory> findByUserId(String userId);

    UserBlockRoomHistory findByRoomNumber(String userId, String roomNumber);

    void insert(UserBlockRoomHistory history);

    void delete(UserBlockRoomHistory history);

    UserBlockRoomHistory findByTargetRoom(String userId, String targetRoomId);

    void blockRoom(String userId, String targetRoomId, ChatRoom room);

    void saveBlock(String userId, String targetRoomId, UserBlockRoomHistory history);

    void removeBlock(String userId, String targetRoomId);

    boolean isBlocked(String userId, String targetRoomId);

    // Shared logic the implementation runs for the compound operations.
    final class BlockHistoryDaoHelper {

        /**
         * Checks for an existing block before touching room, so an already-blocked pair returns
         * early even when room is null. Otherwise it builds a row with uid 0 and inserts it. The
         * insert statement writes uid 0 as NULL.
         */
        public static void blockRoomIfAbsent(BlockHistoryDao dao, String userId, String targetRoomId, ChatRoom room) {
            if (dao.isBlocked(userId, targetRoomId)) {
                return;
            }
            if (room == null) {
                return;
            }
            // create_time is whole seconds: for example, 12345678 ms divided by 1000 gives 12345,
            // and the fraction is dropped.
            UserBlockRoomHistory h = new UserBlockRoomHistory(0L,
                    userId,
                    targetRoomId,
                    room.getRoom_id(),
                    room.getRoom_number(),
                    room.getText_room(),
                    room.getCreator(),
                    room.getRoom_name(),
                    room.getRoom_avatar(),
                    room.getIntroductions(),
                    room.getFamily_name(),
                    room.getCountry(),
                    System.currentTimeMillis() / 1000);
            dao.insert(h);
        }

        /**
         * Inserts the caller's row as given, uid included. A null history returns before any query
         * runs.
         */
        public static void saveBlockIfAbsent(BlockHistoryDao dao, String userId, String targetRoomId,
                UserBlockRoomHistory history) {
            if (history == null) {
                return;
            }
            if (dao.isBlocked(userId, targetRoomId)) {
                return;
            }
            dao.insert(history);
        }

        /**
         * Null ids return before querying. Otherwise it finds one matching row and deletes it by
         * that row's uid.
         */
        public static void unblockRoom(BlockHistoryDao dao, String userId, String targetRoomId) {
            if (userId == null || targetRoomId == null) {
                return;
            }
            UserBlockRoomHistory h = dao.findByTargetRoom(userId, targetRoomId);
            if (h != null) {
                dao.delete(h);
            }
        }

        /**
         * Null ids give false without a query. Otherwise the answer is whether findByTargetRoom
         * returned a row.
         */
        public static boolean hasBlock(BlockHistoryDao dao, String userId, String targetRoomId) {
            if (userId == null || targetRoomId == null) {
                return false;
            }
            UserBlockRoomHistory h = dao.findByTargetRoom(userId, targetRoomId);
            return h != null;
        }
    }
}
