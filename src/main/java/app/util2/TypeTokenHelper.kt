package app.util2

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<[clazz]>, for reading a JSON array with Gson.
 */
class TypeTokenHelper(private val clazz: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
