/*
 * Adapts a plain lambda to a LiveData observer.
 */
package com.velrelin.lite.view.user.activity

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Every change, null included, is forwarded unchanged.
        function.invoke(value)
    }
}
