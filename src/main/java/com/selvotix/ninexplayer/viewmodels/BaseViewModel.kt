/*
 * Common ViewModel parent of the app's view models; it adds nothing.
 */
package com.selvotix.ninexplayer.viewmodels

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
{
}
