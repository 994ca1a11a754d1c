/*
 * SAX handler that turns programme elements of a guide document into EPGModel entries kept in
 * programmes. startElement opens a model and copies its start, stop and channel attributes,
 * characters gathers text until the next end tag, and endElement stores that text as title or desc
 * and appends the model when programme closes. programmes is never cleared, so reusing an instance
 * appends to earlier results.
 */
package com.xp.core.utils.helpers

import com.xp.common.models.epg.EPGModel
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class XMLHelper : DefaultHandler() {

    var currentProgramme: EPGModel? = null
    var currentValue = ""
    var currentText = ""
    var readingText = false
    val programmes = ArrayList<EPGModel>()

    override fun startElement(
        uri: String,
        localName: String,
        qName: String,
        attributes: Attributes?
    ) {
        // Every start tag resets the buffer, so a title or desc holds only text that comes after
        // its own opening tag.
        readingText = true
        currentText = ""

        if (localName == "programme") {
            currentProgramme = EPGModel()
            var hasStart = false
            var hasStop = false
            var hasChannel = false

            try {
                attributes?.let { attrs ->
                    for (i in 0 until attrs.length) {
                        val attr = attrs.getLocalName(i)
                        if (attr != null) {
                            when {
                                attr.equals("start", true) -> {
                                    currentProgramme?.start = attrs.getValue(i)
                                    hasStart = true
                                }

                                attr.equals("stop", true) -> {
                                    currentProgramme?.stop = attrs.getValue(i)
                                    hasStop = true
                                }

                                attr.equals("channel", true) -> {
                                    currentProgramme?.channel = attrs.getValue(i)
                                    hasChannel = true
                                }
                            }
                        }
                    }
                }

                // Absent attributes, including a null attribute set, are stored as "" rather than
                // left at the model defaults.
                if (!hasStart) currentProgramme?.start = ""
                if (!hasStop) currentProgramme?.stop = ""
                if (!hasChannel) currentProgramme?.channel = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Text that arrives in several chunks (e.g. around an entity reference) is joined until the
     * end tag clears readingText.
     */
    override fun characters(ch: CharArray, start: Int, length: Int) {
        if (readingText) {
            currentText += String(ch, start, length)
        }
    }

    override fun endElement(uri: String, localName: String, qName: String) {
        readingText = false
        when {
            localName.equals("title", true) -> currentProgramme?.title = currentText
            localName.equals("desc", true) -> currentProgramme?.desc = currentText
            // A programme is added only when its end tag arrives, so if parsing stops early the
            // unfinished entry is not kept.
            localName.equals("programme", true) -> currentProgramme?.let { programmes.add(it) }
        }
    }
}
