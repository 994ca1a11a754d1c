/*
 * Saves an edited profile through the log repository. updateUserProfile launches the write in
 * viewModelScope without waiting, so it reports no result and is cancelled if the ViewModel is
 * cleared first.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.repository.interfaces.LogRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    private val logRepository: LogRepository
) : ViewModel()

{
    fun updateUserProfile(updatedProfile: MultiUserDBModel)
    {
        viewModelScope.launch {
            logRepository.updateUserProfile(updatedProfile)
        }
    }
}
