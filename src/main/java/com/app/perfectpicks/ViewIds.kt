/*
 * Gives screens and adapters one place to name the ids they pass to findViewById or
 * findFragmentById; each constant is just the R.id integer. A camelCase and a snake_case name that
 * share an R.id can be swapped freely. Names that only look alike, such as nameText, name_text and
 * nameView, point at different ids, so a lookup finds a view only if its layout declares that
 * exact id.
 */
package com.app.perfectpicks

import com.app.PerfectPicks.R

/**
 * View ids that screens and adapters look up by hand (findViewById / findFragmentById). The camelCase
 * names without an id of their own are the same views as their snake_case spelling.
 */
object ViewIds {
    const val checkboxAlertNewContests = R.id.checkboxAlertNewContests
    const val checkboxOneHourAlert = R.id.checkboxOneHourAlert
    const val checkboxShowContests = R.id.checkboxShowContests
    const val cl_leader_board_main = R.id.cl_leader_board_main
    const val cl_news_main = R.id.cl_news_main
    const val cl_row = R.id.cl_row
    /**
     * Equal to cv_recycler_main, so a Java switch on view ids cannot use both as case labels.
     */
    const val cvRecyclerMain = R.id.cv_recycler_main
    const val cv_recycler_main = R.id.cv_recycler_main
    const val highlightContainer = R.id.highlightContainer
    const val ivDropDown = R.id.iv_drop_down
    const val ivTabIcon = R.id.ivTabIcon
    const val iv_arrow_up_down = R.id.iv_arrow_up_down
    const val iv_arrow_up_down_big = R.id.iv_arrow_up_down_big
    const val iv_arrow_up_down_mid = R.id.iv_arrow_up_down_mid
    const val iv_drop_down = R.id.iv_drop_down
    const val iv_feed_icon = R.id.iv_feed_icon
    const val iv_feed_icon_big = R.id.iv_feed_icon_big
    const val iv_feed_icon_big_rossette = R.id.iv_feed_icon_big_rossette
    const val leagueLayout = R.id.leagueLayout
    const val llNoContestMessage = R.id.ll_no_contest_message
    const val ll_breakdown_header = R.id.ll_breakdown_header
    const val ll_no_contest_message = R.id.ll_no_contest_message
    const val ll_row_top = R.id.ll_row_top
    const val ll_share_my_picks = R.id.ll_share_my_picks
    const val ll_user_highlight = R.id.ll_user_highlight
    /**
     * nameText, nameView and name_text are three separate ids; findViewById with one returns null
     * for a view declared under another.
     */
    const val nameText = R.id.nameText
    const val nameView = R.id.nameView
    const val name_text = R.id.name_text
    /**
     * findFragmentById finds the NavHostFragment only in a layout that declares this id.
     */
    const val navHostFragment = R.id.navHostFragment
    const val parent_rank_row_layout = R.id.parent_rank_row_layout
    /**
     * pointsText, points_text, points_tv and tv_points are likewise four different ids, as are the
     * rank names below.
     */
    const val pointsText = R.id.pointsText
    const val points_text = R.id.points_text
    const val points_tv = R.id.points_tv
    const val rankText = R.id.rankText
    const val rankView = R.id.rankView
    const val rank_position_tv = R.id.rank_position_tv
    const val rank_text = R.id.rank_text
    const val rowBackground = R.id.rowBackground
    const val rowContainer = R.id.rowContainer
    const val rowLayout = R.id.rowLayout
    const val row_background = R.id.row_background
    const val rvLeaderBoardInner = R.id.rv_leader_board_inner
    const val rv_leader_board_inner = R.id.rv_leader_board_inner
    const val scoreView = R.id.scoreView
    const val status_tv2 = R.id.status_tv2
    const val tvTabBadge = R.id.tvTabBadge
    const val tvTabTitle = R.id.tvTabTitle
    const val tv_points = R.id.tv_points
    const val tv_rank = R.id.tv_rank
    const val tv_title = R.id.tv_title
    const val tv_user_name = R.id.tv_user_name
    const val tv_user_rank = R.id.tv_user_rank
    const val username_tv = R.id.username_tv
    const val viewTabDot = R.id.viewTabDot
    const val view_unread = R.id.view_unread
    const val vw_divider = R.id.vw_divider
}
