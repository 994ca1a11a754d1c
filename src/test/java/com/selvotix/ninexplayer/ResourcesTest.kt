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

    private fun color(theme: Int, attr: Int): Int {
        val value = TypedValue()
        val t = context.resources.newTheme().apply { applyStyle(theme, true) }
        assertTrue(t.resolveAttribute(attr, value, true))
        return value.data
    }

    @Test
    fun themesResolveTheAttributesTheCodeReads() {
        assertEquals(0xFF1B2230.toInt(), color(R.style.WhiteTheme, R.attr.colorBackground))
        assertEquals(0xFF000000.toInt(), color(R.style.BlackTheme, R.attr.colorBackground))
        assertEquals(0xFF263043.toInt(), color(R.style.WhiteTheme, R.attr.colorSurface))
        assertEquals(0xFF80CBC4.toInt(), color(R.style.DarkTheme, R.attr.defaultTextColor))
    }

    @Test
    fun pinnedNumbersKeepTheirNames() {
        val res = context.resources
        assertEquals("cancel", res.getResourceEntryName(2132017339))
        assertEquals("ok", res.getResourceEntryName(2132018125))
        assertEquals("Cancel", res.getString(2132017339))
        assertEquals("ic_pip_play", res.getResourceEntryName(2131231398))
        assertEquals("text_on_dark", res.getResourceEntryName(2131099801))
        assertEquals("ic_launcher", res.getResourceEntryName(2131820545))
        assertEquals("unlock", res.getResourceEntryName(2131429141))
        assertEquals(2131429141, R.id.unlock)
        assertEquals(R.string.password_incorrect, com.xp.core.R.string.password_incorrect)
    }

    /** A text or hint made of the view's id in words ("Title text" on title_text) is a stand-in, not a label. */
    @Test
    fun noLayoutTextIsItsIdInWords() {
        val ns = "http://schemas.android.com/apk/res/android"
        fun words(id: String) = id.replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ').trim().replace(Regex(" +"), " ").lowercase()
        val parser = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
        val found = File("src/main/res/layout").listFiles()!!.sorted().flatMap { file ->
            val nodes = parser.parse(file).getElementsByTagName("*")
            (0 until nodes.length).map { nodes.item(it) as Element }.flatMap { e ->
                val id = e.getAttributeNS(ns, "id").substringAfter('/')
                listOf("text", "hint").map { e.getAttributeNS(ns, it) }
                    .filter { id.isNotEmpty() && it.lowercase() == words(id) }.map { "${file.name}: $id \"$it\"" }
            }
        }
        assertEquals("", found.joinToString("\n"))
    }
}
