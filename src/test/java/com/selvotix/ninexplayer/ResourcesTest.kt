/*
 * Checks resources against what the app code relies on. Two tests resolve theme attributes and
 * fixed resource numbers through Robolectric's application resources. Two more parse every file
 * under src/main/res/layout with a namespace-aware DOM parser. The layout tests collect each
 * offender as a "file: id" line and assert that the joined list is empty, so one failure prints
 * all offenders at once. The file paths are relative, so the tests must run from the module
 * directory.
 */
package com.selvotix.ninexplayer

import android.app.Application
import android.content.Context
import android.util.TypedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh theme from the style and resolves the attribute, following references because
     * of the true flag. The test fails if the attribute does not resolve. For a color, the raw
     * data returned is the ARGB int.
     */
    private fun color(theme: Int, attr: Int): Int {
        val value = TypedValue()
        val t = context.resources.newTheme().apply { applyStyle(theme, true) }
        assertTrue(t.resolveAttribute(attr, value, true))
        return value.data
    }

    @Test
    fun themesResolveTheAttributesTheCodeReads() {
        // The expected values are ARGB literals that Kotlin reads as Long, so toInt() turns them
        // into the signed Int that TypedValue.data holds.
        assertEquals(0xFF1B2230.toInt(), color(R.style.WhiteTheme, R.attr.colorBackground))
        assertEquals(0xFF000000.toInt(), color(R.style.BlackTheme, R.attr.colorBackground))
        assertEquals(0xFF263043.toInt(), color(R.style.WhiteTheme, R.attr.colorSurface))
        assertEquals(0xFF80CBC4.toInt(), color(R.style.DarkTheme, R.attr.defaultTextColor))
    }

    @Test
    fun pinnedNumbersKeepTheirNames() {
        val res = context.resources
        // Raw ids are checked both ways: each number must still name its entry, and for unlock the
        // generated constant must equal the number.
        assertEquals("cancel", res.getResourceEntryName(2132017339))
        assertEquals("ok", res.getResourceEntryName(2132018125))
        assertEquals("Cancel", res.getString(2132017339))
        assertEquals("ic_pip_play", res.getResourceEntryName(2131231398))
        assertEquals("text_on_dark", res.getResourceEntryName(2131099801))
        assertEquals("ic_launcher", res.getResourceEntryName(2131820545))
        assertEquals("unlock", res.getResourceEntryName(2131429141))
        assertEquals(2131429141, R.id.unlock)
        // The app's R and the core module's R must give this string the same id.
        assertEquals(R.string.password_incorrect, com.xp.core.R.string.password_incorrect)
    }

    /** A text or hint made of the view's id in words ("Title text" on title_text) is a stand-in, not a label. */
    @Test
    fun noLayoutTextIsItsIdInWords() {
        val ns = "http://schemas.android.com/apk/res/android"
        // Turns camelCase and snake_case into lowercase spaced words, so "titleText" becomes
        // "title Text" and then "title text", and "title_text" also gives "title text".
        fun words(id: String) = id.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ').trim().replace(Regex(" +"), " ").lowercase()
        val parser = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
        val found = File("src/main/res/layout").listFiles()!!.sorted().flatMap { file ->
            val nodes = parser.parse(file).getElementsByTagName("*")
            (0 until nodes.length).map { nodes.item(it) as Element }.flatMap { e ->
                val id = e.getAttributeNS(ns, "id").substringAfter('/')
                // The attribute is lowercased before comparing, so "Title Text" matches too.
                // Elements without an id are skipped, and so is any element whose id is left empty
                // after the "@+id/" prefix is cut.
                listOf("text", "hint").map { e.getAttributeNS(ns, it) }
                    .filter { id.isNotEmpty() && it.lowercase() == words(id) }.map { "${file.name}: $id \"$it\"" }
            }
        }
        assertEquals("", found.joinToString("\n"))
    }

    /**
     * A container the code gives a click (its binding field or its R.id) holds a view: one with no child and
     * wrap_content is nothing to see or tap. The speed test's charts are added to their layouts at run time.
     */
    @Test
    fun aContainerTheCodeClicksHoldsAView() {
        val ns = "http://schemas.android.com/apk/res/android"
        // Joins all Kotlin and Java sources, skipping generated databinding paths, so the regexes
        // below search one text.
        val code = File("src/main/java").walk().filter { it.extension in setOf("kt", "java") && "databinding" !in it.path }
            .joinToString("\n") { it.readText() }
        val leftOut = listOf("pingLayout", "downloadLayout", "uploadLayout").map { "activity_speed_test.xml: $it" }
        // "play_button" becomes "playButton", the name a binding field gets.
        fun camel(id: String) = id.split('_').let { p -> p[0] + p.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } }
        // Captures the name before a click-setter call, with or without "?.", so
        // "binding.playButton?.setOnClickListener" yields "playButton".
        val clickedNames = Regex("\\b(\\w+)\\??\\.(?:setOnClickListener|setSingleClickListener|setOnSingleClickListener|setDoubleClickListener|bindSingleClick)\\b")
            .findAll(code).map { it.groupValues[1] }.toSet()
        val idsInCode = Regex("R\\.id\\.(\\w+)").findAll(code).map { it.groupValues[1] }.toSet()
        val parser = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
        val found = File("src/main/res/layout").listFiles()!!.sorted().flatMap { file ->
            val nodes = parser.parse(file).getElementsByTagName("*")
            (0 until nodes.length).map { nodes.item(it) as Element }.filter { e ->
                val id = e.getAttributeNS(ns, "id").substringAfter('/')
                // An element counts when its tag ends with a container name (so prefixed or
                // packaged tags count too), it has no child elements, its width or height is
                // wrap_content, and code either clicks its binding name or mentions it as R.id.
                listOf("LinearLayout", "FrameLayout", "RelativeLayout", "ConstraintLayout", "CardView").any { e.tagName.endsWith(it) } &&
                    (0 until e.childNodes.length).none { e.childNodes.item(it) is Element } &&
                    "wrap_content" in listOf(e.getAttributeNS(ns, "layout_width"), e.getAttributeNS(ns, "layout_height")) &&
                    id.isNotEmpty() && (camel(id) in clickedNames || id in idsInCode)
            }.map { "${file.name}: ${it.getAttributeNS(ns, "id").substringAfter('/')}" }
        }
        // The speed test containers are removed from the offenders because they are empty in XML.
        assertEquals("", (found - leftOut.toSet()).joinToString("\n"))
    }
}
