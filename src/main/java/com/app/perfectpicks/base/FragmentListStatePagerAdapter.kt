/*
 * Backs a ViewPager with a fixed fragment list through FragmentPagerAdapter, and position indexes
 * the list directly. Only the visible page is resumed.
 */
package com.app.perfectpicks.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListStatePagerAdapter(
    fm: FragmentManager,
    private var fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
