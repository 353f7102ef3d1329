/*
 * Wraps a RoomSupportRes flow so each value passes through RoomSupportInfoMapper, which sets admin
 * golds, before reaching the collector.
 */
package api

import com.velrelin.lite.bean.RoomSupportRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomSupportInfoFlow(private val upstream: Flow<RoomSupportRes>):Flow<RoomSupportRes> {


    override suspend fun collect(collector: FlowCollector<RoomSupportRes>) {
        upstream.collect(RoomSupportInfoMapper(collector))
    }
}
