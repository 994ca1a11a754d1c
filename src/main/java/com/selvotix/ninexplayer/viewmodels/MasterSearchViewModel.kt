/*
 * Runs a paged search through the repository and collects the pages into one growing list in
 * searchResults. startSearch sets the query and clears the paging state before the first page
 * loads. Each later call to search fetches the next pageSize items at offset and appends them.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.repository.interfaces.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MasterSearchViewModel @Inject constructor(private val repository: AppRepository) :
    ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    private val scope = CoroutineScope(Job() + Dispatchers.Default + Dispatchers.Main)
    val searchResults = MutableLiveData<ArrayList<Any>>()

    private var searchJob: Job? = null
    var query: String = ""
    var offset = 0
    val pageSize = 15
    var hasMore = true

    fun search() {
        // Only the newest search runs; any earlier one still in flight is cancelled first.
        searchJob?.cancel()
        searchJob = scope.launch {
            loadingState.postValue(true)
            val currentItemsRaw = repository.getMasterSearch(query, offset, pageSize)
            val currentItems=currentItemsRaw as ArrayList<Any>
            logObject("current item count->"+currentItems.size)
            // Moves to the next page: with pageSize 15, offsets go 0, 15, 30.
            offset += pageSize
            // A short page ends the results: 15 items keeps hasMore true, while 9 sets it to
            // false.
            hasMore = currentItems.size >= pageSize
            // A non-empty list is added to in place and then posted again, so observers get the
            // same list holding all pages so far.
            if (searchResults.value.isNullOrEmpty() == false) {
                (searchResults.value)?.addAll(currentItems)
                searchResults.postValue(searchResults.value)
            } else {
                searchResults.postValue(currentItems)
            }


            loadingState.postValue(false)
        }
    }

    /** A new query starts again from the first page. */
    fun startSearch(keyword: String) {
        query = keyword
        reset()
        search()
    }

    fun reset() {
        offset = 0
        hasMore = true
        // Empties the current list, so the next search posts its page as a new list.
        searchResults.value?.clear()
}

    override fun onCleared() {
        searchJob?.cancel()
    }

}
