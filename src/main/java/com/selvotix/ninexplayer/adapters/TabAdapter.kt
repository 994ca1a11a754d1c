/*
 * Keeps pager pages in two parallel lists, where addFragment appends a fragment and its title
 * together so the same index serves getItem and getPageTitle.
 */
package com.selvotix.ninexplayer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvotix.ninexplayer.fragments.BaseFragment

/**
 * Throws NullPointerException at construction when manager is null.
 */
class TabAdapter (manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!) {

    val fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<CharSequence> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: BaseFragment<*>, title: String, ) {
        fragments.add(fragment)
        titles.add(title)
    }
}
