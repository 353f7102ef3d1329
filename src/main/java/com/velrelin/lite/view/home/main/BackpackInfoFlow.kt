/*
 * Runs each backpack list from the source flow through BackpackInfoMapper, which saves derived
 * state and then emits Unit downstream.
 */
package com.velrelin.lite.view.home.main

import com.lorvofen.liaoba.bean.mine.BackPacket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackpackInfoFlow(private val source: Flow<List<BackPacket>>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(BackpackInfoMapper(collector))
    }

}
