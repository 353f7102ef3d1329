package app.store

import androidx.lifecycle.MutableLiveData

/**
 * Whether the user has signed in (daily check-in) today; the home check-in entry hides once true.
 */
class SignedFlagCache private constructor() : MutableLiveData<Boolean>() {

    fun update(signed: Boolean) = postValue(signed)

    companion object {
        private val instance by lazy { SignedFlagCache() }

        @JvmStatic
        fun get(): SignedFlagCache = instance

        @JvmStatic
        fun signedFlag(): SignedFlagCache = instance
    }
}
