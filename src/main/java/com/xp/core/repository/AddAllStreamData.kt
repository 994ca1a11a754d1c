/*
 * Saves a batch of streams into the stream database under a section name, and can first drop that
 * section's table.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel

class AddAllStreamData(private val section: String, private val deleteExisting: Boolean, private val repository: AppRepositoryImp, private val streams: List<StreamDataModel>) {
    suspend operator fun invoke(): Boolean {
        val streamDb = repository.streamDatabase
        // The "backdrop" section is never dropped, whatever deleteExisting says.
        if (section != "backdrop" && deleteExisting) {
            streamDb.dropTable(section)
        }
        return streamDb.saveStreams(streams, section, false)
    }
}
