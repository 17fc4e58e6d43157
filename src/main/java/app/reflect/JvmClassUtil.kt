/*
 * Turns a KClass into its boxed Java class. A primitive such as int becomes java.lang.Integer, and
 * any class that is not primitive comes back unchanged.
 */
package app.reflect

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    var type: Class<*> = this.java
    if (this.java.isPrimitive) {
        // void maps to Void, and a primitive name not listed keeps its own class.
        type = when (this.java.name) {
            "boolean" -> kotlin.Boolean::class.javaObjectType
            "char" -> kotlin.Char::class.javaObjectType
            "byte" -> kotlin.Byte::class.javaObjectType
            "short" -> kotlin.Short::class.javaObjectType
            "int" -> kotlin.Int::class.javaObjectType
            "float" -> kotlin.Float::class.javaObjectType
            "long" -> kotlin.Long::class.javaObjectType
            "double" -> kotlin.Double::class.javaObjectType
            "void" -> Void::class.java
            else -> this.java
        }
        return type as Class<T>
    }
    else return type as Class<T>
}
