/*
 * Downloads the EPG XML feed and parses it with SAX into a list of EPGModel programmes while the
 * bytes arrive. One XMLHelper instance first holds the feed URL in currentValue and then acts as
 * the content handler that collects programmes. Its programmes list is returned in every case:
 * after a full parse, after a parse that failed part way, or untouched when the URL is empty.
 * Exceptions and OutOfMemoryError are printed and logged, not thrown. setOptionalFeature applies
 * parser features that some implementations do not support.
 */
package com.xp.core.repository

import com.xp.common.models.epg.EPGModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.helpers.XMLHelper
import com.xp.database.SharedPreferencesHandler
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import javax.xml.XMLConstants
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.InputSource

internal suspend fun AppRepositoryImp.handleEPG(): ArrayList<EPGModel> {
    var myXMLHandlerEPG = XMLHelper()
    try {
        // The URL is kept in the handler and read back when the connection is opened; an empty
        // value skips all parser and network work.
        myXMLHandlerEPG.currentValue = UrlHelper.getEpgUrl()
        if (myXMLHandlerEPG.currentValue.isNotEmpty()) {
            //Get a SAXParser from the SAXParserFactory
            val spf = SAXParserFactory.newInstance()
            // These two features are set directly, so a parser that rejects them throws here and
            // no download happens; the DTD and secure-processing flags go through
            // setOptionalFeature instead.
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false)
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            setOptionalFeature(spf, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            setOptionalFeature(spf, XMLConstants.FEATURE_SECURE_PROCESSING, true)
            spf.isXIncludeAware = false
            // XMLHelper matches elements and attributes by their local names, which a parser
            // reports only when it is namespace aware.
            spf.isNamespaceAware = true
            val sp = spf.newSAXParser()
            //Get the XMLReader of the SAXParser we created
            val xr = sp.xmlReader
            //Apply the handler to the XML-Reader
            xr.contentHandler = myXMLHandlerEPG

            val url = URL(myXMLHandlerEPG.currentValue)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", SharedPreferencesHandler.getUserAgent())
            connection.setRequestProperty("Accept", "*/*")
            connection.setRequestProperty("Connection", "keep-alive")
            connection.setRequestProperty("Accept-Encoding", "gzip, deflate")
            try {
                // Parsing runs inside use, so the handler gets events as the stream is read, and
                // the stream is closed once parsing ends or throws.
                connection.inputStream.use { input ->
                    if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                        xr.parse(InputSource(GZIPInputStream(input)))
                    } else {
                        xr.parse(InputSource(input))
                    }
                }
            } finally {
                // Runs even when parsing throws, so the connection is released on every path.
                connection.disconnect()
            }
        }
    } catch (oom: OutOfMemoryError) {
        oom.printStackTrace()
        myXMLHandlerEPG.logObject(oom.cause.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        myXMLHandlerEPG.logObject(e.cause.toString())
    }

    // After a mid-stream failure this holds only the programmes parsed before it.
    return myXMLHandlerEPG.programmes
}

/**
 * Any exception from setFeature is swallowed, leaving the factory's default for that feature.
 */
private fun setOptionalFeature(spf: SAXParserFactory, name: String, value: Boolean) {
    try {
        spf.setFeature(name, value)
    } catch (e: Exception) {
        // feature not supported by this parser implementation
    }
}
