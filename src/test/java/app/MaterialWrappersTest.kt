/*
 * Checks every wrapper class in the color utilities package against one scheme built from a fixed
 * HCT colour. Each wrapper must yield a DynamicColor tied to that scheme and source, and must
 * compose through Function's andThen and compose.
 */
package app

import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.DynamicScheme
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.MaterialDynamicColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File
import java.util.function.Function

class MaterialWrappersTest {
    private val source = Hct(120.0, 40.0, 50.0)
    private val scheme = DynamicScheme(source, true)

    private fun wrappers(): List<Function<Any?, Any?>> {
        val folder = File("target/classes/com/google/android/material/color/utilities")
        // Wrappers are found by listing the package's class files under target/classes whose names
        // match u…_2, so that folder must exist when the test runs.
        return folder.list()!!.filter { it.matches(Regex("u\\w+_2\\.class")) }.map {
            val type = Class.forName("com.google.android.material.color.utilities." + it.removeSuffix(".class"))
            // Each wrapper's first constructor takes either the source Hct or a
            // MaterialDynamicColors; its first parameter type decides which one is passed.
            val argument = if (type.constructors[0].parameterTypes[0] == Hct::class.java) source else MaterialDynamicColors()
            @Suppress("UNCHECKED_CAST")
            type.constructors[0].newInstance(argument) as Function<Any?, Any?>
        }
    }

    @Test
    fun eachWrapperAppliesToASchemeAndComposes() {
        val all = wrappers()
        // Exactly 30 must be found, so adding or removing a wrapper changes this count.
        assertEquals(30, all.size)
        all.forEach { wrapper ->
            val color = wrapper.apply(scheme) as DynamicColor
            assertSame(scheme, color.scheme)
            assertSame(source, color.hct)
            assertSame(scheme, wrapper.andThen { (it as DynamicColor).scheme }.apply(scheme))
            assertSame(scheme, (wrapper.compose<String> { scheme }.apply("any") as DynamicColor).scheme)
        }
    }
}
