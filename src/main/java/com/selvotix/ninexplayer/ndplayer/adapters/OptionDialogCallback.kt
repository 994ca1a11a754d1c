/*
 * Implements FileOptionCallBack for a DetailAdapter, adding no members of its own.
 */
package com.selvotix.ninexplayer.ndplayer.adapters

import com.selvotix.ninexplayer.ndplayer.interfaces.FileOptionCallBack

class OptionDialogCallback(val adapter: DetailAdapter) : FileOptionCallBack {

}
