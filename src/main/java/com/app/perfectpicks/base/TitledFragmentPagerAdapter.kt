/*
 * Works like the plain list adapter and also supplies tab titles. titles must have an entry for
 * every position below fragments.size, or getPageTitle throws.
 */
package com.app.perfectpicks.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledFragmentPagerAdapter(
    fm: FragmentManager,
    private var fragments: List<Fragment>,
    private var titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]
}
