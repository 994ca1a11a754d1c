/*
 * An injectable view model that declares nothing beyond BaseViewModel.
 */
package com.selvotix.ninexplayer.viewmodels

import javax.inject.Inject

class StreamAdapterViewModel @Inject constructor() : BaseViewModel() {
}
