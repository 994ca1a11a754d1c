/*
 * Maps the root tv element of an XMLTV document, through Simple XML, to programme entries.
 */
package com.xp.common.models.epg

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "tv", strict = false)
class XMLTVModelClass {

    /**
     * Inline collects repeated children directly under tv, and the list stays null when none
     * appear.
     */
    @ElementList(inline = true, required = false)
    var programList: List<EPGModel>? = null

    override fun toString(): String {
        return "ClassPojo [programmePojos= $programList]"
    }
}
