package com.selvotix.ninexplayer.adapters

import com.selvotix.ninexplayer.databinding.SwipeLayoutBinding

/**
 * One page of a [ViewPagerSwipeAdapter] while its image loads: the page's views, its position and
 * the adapter that is told when the load fails.
 */
class ViewPagerSwipeAdapterItem(
    val binding: SwipeLayoutBinding,
    val position: Int,
    val adapter: ViewPagerSwipeAdapter
)
