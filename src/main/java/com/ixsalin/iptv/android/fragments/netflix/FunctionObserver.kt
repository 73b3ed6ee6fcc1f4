package com.ixsalin.iptv.android.fragments.netflix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to an [Observer]; two adapters are equal when they wrap the same function.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit): Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) { function.invoke(t) }
    override fun getFunctionDelegate(): Function<*> { return function }
    /**
     * Equality and hashCode follow the wrapped function, so a new adapter around the same function
     * matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        // A plain Observer never matches, even around the same function.
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int { return getFunctionDelegate().hashCode() }
}
