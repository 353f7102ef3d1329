package app.store

import androidx.lifecycle.MutableLiveData

/**
 * The family's bonus gold, as the last income list, claim or distribution left it.
 */
class GoldsCache private constructor() : MutableLiveData<Long>() {

    companion object factory {
        private val instance by lazy { GoldsCache() }

        fun obtain(): GoldsCache = instance

        fun create(): GoldsCache = instance

        fun goldData(): GoldsCache = instance
    }
}
