/*
 * Hosts the onboarding walkthrough as a ViewPager of ten pages: an opening info page, eight
 * tutorial pages that each pair a drawable with a localized text, and a closing info page. The
 * pages are built once and cached. loadData tints the status bar, attaches the pager and its tab
 * indicator, then wires Skip, which logs an event and goes back. Skip's visibility is recomputed
 * whenever the pager's scroll state changes.
 */
package com.app.perfectpicks.fragment.walkthrough

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment
import com.app.perfectpicks.base.FragmentListStatePagerAdapter
import com.app.perfectpicks.databinding.TabPagerBinding2
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.WalkThroughModel
import com.app.perfectpicks.util2.AnalyticsTracker
import org.koin.android.ext.android.inject

class WalkThroughFragment : BaseFragment<TabPagerBinding2>(R.layout.fragment_walkthrough) {

    val viewModel: AnalyticsTracker by inject()

    /**
     * Filled lazily by getFragments and reused afterwards, so repeated setup does not build new
     * page fragments.
     */
    private var fragments: ArrayList<Fragment>? = null

    private fun setupSkipButton() {
        binding!!.btnOnboardingSkip.setOnClickListener {
            viewModel.logOnboardingSkipped()
            requireActivity().onBackPressed()
        }
    }

    private fun getFragments(): ArrayList<Fragment>? {
        if (fragments == null) {
            fragments = arrayListOf()

            // "21" tells the info page whether it is the closing page
            fragments?.add(OnboardInfoFragment().apply {
                arguments = Bundle().apply { putBoolean("21", false) }
            })

            // drawables and texts are parallel lists: index i of each makes tutorial page i. For
            // example, index 0 pairs ic_onboard_tutorial_2 with k_onboarding_info1, so both lists
            // must keep the same order and length.
            val drawables = arrayListOf(
                    R.drawable.ic_onboard_tutorial_2,
                    R.drawable.ic_onboard_tutorial_3,
                    R.drawable.ic_onboard_tutorial_4,
                    R.drawable.ic_onboard_tutorial_5,
                    R.drawable.ic_onboard_tutorial_6,
                    R.drawable.ic_onboard_tutorial_7,
                    R.drawable.ic_onboard_tutorial_8,
                    R.drawable.ic_onboard_tutorial_9)
            val texts = arrayListOf(
                    StringResources.resolveString("k_onboarding_info1"),
                    StringResources.resolveString("k_onboarding_info2"),
                    StringResources.resolveString("k_onboarding_info3"),
                    StringResources.resolveString("k_onboarding_info5"),
                    StringResources.resolveString("k_onboarding_info7"),
                    StringResources.resolveString("k_onboarding_info9"),
                    StringResources.resolveString("k_onboarding_info_lol"),
                    StringResources.resolveString("k_onboarding_info10"))

            texts.forEachIndexed { index, _ ->
                val fragment = WalkThroughModel(texts[index], drawables[index]).run {
                    OnboardTutorialFragment().apply {
                        // The model goes into the bundle as a Parcelable, and
                        // OnboardTutorialFragment reads it back under the same "data" key.
                        arguments = bundleOf("data" to this@run)
                    }
                }

                fragments?.add(fragment)
            }

            // Appended last, giving 1 + 8 + 1 = 10 pages in total.
            fragments?.add(OnboardInfoFragment().apply {
                arguments = Bundle().apply { putBoolean("21", true) }
            })

        }

        return fragments
    }

    private fun setupViewPager() {
        getFragments()?.let {
            binding.vpWalkThrough.apply {
                // Setting the limit to the page count keeps every created page alive, so paging
                // back does not recreate it.
                offscreenPageLimit = it.size
                adapter = FragmentListStatePagerAdapter(childFragmentManager, it)
            }

            // Runs after the adapter is set, so the tab layout creates one tab per page.
            binding.tabLayout.setupWithViewPager(binding.vpWalkThrough)
        }

        // Sets the initial visibility when the pager is attached; the listener below recomputes it
        // with the same test.
        binding.btnOnboardingSkip.visibility = if (binding.vpWalkThrough.currentItem != binding.vpWalkThrough.childCount - 1) View.VISIBLE else View.GONE
        binding!!.vpWalkThrough.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(p0: Int) {
            }

            // Fires on each scroll state change (dragging, settling, idle), so currentItem is
            // checked again after every swipe.
            override fun onPageScrollStateChanged(p0: Int) {
                binding.btnOnboardingSkip.visibility = if (binding.vpWalkThrough.currentItem != binding.vpWalkThrough.childCount - 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }
        })
    }

    override fun loadData() {
        // Colors the status bar to match the onboarding background while this screen is shown.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.on_board_background_color)

        setupViewPager()
        setupSkipButton()
    }

    override fun onResult(apiResult: ApiResult<Any>) {
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>>? = null

}
