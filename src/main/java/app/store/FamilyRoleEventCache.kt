package app.store

import androidx.lifecycle.MutableLiveData
import com.velrelin.lite.event.FamilyRoleEvent

/**
 * The user's family id, request status and role, as the socket's family notices last set them.
 */
class FamilyRoleEventCache private constructor() : MutableLiveData<FamilyRoleEvent>() {

    companion object factory {
        private val instance by lazy { FamilyRoleEventCache() }

        fun obtain(): FamilyRoleEventCache = instance

        fun get(): FamilyRoleEventCache = instance

        fun roleEvent(): FamilyRoleEventCache = instance
    }
}
