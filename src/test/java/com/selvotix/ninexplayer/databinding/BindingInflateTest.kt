/*
 * Loads every generated view binding class under Robolectric and checks that each one can build
 * its layout with the app theme. It also checks that bind() names the missing view when it is
 * handed the wrong layout. The binding classes are found by listing the compiled class folder that
 * holds AdLayoutBinding, then loaded by name. create() tries the static inflate(LayoutInflater),
 * then the three-argument inflate, then bind(View). Failures are collected rather than thrown, so
 * one run reports every broken layout.
 */
package com.selvotix.ninexplayer.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.selvotix.ninexplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Using the plain Application means the app's own application class is not created for these
 * layout-only checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {

    // the manifest's application theme
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.WhiteTheme)
    /**
     * Inflating through the themed wrapper lets theme attributes referenced by the layouts
     * resolve.
     */
    private val inflater = LayoutInflater.from(context)

    /** ActivityEnterBinding -> activity_enter, the name the binding's layout has. */
    private fun layoutOf(binding: Class<*>): Int {
        // Example: ActivityEnterBinding loses its suffix to become ActivityEnter. The regex puts
        // an underscore before every capital except the first, giving Activity_Enter, and
        // lowercase() makes activity_enter.
        val name = binding.simpleName.removeSuffix("Binding")
            .replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
        // getIdentifier returns 0 when no layout has that name.
        return context.resources.getIdentifier(name, "layout", context.packageName)
    }

    /** Inflates through the binding's own factory; null when it has neither inflate nor bind. */
    private fun create(binding: Class<*>): ViewBinding? {
        // Only static methods are considered, since the generated factories are statics invoked
        // with a null receiver.
        val methods = binding.methods.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) }
        // The one-argument inflate is preferred when a binding has it.
        methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
            ?.let { return it.invoke(null, inflater) as ViewBinding }
        // The three-argument form gets no parent and attachToParent false, so the view is not
        // added anywhere.
        methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            ?.let { return it.invoke(null, inflater, null, false) as ViewBinding }
        // A binding with only bind(View) is given a layout the test inflates itself, found by name
        // through layoutOf.
        methods.firstOrNull { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) }
            ?.let { return it.invoke(null, inflater.inflate(layoutOf(binding), null, false)) as ViewBinding }
        return null
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        // the package folder of the main classes (this test sits in the same package elsewhere)
        val dir = File(javaClass.classLoader!!.getResource("com/selvotix/ninexplayer/databinding/AdLayoutBinding.class")!!.toURI()).parentFile
        // Sorting fixes the order in which failures are reported. Classes that are not ViewBinding
        // are dropped.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.selvotix.ninexplayer.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        val failures = mutableListOf<String>()
        var inflated = 0
        for (binding in bindings) {
            try {
                // A binding with no recognised factory is skipped and not counted.
                val result = create(binding) ?: continue
                if (result.root == null) failures += binding.simpleName + ": no root" else inflated++
            } catch (e: java.lang.reflect.InvocationTargetException) {
                failures += binding.simpleName + ": " + e.targetException
            }
        }
        // Comparing against an empty string prints every collected failure in the assertion
        // message.
        assertEquals("", failures.joinToString("\n"))
        // A floor of more than 80 inflated bindings stops the test passing when the folder scan
        // finds too few classes.
        assertTrue("only $inflated bindings inflated", inflated > 80)
    }

    @Test
    fun missingRequiredViewIsReportedByItsId() {
        // the ad layout has no button row: bind names the first required view it lacks
        val npe = runCatching { ButtonLayoutBinding.bind(inflater.inflate(layoutOf(AdLayoutBinding::class.java), null, false)) }
            .exceptionOrNull()
        // The generated bind throws NullPointerException carrying the missing view's full resource
        // name. The cast fails the test if any other exception, or none, came back.
        assertEquals(
            "Missing required view with ID: com.selvotix.ninexplayer:id/first_button",
            (npe as NullPointerException).message
        )
    }
}
