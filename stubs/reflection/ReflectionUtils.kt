// Stand-in for Gson's reflection helper that describes a constructor in error messages, as
// app.storage.ObjectFactory names it.
package reflection

import java.lang.reflect.Constructor

object ReflectionUtils {
    fun describe(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
