package com.app.perfectpicks.fragment.lol

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.app.PerfectPicks.R
import com.app.perfectpicks.TapSource
import com.app.perfectpicks.activity.DashBoardActivity
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseFragment as BaseFrag
import com.app.perfectpicks.base.TitledFragmentPagerAdapter
import com.app.perfectpicks.databinding.ContestTabsBinding
import com.app.perfectpicks.helper.tooltip.BalloonFactory
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.util2.IntentHelper
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.lol.ColorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

/**
 * Hosts a two-page ViewPager with tabs and an info balloon. Page state lives in the
 * activity-scoped ColorViewModel and the shared DashboardViewModel, so it survives when the view
 * is rebuilt.
 */
class LolFragment : BaseFrag<ContestTabsBinding>(R.layout.fragment_lol), View.OnClickListener {

    /**
     * Supplies isFromHome, which decides whether a back button is shown, and initialPosition, the
     * tab selected on first setup.
     */
    private val navArgs by navArgs<LolFragmentArgs>()

    /**
     * Activity-scoped, so primaryColor and secondaryColor keep their values across view recreation
     * and are visible to other fragments sharing the activity.
     */
    private val lolViewModel: ColorViewModel by sharedViewModel()

    private val viewModelHeaderViewModel: DashboardViewModel by sharedViewModel()

    /**
     * Built on first access; requireContext() means it must not be touched before the fragment is
     * attached.
     */
    private val balloon by lazy { BalloonFactory.create(requireContext(), this, R.layout.layout_lol_info) }


    private lateinit var pagerAdapter: TitledFragmentPagerAdapter
    /**
     * Kept on the fragment instance rather than the view, so a rebuilt view reuses the same child
     * fragments and adapter.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var tabTitles: Array<String>
    /**
     * Makes the initial tab selection in setupViewPager run only once per fragment instance, not
     * on every view rebuild.
     */
    private var initialized = false

    private fun observeViewModels() {
        // secondaryColor works as a one-shot tab request: it selects the tab, then resets to null
        // so a rebuilt view does not replay it. Selecting a different tab leads the pager to
        // onPageSelected and then selectTab.
        lolViewModel.secondaryColor.observe(viewLifecycleOwner, {
            it?.let {
                binding.tblLolMain.getTabAt(it)?.select()
                lolViewModel.secondaryColor.value = null
            }
        })

        // A count of 3 forces the first page. If the pager is already on page 0, setting
        // currentItem to 0 fires no onPageSelected, so selectPage(0) is called directly instead.
        getHeaderViewModel().inProgressCount.observe(viewLifecycleOwner, Observer {
            if(null != it && it == 3){
                if (binding.vpLolMain.currentItem == 0) selectPage(0)
                else binding.vpLolMain.currentItem = 0
                // Consumed once: the shared value would otherwise be replayed to a rebuilt view.
                getHeaderViewModel().inProgressCount.value = null
            }
        })

        // true means the help has been seen, so an open balloon is closed. false shows it only
        // when no contest status is set. null is ignored.
        getHeaderViewModel().lolHelp.observe(viewLifecycleOwner, {
            it?.let {
                if(it){
                    if (balloon.isShowing) balloon.dismiss()
                } else {
                    if(isAdded  && null == getHeaderViewModel().contestStatus.value) {
                        showBalloon()
                    }
                }
            }
        })
    }

    private fun bindHeaderClicks() {
        binding.incDashboardHeader.llLeft.setOnClickListener(this)
        binding.incDashboardHeader.llRight.setOnClickListener(this)
    }

    private fun setupHeader() {
        if (getNavViewModel().isFromHome) {
            binding.incDashboardHeader.btnLeft.setImageResource(R.drawable.ic_back)
            binding.incDashboardHeader.llLeft.visibility = View.VISIBLE
        } else {
            binding.incDashboardHeader.llLeft.visibility = View.GONE
        }
        binding.incDashboardHeader.btnRight.setImageResource(R.drawable.ic_info_question)
        binding.incDashboardHeader.llRight.visibility = View.VISIBLE
    }

    /**
     * The dismiss listener marks the help as seen, reports the onboarding key, and hides the
     * dashboard overlay that showBalloon turned on.
     */
    private fun setupInfoBalloon() {
        (balloon.getContentView().findViewById<View>(R.id.tv_info_1) as TextView).apply {
            text = StringResources.getString("k_info_lol_0")
        }
        (balloon.getContentView().findViewById<View>(R.id.tv_info_2) as TextView).apply {
            text = StringResources.getString("k_info_lol_1")
        }
        (balloon.getContentView().findViewById<View>(R.id.tv_info_3) as TextView).apply {
            text = StringResources.getString("k_info_lol_2")
        }

        balloon.setOnBalloonDismissListener {
            getHeaderViewModel().lolHelp.postValue(true)
            getHeaderViewModel().setOnboardingKeyAPI(TapSource.LOL_HELP.value)

            setDashboardToolbarVisible(false)
            logDebug("setOnBalloonDismissListener")
        }
    }

    /**
     * Skips pages already recorded as current. With primaryColor 1, onPageSelected(1) does
     * nothing, while onPageSelected(0) runs selectPage(0).
     */
    private fun selectTab(position: Int) {
        val colorViewModel = lolViewModel
        if (colorViewModel.primaryColor.value == null ||
            colorViewModel.primaryColor.value != position
        ) {
            selectPage(position)
        }
    }

    /**
     * position must be 0 or 1, since fragmentList holds two pages. The first visit to a page only
     * flips it to user-visible. Later visits call onUserVisible so the page can refresh. Either
     * way the position is recorded as current.
     */
    private fun selectPage(position: Int) {
        if (fragmentList[position] is BaseFrag<*>) {
            if (!(fragmentList[position] as BaseFrag<*>).isUserVisible()) {
                (fragmentList[position] as BaseFrag<*>).setUserVisible(true)
            } else {
                logDebug("onPageSelected-update-currentTabPosition" + position)
                (fragmentList[position] as BaseFrag<*>).onUserVisible()
            }
        }
        lolViewModel.primaryColor.value = position
    }

    private fun applyHeaderBackground() {
        // The header background follows the URL type in prefs: UAT_API gives black, MOCK_API gives
        // pink, and any other value gives the orange gradient.
        when (prefs.getUrlType()) {
            "UAT_API" -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.black)
            "MOCK_API" -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.color.color_pink_header)
            else -> binding.incDashboardHeader.rootLayout.setBackgroundResource(R.drawable.bg_gradient_orange_top_to_bottom)
        }
    }

    private fun setupViewPager() {
        // Pages and adapter are built only on the first view. Later views reuse them.
        if (!::fragmentList.isInitialized) {
            fragmentList = ArrayList<Fragment>()
            val argsFrag = LolListFragment()
            val bundleFrag = Bundle()
            // Both pages are the same fragment class and differ only by the lolScreenType
            // argument.
            bundleFrag.putString("lolScreenType", "IN_PLAY")
            argsFrag.arguments = bundleFrag
            fragmentList.add(argsFrag)

            val argsFrag1 = LolListFragment()
            val bundleFrag1 = Bundle()
            bundleFrag1.putString("lolScreenType", "COMPLETED")
            argsFrag1.arguments = bundleFrag1
            (argsFrag1 as BaseFrag<*>).setUserVisible(false)
            fragmentList.add(argsFrag1)

            // Titles must stay in the same order as fragmentList, because the adapter pairs them
            // by index.
            tabTitles = arrayOf(StringResources.getString("k_lol_tab_in_play"), StringResources.getString("k_lol_tab_completed"))
            pagerAdapter =
                TitledFragmentPagerAdapter(childFragmentManager, fragmentList, tabTitles)
        } else {
            logDebug(fragmentList.size.toString())
        }

        "vpProfileMain.adapter" + logDebug(binding.vpLolMain.adapter?.count.toString())
        "tblProfileMain" + logDebug(binding.tblLolMain.childCount.toString())
        // The limit equals the page count (2), so both pages stay created while the user swipes.
        binding.vpLolMain.offscreenPageLimit = fragmentList.size
        binding.vpLolMain.adapter = pagerAdapter
        // Tab wiring runs in a post after the adapter is attached. Tab lookups that happen before
        // it ran find no tabs and do nothing.
        binding.vpLolMain.post {
            binding.tblLolMain.setupWithViewPager(binding.vpLolMain)

            binding.vpLolMain.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    logDebug("onPageSelected" + position)
                    selectTab(position)
                }
            })

            // primaryColor is set to 0 first, so a default initialPosition of 0 triggers no extra
            // refresh. An initialPosition of 1 fires onPageSelected(1), which runs selectPage(1).
            // An index with no tab returns null and selects nothing.
            if (!initialized) {
                lolViewModel.primaryColor.value = 0
                val selected = binding.tblLolMain.getTabAt(navArgs.initialPosition)
                selected?.select()
                initialized = true
            }
        }
    }

    private fun setDashboardToolbarVisible(visible: Boolean) {
        // Has an effect only when the host is DashBoardActivity. Under any other activity the call
        // does nothing.
        if (activity is DashBoardActivity)
            (activity as DashBoardActivity).setDisableShown(visible)
    }

    private fun showBalloon() {
        // Posted so the anchor view is laid out before the balloon aligns below it.
        binding.incDashboardHeader.llRight.post {
            balloon.showAlignBottom(binding.incDashboardHeader.llRight)
            setDashboardToolbarVisible(true)
        }
    }

    /**
     * Observers are registered last, after the header, balloon and pager they act on have been set
     * up.
     */
    override fun loadData() {
        binding.setViewModel(lolViewModel)
        applyHeaderBackground()
        setupHeader()
        setupInfoBalloon()
        setupViewPager()
        bindHeaderClicks()
        observeViewModels()
    }

    override fun getResultLiveData(): LiveData<ApiResult<Any>> {
        return lolViewModel.errorEvents
    }

    /**
     * Only errors are handled: the error is shown and the loading flag is cleared. Results without
     * an error are ignored.
     */
    override fun onResult(apiResult: ApiResult<Any>) {
        if (null != apiResult.error) {
            showError(apiResult.error)
            lolViewModel.loadingState.postValue(false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_right -> {
                if (balloon.isShowing) {
                    balloon.dismiss()
                } else {
                    // v is non-null here, because its id matched ll_right.
                    balloon.showAlignBottom(v!!)
                }
            }

            R.id.ll_left -> {
                // The back button is only shown when isFromHome, and this check keeps a click from
                // navigating otherwise.
                if (getNavViewModel().isFromHome) {
                    IntentHelper.hideKeyboard(requireActivity())
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Returns the navigation arguments, not a view model.
     */
    private fun getNavViewModel() = navArgs
    private fun getHeaderViewModel() = viewModelHeaderViewModel      // shared header view model

}
