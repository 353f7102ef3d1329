/*
 * Inflates a ViewBinding without naming its class. invokeInflate climbs owner's class chain, takes
 * the first ViewBinding type argument found on a generic superclass, and calls that class's static
 * inflate by reflection. It uses either the LayoutInflater-only overload or the overload with
 * parent and attach flag.
 */
package com.velrelin.libs.expand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first ViewBinding type argument of owner's generic
 * superclasses, e.g. ActivityMainBinding for MainActivity : ModelActivity<ActivityMainBinding, ..>.
 */
fun <VB : ViewBinding> inflateWithGeneric(owner: Any, layoutInflater: LayoutInflater): VB =
    invokeInflate(owner, arrayOf(LayoutInflater::class.java), arrayOf(layoutInflater))

fun <VB : ViewBinding> inflateWithGeneric(
    owner: Any,
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB = invokeInflate(
    owner,
    arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
    arrayOf(layoutInflater, parent, attachToParent)
)

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, args: Array<Any?>): VB {
    var clazz: Class<*>? = owner.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // Only concrete classes count. A type variable such as VB in BaseActivity<VB> is
            // skipped, so a class whose superclass is still open passes the search to the next
            // level up, where the argument may be concrete.
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    // inflate is static, so it is invoked with a null receiver; types and args
                    // must line up with one of the two inflate signatures, or getMethod throws.
                    return arg.getMethod("inflate", *types).invoke(null, *args) as VB
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
