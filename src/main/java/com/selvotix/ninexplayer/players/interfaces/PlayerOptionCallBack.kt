/*
 * An empty interface: implementers take on no methods or properties.
 */
package com.selvotix.ninexplayer.players.interfaces

interface PlayerOptionCallBack {
}
