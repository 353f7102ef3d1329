package app.store

import androidx.lifecycle.MutableLiveData

/**
 * The user's gold balance (credit1) as the last balance request returned it.
 */
class Credit1Cache private constructor() : MutableLiveData<Double>() {

    fun setCredit1(credit: Double) = postValue(credit)

    fun updateCredit(credit: Double) = postValue(credit)

    companion object {
        @get:JvmName("instanceLazy") private val instance by lazy { Credit1Cache() }

        @JvmStatic
        fun getInstance(): Credit1Cache = instance
    }
}
