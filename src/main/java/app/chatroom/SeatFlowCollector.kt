/*
 * Collects seat request results. For each emitted element, it reports success code 6 with an empty
 * message to the view model callback, if one is set.
 */
package app.chatroom

import com.google.gson.JsonElement

internal class SeatFlowCollector(private val viewModel: ChatRoomViewModel) : kotlinx.coroutines.flow.FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        handleSuccess(value)
    }

    suspend fun handleSuccess(element: JsonElement) {
        viewModel.callback?.showSuccess(6, "")
    }
}
