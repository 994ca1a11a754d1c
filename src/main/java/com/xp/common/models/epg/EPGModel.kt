package com.xp.common.models.epg

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * One XMLTV <programme>: start, stop and channel are its attributes, title and desc its child
 * elements. start and stop keep the XMLTV text, e.g. "20240101120000 +0000".
 */
@Root(name = "programme", strict = false)
class EPGModel {

    @field:Attribute(name = "start", required = false)
    var start: String? = null

    @field:Attribute(name = "stop", required = false)
    var stop: String? = null

    @field:Attribute(name = "channel", required = false)
    var channel: String? = null

    @field:Element(name = "title", required = false)
    var title: String? = null

    @field:Element(name = "desc", required = false)
    var desc: String? = null

    /** start and stop in epoch milliseconds, set where a programme is matched against the clock. */
    var startTimeStamp: Long = 0
    var endTimeStamp: Long = 0
}
