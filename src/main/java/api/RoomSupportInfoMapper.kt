package api

import com.velrelin.lite.bean.RoomSupportRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mutates the received RoomSupportRes in place, then forwards that same object.
 */
class RoomSupportInfoMapper(private val collector: FlowCollector<RoomSupportRes>):FlowCollector<RoomSupportRes> {

    override suspend fun emit(value: RoomSupportRes) {
        // Each admin's golds come from the room config, chosen by role; left as is without a config
        value.admin_list.forEach {
            value.roomSupportConfig?.let { config ->
                it.golds = when (it.role) {
                    // Role 2 takes roomOwner; every other role takes admin.
                    2 -> config.roomOwner
                    else -> config.admin
                }.toLong()
            }
        }
        collector.emit(value);
    }
}
