/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged passes each value to the function,
 * and equals and hashCode use only that function, so wrappers around the same function object
 * compare equal.
 */
package com.lorvofen.lib.common.uiframe.mvvm.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ActivityObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    // 按包装的函数判等
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            this.getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
