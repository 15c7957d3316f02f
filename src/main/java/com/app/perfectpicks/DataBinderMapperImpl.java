/*
 * Maps Android layout resource ids to the data binding classes that wrap their inflated root
 * views, and maps back from a tag or BR id to a layout id or field name. A static table turns each
 * known R.layout id into a dense ordinal from 1 to 148. getDataBinder looks up that ordinal and
 * splits it into one of three blocks of up to fifty. The creation method for that block then
 * checks the root view's tag against the layout's expected "layout/<name>_0" string before it
 * constructs the binding. getLayoutId and convertBrIdToString use reflection over R.layout and BR,
 * and collectDependencies hands the data binding library one further mapper. The table is filled
 * once in a static initializer and is only read afterwards.
 */
package com.app.perfectpicks;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.databinding.AddLeaguesBinding;
import com.app.perfectpicks.databinding.AddLeaguesBinding2;
import com.app.perfectpicks.databinding.AvailableContestBinding;
import com.app.perfectpicks.databinding.BackgroundImageBinding;
import com.app.perfectpicks.databinding.BreakDownBinding;
import com.app.perfectpicks.databinding.BreakDownBinding2;
import com.app.perfectpicks.databinding.BreakDownItemBindingImpl;
import com.app.perfectpicks.databinding.ButtonPairBindingImpl;
import com.app.perfectpicks.databinding.ClickableTextBinding;
import com.app.perfectpicks.databinding.CompetitionItemBinding;
import com.app.perfectpicks.databinding.CompetitionPointBindingImpl;
import com.app.perfectpicks.databinding.ContestBreakdownBinding;
import com.app.perfectpicks.databinding.ContestDetailBinding;
import com.app.perfectpicks.databinding.ContestDetailBinding2;
import com.app.perfectpicks.databinding.ContestListBinding;
import com.app.perfectpicks.databinding.ContestListBinding3;
import com.app.perfectpicks.databinding.ContestMainBinding;
import com.app.perfectpicks.databinding.ContestPointsBinding;
import com.app.perfectpicks.databinding.ContestRecordsBinding;
import com.app.perfectpicks.databinding.ContestStatusBinding;
import com.app.perfectpicks.databinding.ContributionsBinding;
import com.app.perfectpicks.databinding.CountrySelectBinding;
import com.app.perfectpicks.databinding.DashboardBinding2;
import com.app.perfectpicks.databinding.DashboardMainBinding;
import com.app.perfectpicks.databinding.DialogTooltipBinding;
import com.app.perfectpicks.databinding.DisableOverlayBinding;
import com.app.perfectpicks.databinding.EnteredContestBinding2;
import com.app.perfectpicks.databinding.EnteredContestBinding4;
import com.app.perfectpicks.databinding.EnteredContestBinding5;
import com.app.perfectpicks.databinding.EnteredContestBinding7;
import com.app.perfectpicks.databinding.EnteredContestBinding9;
import com.app.perfectpicks.databinding.EnteredContestItemBinding;
import com.app.perfectpicks.databinding.FeedContestBinding2;
import com.app.perfectpicks.databinding.FindFriendItemBinding;
import com.app.perfectpicks.databinding.FindFriendsBinding;
import com.app.perfectpicks.databinding.FindFriendsBinding2;
import com.app.perfectpicks.databinding.FixtureItemBinding;
import com.app.perfectpicks.databinding.FragmentChooseLeagueTypeBinding;
import com.app.perfectpicks.databinding.FragmentCreateLeagueBinding;
import com.app.perfectpicks.databinding.FragmentHomeContainerBinding;
import com.app.perfectpicks.databinding.FragmentLolBinding;
import com.app.perfectpicks.databinding.FragmentLolLeaderboardBinding;
import com.app.perfectpicks.databinding.FragmentProfileFriendRequestBinding;
import com.app.perfectpicks.databinding.FragmentProfileSettingsBinding;
import com.app.perfectpicks.databinding.FragmentRegisterBinding;
import com.app.perfectpicks.databinding.FrameBinding;
import com.app.perfectpicks.databinding.FrameBinding2;
import com.app.perfectpicks.databinding.FrameContainerBinding;
import com.app.perfectpicks.databinding.FrameContainerBinding2;
import com.app.perfectpicks.databinding.FrameContainerBinding3;
import com.app.perfectpicks.databinding.FrameLayoutBinding;
import com.app.perfectpicks.databinding.FriendItemBinding;
import com.app.perfectpicks.databinding.FriendRequestItemBinding;
import com.app.perfectpicks.databinding.HomeFeedBinding;
import com.app.perfectpicks.databinding.HomeNewsFeedBinding;
import com.app.perfectpicks.databinding.IconButtonBinding;
import com.app.perfectpicks.databinding.IconTextBindingImpl;
import com.app.perfectpicks.databinding.ImageDialogBinding;
import com.app.perfectpicks.databinding.ImageTextBindingImpl;
import com.app.perfectpicks.databinding.ImageTextItemBindingImpl;
import com.app.perfectpicks.databinding.InfoTextBindingImpl;
import com.app.perfectpicks.databinding.InfoTextBindingImpl2;
import com.app.perfectpicks.databinding.InfoTextsBinding;
import com.app.perfectpicks.databinding.InviteFriendBinding;
import com.app.perfectpicks.databinding.InviteFriendsBinding;
import com.app.perfectpicks.databinding.JackpotTermsBindingImpl;
import com.app.perfectpicks.databinding.LayoutContestInfoBinding;
import com.app.perfectpicks.databinding.LayoutEntryToolbarBinding;
import com.app.perfectpicks.databinding.LayoutPreferenceToolbarBinding;
import com.app.perfectpicks.databinding.LayoutStatsNameButtonBinding;
import com.app.perfectpicks.databinding.LeaderBoardItemBinding2;
import com.app.perfectpicks.databinding.LeaderBoardItemBinding4;
import com.app.perfectpicks.databinding.LeaderboardRowBinding;
import com.app.perfectpicks.databinding.LeagueBreakDownItemBinding;
import com.app.perfectpicks.databinding.LeagueBreakdownItemBinding;
import com.app.perfectpicks.databinding.LeagueDetailBinding;
import com.app.perfectpicks.databinding.LeagueDetailsBinding;
import com.app.perfectpicks.databinding.LeagueDetailsBinding2;
import com.app.perfectpicks.databinding.LeagueDialogBinding;
import com.app.perfectpicks.databinding.LeagueInfoBinding;
import com.app.perfectpicks.databinding.LeagueInfoBindingImpl;
import com.app.perfectpicks.databinding.LeagueJoinBinding;
import com.app.perfectpicks.databinding.LeagueMemberBinding;
import com.app.perfectpicks.databinding.LeaguesBinding;
import com.app.perfectpicks.databinding.LeaguesBinding2;
import com.app.perfectpicks.databinding.LeaguesBreakdownBinding;
import com.app.perfectpicks.databinding.LeaguesItemBinding;
import com.app.perfectpicks.databinding.LeaguesMainBinding;
import com.app.perfectpicks.databinding.LeftPanelBinding;
import com.app.perfectpicks.databinding.LoginBinding;
import com.app.perfectpicks.databinding.LoginBinding2;
import com.app.perfectpicks.databinding.LolCompetitionBinding;
import com.app.perfectpicks.databinding.LolRankItemBinding;
import com.app.perfectpicks.databinding.LolUserItemBinding2;
import com.app.perfectpicks.databinding.MessageCenterBinding;
import com.app.perfectpicks.databinding.MostPerfectBinding2;
import com.app.perfectpicks.databinding.NewsNotificationBinding3;
import com.app.perfectpicks.databinding.NewsNotificationItemBinding2;
import com.app.perfectpicks.databinding.NewsNotificationItemBinding3;
import com.app.perfectpicks.databinding.NewsPickBinding;
import com.app.perfectpicks.databinding.NewsPickItemBinding2;
import com.app.perfectpicks.databinding.NewsPickItemBinding5;
import com.app.perfectpicks.databinding.NoContestBinding;
import com.app.perfectpicks.databinding.NoContestMessageBinding;
import com.app.perfectpicks.databinding.OnboardingBinding;
import com.app.perfectpicks.databinding.PerfectUserItemBinding;
import com.app.perfectpicks.databinding.PointsBinding2;
import com.app.perfectpicks.databinding.PointsContestBinding;
import com.app.perfectpicks.databinding.PreferenceAlertBinding;
import com.app.perfectpicks.databinding.ProfileHeaderBinding2;
import com.app.perfectpicks.databinding.ProfileMainBinding;
import com.app.perfectpicks.databinding.ProgressBindingImpl;
import com.app.perfectpicks.databinding.RankingPointsBinding;
import com.app.perfectpicks.databinding.RankingStatsBinding;
import com.app.perfectpicks.databinding.RegisterBindingImpl;
import com.app.perfectpicks.databinding.RightPanelBinding2;
import com.app.perfectpicks.databinding.RightStatsCardBinding;
import com.app.perfectpicks.databinding.RootFrameBinding;
import com.app.perfectpicks.databinding.RowFeedUpcomingBinding;
import com.app.perfectpicks.databinding.RowRvCompetitionBinding;
import com.app.perfectpicks.databinding.RowRvSportsTypeRecordBinding;
import com.app.perfectpicks.databinding.ScoringTypeWheelBinding;
import com.app.perfectpicks.databinding.SmallRightPanelBinding;
import com.app.perfectpicks.databinding.SplashBinding;
import com.app.perfectpicks.databinding.SportsPreferenceBinding;
import com.app.perfectpicks.databinding.SportsTypeBinding2;
import com.app.perfectpicks.databinding.SportsTypeBinding3;
import com.app.perfectpicks.databinding.SportsTypeItemBinding2;
import com.app.perfectpicks.databinding.StatisticsBinding2;
import com.app.perfectpicks.databinding.StatisticsBindingImpl;
import com.app.perfectpicks.databinding.StatisticsItemBinding2;
import com.app.perfectpicks.databinding.StatisticsItemBinding4;
import com.app.perfectpicks.databinding.StatisticsMainBinding;
import com.app.perfectpicks.databinding.StatisticsMainBinding2;
import com.app.perfectpicks.databinding.StatisticsMainBinding3;
import com.app.perfectpicks.databinding.StatisticsRankBinding;
import com.app.perfectpicks.databinding.StatisticsRankBinding3;
import com.app.perfectpicks.databinding.StatisticsRankItemBinding;
import com.app.perfectpicks.databinding.StatisticsRecordsItemBinding;
import com.app.perfectpicks.databinding.StatsBreakDownItemBinding;
import com.app.perfectpicks.databinding.StatsRankingBinding;
import com.app.perfectpicks.databinding.SurveyTooltipBinding;
import com.app.perfectpicks.databinding.TitleHeaderBinding;
import com.app.perfectpicks.databinding.TooltipBindingImpl;
import com.app.perfectpicks.databinding.VerifyCodeBindingImpl;
import com.app.perfectpicks.databinding.WalkThroughBinding;
import com.app.perfectpicks.databinding.WalkThroughBinding2;
import com.app.perfectpicks.databinding.WheelDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper, so the data binding runtime can ask it for a binding by
 * layout id, a layout id by tag, or the name of a BR id. The class holds no instance fields. Its
 * answers come from the static layoutIds table, the R.layout and BR classes, and the tag on the
 * incoming view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Key is an R.layout resource id; value is a private ordinal from 1 to 148. SparseIntArray.get
     * returns 0 for a missing key, so 0 doubles as "not a layout of this mapper". No stored value
     * is 0 or negative, which is why the callers below test for a value greater than zero.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The capacity of 148 equals the number of put calls below, so the array is sized once and
        // does not have to grow while the initializer runs.
        SparseIntArray sparseIntArray = new SparseIntArray(148);
        // The field is assigned before the first put, and that first put goes through the local
        // alias. Both names refer to the same array, so mixing them does not change the contents.
        layoutIds = sparseIntArray;
        // Ordinal 1 starts the first block. The dispatch in getDataBinder expects ordinals to run
        // without gaps from 1. Each value here must equal the case label that builds its binding:
        // activity_dashboard is 1 here and case 1 in createFirstGroupBinding.
        sparseIntArray.put(R.layout.activity_dashboard, 1);
        layoutIds.put(R.layout.activity_entry, 2);
        layoutIds.put(R.layout.activity_onboarding, 3);
        layoutIds.put(R.layout.activity_terms_condition, 4);
        layoutIds.put(R.layout.dialog_entered_league_success, 5);
        layoutIds.put(R.layout.dialog_entered_nba_success, 6);
        layoutIds.put(R.layout.dialog_onboarding_info, 7);
        layoutIds.put(R.layout.dialog_survey_info, 8);
        layoutIds.put(R.layout.dialog_view_full_image, 9);
        layoutIds.put(R.layout.fragment_base_nav_container, 10);
        layoutIds.put(R.layout.fragment_choose_league_type, 11);
        layoutIds.put(R.layout.fragment_common_statistics_sport, 12);
        layoutIds.put(R.layout.fragment_contest, 13);
        layoutIds.put(R.layout.fragment_contest_container, 14);
        layoutIds.put(R.layout.fragment_contest_details, 15);
        layoutIds.put(R.layout.fragment_contest_leaderboard, 16);
        layoutIds.put(R.layout.fragment_contest_list, 17);
        layoutIds.put(R.layout.fragment_contest_picks, 18);
        layoutIds.put(R.layout.fragment_create_league, 19);
        layoutIds.put(R.layout.fragment_dashboard, 20);
        layoutIds.put(R.layout.fragment_forgot_password, 21);
        layoutIds.put(R.layout.fragment_future_pick, 22);
        layoutIds.put(R.layout.fragment_home, 23);
        layoutIds.put(R.layout.fragment_home_container, 24);
        layoutIds.put(R.layout.fragment_invite_friends, 25);
        layoutIds.put(R.layout.fragment_league_details, 26);
        layoutIds.put(R.layout.fragment_league_info, 27);
        // fragment_league_info and fragment_league_info_new are separate resources with separate
        // ordinals, 27 and 28, so they have separate cases and binding classes. The tag of one is
        // rejected by the other's case.
        layoutIds.put(R.layout.fragment_league_info_new, 28);
        layoutIds.put(R.layout.fragment_league_list, 29);
        layoutIds.put(R.layout.fragment_league_user_breakdown, 30);
        layoutIds.put(R.layout.fragment_leagues, 31);
        layoutIds.put(R.layout.fragment_leagues_container, 32);
        layoutIds.put(R.layout.fragment_leagues_contest, 33);
        layoutIds.put(R.layout.fragment_leagues_leaderboard, 34);
        layoutIds.put(R.layout.fragment_leagues_member_list, 35);
        layoutIds.put(R.layout.fragment_login, 36);
        layoutIds.put(R.layout.fragment_lol, 37);
        layoutIds.put(R.layout.fragment_lol_breakdown_list, 38);
        layoutIds.put(R.layout.fragment_lol_leaderboard, 39);
        layoutIds.put(R.layout.fragment_lol_leaderboard_details, 40);
        layoutIds.put(R.layout.fragment_lol_list, 41);
        layoutIds.put(R.layout.fragment_lol_player_list, 42);
        layoutIds.put(R.layout.fragment_news_feed, 43);
        layoutIds.put(R.layout.fragment_oboard_info, 44);
        layoutIds.put(R.layout.fragment_oboard_tutorial, 45);
        layoutIds.put(R.layout.fragment_profile, 46);
        layoutIds.put(R.layout.fragment_profile_container, 47);
        layoutIds.put(R.layout.fragment_profile_details, 48);
        layoutIds.put(R.layout.fragment_profile_find_friend, 49);
        // Ordinal 50 is the last of block 0, since (50 - 1) / 50 = 0, so its case lives in
        // createFirstGroupBinding.
        layoutIds.put(R.layout.fragment_profile_friend_request, 50);
        // Ordinal 51 opens block 1, since (51 - 1) / 50 = 1 sends it to createSecondGroupBinding.
        // Renumbering a layout across this boundary means moving its case to the other method as
        // well.
        layoutIds.put(R.layout.fragment_profile_friends, 51);
        layoutIds.put(R.layout.fragment_profile_settings, 52);
        layoutIds.put(R.layout.fragment_profile_statistics, 53);
        layoutIds.put(R.layout.fragment_register, 54);
        layoutIds.put(R.layout.fragment_select_competition, 55);
        layoutIds.put(R.layout.fragment_select_country, 56);
        layoutIds.put(R.layout.fragment_select_pick_difference, 57);
        layoutIds.put(R.layout.fragment_select_scoring_type, 58);
        layoutIds.put(R.layout.fragment_select_sports, 59);
        layoutIds.put(R.layout.fragment_splash, 60);
        layoutIds.put(R.layout.fragment_sports_preference, 61);
        layoutIds.put(R.layout.fragment_statistics, 62);
        layoutIds.put(R.layout.fragment_statistics_container, 63);
        layoutIds.put(R.layout.fragment_statistics_friend_ranking, 64);
        layoutIds.put(R.layout.fragment_statistics_ranking, 65);
        layoutIds.put(R.layout.fragment_statistics_user, 66);
        layoutIds.put(R.layout.fragment_stats_friend_list, 67);
        layoutIds.put(R.layout.fragment_stats_sports_list, 68);
        layoutIds.put(R.layout.fragment_today_pick, 69);
        layoutIds.put(R.layout.fragment_verify_email, 70);
        layoutIds.put(R.layout.fragment_walkthrough, 71);
        layoutIds.put(R.layout.fragment_world_ranking_point, 72);
        layoutIds.put(R.layout.layout_coming_soon, 73);
        layoutIds.put(R.layout.layout_contest_details_info, 74);
        layoutIds.put(R.layout.layout_contest_info, 75);
        layoutIds.put(R.layout.layout_contest_picks_info, 76);
        layoutIds.put(R.layout.layout_contest_toolbar, 77);
        layoutIds.put(R.layout.layout_dashboard_toolbar, 78);
        layoutIds.put(R.layout.layout_entry_toolbar, 79);
        layoutIds.put(R.layout.layout_entry_toolbar_white, 80);
        layoutIds.put(R.layout.layout_home_toolbar, 81);
        layoutIds.put(R.layout.layout_leagues_toolbar, 82);
        layoutIds.put(R.layout.layout_lol_info, 83);
        layoutIds.put(R.layout.layout_lol_leaderboard_details_toolbar, 84);
        layoutIds.put(R.layout.layout_message_center_no_data, 85);
        layoutIds.put(R.layout.layout_name_img_toolbar, 86);
        layoutIds.put(R.layout.layout_no_data, 87);
        layoutIds.put(R.layout.layout_preference_toolbar, 88);
        layoutIds.put(R.layout.layout_profile_toolbar, 89);
        layoutIds.put(R.layout.layout_progress, 90);
        layoutIds.put(R.layout.layout_scoring_type_info, 91);
        layoutIds.put(R.layout.layout_stats_name_button, 92);
        layoutIds.put(R.layout.layout_stats_name_img_toolbar, 93);
        layoutIds.put(R.layout.layout_stats_point_info, 94);
        layoutIds.put(R.layout.layout_stats_ranking_toolbar, 95);
        layoutIds.put(R.layout.layout_tooltip_onboarding, 96);
        layoutIds.put(R.layout.layout_user_breakdown_toolbar, 97);
        layoutIds.put(R.layout.row_contest_country, 98);
        layoutIds.put(R.layout.row_feed_completed, 99);
        // Ordinal 100 is the highest value in block 1, since (100 - 1) / 50 = 1.
        layoutIds.put(R.layout.row_feed_in_play, 100);
        // Ordinal 101 starts block 2, which createThirdGroupBinding handles, because (101 - 1) /
        // 50 = 2.
        layoutIds.put(R.layout.row_feed_upcoming, 101);
        layoutIds.put(R.layout.row_future_upcoming, 102);
        layoutIds.put(R.layout.row_image, 103);
        layoutIds.put(R.layout.row_league_info_sports, 104);
        layoutIds.put(R.layout.row_rv_competition, 105);
        layoutIds.put(R.layout.row_rv_contest_breakdown, 106);
        layoutIds.put(R.layout.row_rv_contest_list, 107);
        layoutIds.put(R.layout.row_rv_entered_contest, 108);
        layoutIds.put(R.layout.row_rv_find_friends, 109);
        layoutIds.put(R.layout.row_rv_friend_request, 110);
        layoutIds.put(R.layout.row_rv_friends, 111);
        layoutIds.put(R.layout.row_rv_friends_ranking, 112);
        layoutIds.put(R.layout.row_rv_invite_friends, 113);
        layoutIds.put(R.layout.row_rv_invite_league, 114);
        layoutIds.put(R.layout.row_rv_leader_board, 115);
        layoutIds.put(R.layout.row_rv_leader_board_confirmation, 116);
        layoutIds.put(R.layout.row_rv_leader_board_inner_list, 117);
        layoutIds.put(R.layout.row_rv_league, 118);
        layoutIds.put(R.layout.row_rv_league_breakdown, 119);
        layoutIds.put(R.layout.row_rv_league_breakdown_user, 120);
        layoutIds.put(R.layout.row_rv_league_info_most_perfect_pick, 121);
        layoutIds.put(R.layout.row_rv_league_info_records, 122);
        layoutIds.put(R.layout.row_rv_league_leader_board, 123);
        layoutIds.put(R.layout.row_rv_league_member, 124);
        layoutIds.put(R.layout.row_rv_leagues_contest, 125);
        layoutIds.put(R.layout.row_rv_lol, 126);
        layoutIds.put(R.layout.row_rv_lol_leader_board, 127);
        layoutIds.put(R.layout.row_rv_lol_user, 128);
        layoutIds.put(R.layout.row_rv_most_perfect_user, 129);
        layoutIds.put(R.layout.row_rv_news_feed, 130);
        layoutIds.put(R.layout.row_rv_news_feed_breakdown, 131);
        layoutIds.put(R.layout.row_rv_news_feed_friend_request, 132);
        layoutIds.put(R.layout.row_rv_news_feed_nudge, 133);
        layoutIds.put(R.layout.row_rv_points_distribution, 134);
        layoutIds.put(R.layout.row_rv_ranking, 135);
        layoutIds.put(R.layout.row_rv_ranking_breakdown, 136);
        layoutIds.put(R.layout.row_rv_select_pick, 137);
        layoutIds.put(R.layout.row_rv_sports_preference, 138);
        layoutIds.put(R.layout.row_rv_sports_type, 139);
        layoutIds.put(R.layout.row_rv_sports_type_info, 140);
        layoutIds.put(R.layout.row_rv_sports_type_record, 141);
        layoutIds.put(R.layout.row_rv_stats_pick_description, 142);
        layoutIds.put(R.layout.row_rv_stats_pick_title, 143);
        layoutIds.put(R.layout.row_rv_stats_ranking, 144);
        layoutIds.put(R.layout.row_rv_stats_ranking_points, 145);
        layoutIds.put(R.layout.row_rv_stats_records, 146);
        layoutIds.put(R.layout.row_rv_today_feed, 147);
        // 148 is the largest ordinal, and (148 - 1) / 50 = 2, so block 2 holds 48 layouts, 101 to
        // 148. New entries up to 150 would still land in createThirdGroupBinding. Ordinal 151
        // would give group 3, which getDataBinder answers with null.
        layoutIds.put(R.layout.row_select_country, 148);
    }

    /**
     * Builds the binding for ordinals 1 to 50. The ordinal picks the case, and the tag taken from
     * the root view must equal that layout's "layout/<name>_0" string. A match constructs the
     * binding class over the component and view; a mismatch throws IllegalArgumentException naming
     * the layout and the tag received. Calling equals on the string literal means a tag of another
     * type simply fails the comparison and reaches that exception.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // Stays null; the default branch returns it for an ordinal this method has no case for.
        ViewDataBinding viewDataBinding = null;
        // The switch is on the ordinal from layoutIds, not on the resource id, so the labels here
        // are the small contiguous numbers put in the static table.
        switch (i) {
            case 1:
                // For example, a view inflated from activity_dashboard carries the tag
                // "layout/activity_dashboard_0", so the check passes and a DisableOverlayBinding
                // is returned. Binding class names here do not follow the layout names, so read
                // the case to learn which class a layout gets.
                if ("layout/activity_dashboard_0".equals(obj)) {
                    return new DisableOverlayBinding(bindingComponent, view);
                }
                // Reached when the ordinal matched but the tag did not, for instance when
                // something replaced the root's tag with setTag before binding. String
                // concatenation renders the received object through its toString.
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + obj);
            case 2:
                if ("layout/activity_entry_0".equals(obj)) {
                    // activity_entry builds FrameBinding, while fragment_base_nav_container at
                    // ordinal 10 builds FrameBinding2. They are distinct classes, and the numeric
                    // suffix is the only difference in their names.
                    return new FrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + obj);
            case 3:
                if ("layout/activity_onboarding_0".equals(obj)) {
                    return new FrameLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + obj);
            case 4:
                if ("layout/activity_terms_condition_0".equals(obj)) {
                    return new JackpotTermsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + obj);
            case 5:
                if ("layout/dialog_entered_league_success_0".equals(obj)) {
                    return new LeagueDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_entered_league_success is invalid. Received: " + obj);
            case 6:
                // The two success dialogs at ordinals 5 and 6 get unrelated classes:
                // dialog_entered_league_success builds LeagueDialogBinding and
                // dialog_entered_nba_success builds EnteredContestBinding7.
                if ("layout/dialog_entered_nba_success_0".equals(obj)) {
                    return new EnteredContestBinding7(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_entered_nba_success is invalid. Received: " + obj);
            case 7:
                if ("layout/dialog_onboarding_info_0".equals(obj)) {
                    return new DialogTooltipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_onboarding_info is invalid. Received: " + obj);
            case 8:
                if ("layout/dialog_survey_info_0".equals(obj)) {
                    return new SurveyTooltipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_survey_info is invalid. Received: " + obj);
            case 9:
                if ("layout/dialog_view_full_image_0".equals(obj)) {
                    return new ImageDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_view_full_image is invalid. Received: " + obj);
            case 10:
                if ("layout/fragment_base_nav_container_0".equals(obj)) {
                    return new FrameBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_nav_container is invalid. Received: " + obj);
            case 11:
                if ("layout/fragment_choose_league_type_0".equals(obj)) {
                    return new FragmentChooseLeagueTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_league_type is invalid. Received: " + obj);
            case 12:
                if ("layout/fragment_common_statistics_sport_0".equals(obj)) {
                    return new LeaguesBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_statistics_sport is invalid. Received: " + obj);
            case 13:
                if ("layout/fragment_contest_0".equals(obj)) {
                    return new ContestMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + obj);
            case 14:
                if ("layout/fragment_contest_container_0".equals(obj)) {
                    return new RootFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest_container is invalid. Received: " + obj);
            case 15:
                if ("layout/fragment_contest_details_0".equals(obj)) {
                    return new ContestDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest_details is invalid. Received: " + obj);
            case 16:
                if ("layout/fragment_contest_leaderboard_0".equals(obj)) {
                    // fragment_contest_leaderboard builds EnteredContestBinding2, and
                    // fragment_contest_picks at 18 builds EnteredContestBinding5. Other numbered
                    // EnteredContestBinding classes appear at ordinals 6, 108 and 125, so the
                    // exact suffix matters when editing a case.
                    return new EnteredContestBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest_leaderboard is invalid. Received: " + obj);
            case 17:
                if ("layout/fragment_contest_list_0".equals(obj)) {
                    return new ContestListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest_list is invalid. Received: " + obj);
            case 18:
                if ("layout/fragment_contest_picks_0".equals(obj)) {
                    return new EnteredContestBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contest_picks is invalid. Received: " + obj);
            case 19:
                if ("layout/fragment_create_league_0".equals(obj)) {
                    return new FragmentCreateLeagueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_league is invalid. Received: " + obj);
            case 20:
                if ("layout/fragment_dashboard_0".equals(obj)) {
                    return new DashboardMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + obj);
            case 21:
                if ("layout/fragment_forgot_password_0".equals(obj)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + obj);
            case 22:
                if ("layout/fragment_future_pick_0".equals(obj)) {
                    return new HomeFeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_future_pick is invalid. Received: " + obj);
            case 23:
                if ("layout/fragment_home_0".equals(obj)) {
                    return new LeaguesMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + obj);
            case 24:
                if ("layout/fragment_home_container_0".equals(obj)) {
                    return new FragmentHomeContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + obj);
            case 25:
                if ("layout/fragment_invite_friends_0".equals(obj)) {
                    return new DashboardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + obj);
            case 26:
                if ("layout/fragment_league_details_0".equals(obj)) {
                    // fragment_league_details builds LeagueDetailsBinding2, whereas
                    // fragment_lol_leaderboard_details at ordinal 40 builds LeagueDetailsBinding
                    // without the suffix.
                    return new LeagueDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league_details is invalid. Received: " + obj);
            case 27:
                if ("layout/fragment_league_info_0".equals(obj)) {
                    return new LeagueInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league_info is invalid. Received: " + obj);
            case 28:
                if ("layout/fragment_league_info_new_0".equals(obj)) {
                    // The "_new" variant of league info builds LeagueInfoBindingImpl, and the
                    // plain one at 27 builds LeagueInfoBinding. The exact string comparison keeps
                    // a tag with or without "_new" from passing the other case.
                    return new LeagueInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league_info_new is invalid. Received: " + obj);
            case 29:
                if ("layout/fragment_league_list_0".equals(obj)) {
                    return new LeagueJoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league_list is invalid. Received: " + obj);
            case 30:
                if ("layout/fragment_league_user_breakdown_0".equals(obj)) {
                    return new LeaguesBreakdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_league_user_breakdown is invalid. Received: " + obj);
            case 31:
                if ("layout/fragment_leagues_0".equals(obj)) {
                    return new LeaguesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leagues is invalid. Received: " + obj);
            case 32:
                if ("layout/fragment_leagues_container_0".equals(obj)) {
                    // The layouts whose names end in "_container" each build their own class.
                    // Ordinal 14 gets RootFrameBinding, 24 gets FragmentHomeContainerBinding, 32
                    // gets FrameContainerBinding, 47 gets FrameContainerBinding2 and 63 gets
                    // FrameContainerBinding3.
                    return new FrameContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leagues_container is invalid. Received: " + obj);
            case 33:
                if ("layout/fragment_leagues_contest_0".equals(obj)) {
                    return new AvailableContestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leagues_contest is invalid. Received: " + obj);
            case 34:
                if ("layout/fragment_leagues_leaderboard_0".equals(obj)) {
                    return new PointsContestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leagues_leaderboard is invalid. Received: " + obj);
            case 35:
                if ("layout/fragment_leagues_member_list_0".equals(obj)) {
                    return new InviteFriendsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_leagues_member_list is invalid. Received: " + obj);
            case 36:
                if ("layout/fragment_login_0".equals(obj)) {
                    // fragment_login builds LoginBinding2, while fragment_forgot_password at
                    // ordinal 21 builds LoginBinding. The two classes share a stem but are
                    // distinct types, so swapping them compiles and pairs a view with the other
                    // layout's class.
                    return new LoginBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + obj);
            case 37:
                if ("layout/fragment_lol_0".equals(obj)) {
                    return new FragmentLolBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol is invalid. Received: " + obj);
            case 38:
                if ("layout/fragment_lol_breakdown_list_0".equals(obj)) {
                    return new ContestBreakdownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol_breakdown_list is invalid. Received: " + obj);
            case 39:
                if ("layout/fragment_lol_leaderboard_0".equals(obj)) {
                    // fragment_lol_leaderboard gets FragmentLolLeaderboardBinding, and the next
                    // ordinal, fragment_lol_leaderboard_details, gets LeagueDetailsBinding. The
                    // layout name and the class name need not share a stem.
                    return new FragmentLolLeaderboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol_leaderboard is invalid. Received: " + obj);
            case 40:
                if ("layout/fragment_lol_leaderboard_details_0".equals(obj)) {
                    return new LeagueDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol_leaderboard_details is invalid. Received: " + obj);
            case 41:
                if ("layout/fragment_lol_list_0".equals(obj)) {
                    return new ContestListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol_list is invalid. Received: " + obj);
            case 42:
                if ("layout/fragment_lol_player_list_0".equals(obj)) {
                    return new ContributionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lol_player_list is invalid. Received: " + obj);
            case 43:
                if ("layout/fragment_news_feed_0".equals(obj)) {
                    return new ContestRecordsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_feed is invalid. Received: " + obj);
            case 44:
                if ("layout/fragment_oboard_info_0".equals(obj)) {
                    return new OnboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_oboard_info is invalid. Received: " + obj);
            case 45:
                if ("layout/fragment_oboard_tutorial_0".equals(obj)) {
                    return new WalkThroughBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_oboard_tutorial is invalid. Received: " + obj);
            case 46:
                if ("layout/fragment_profile_0".equals(obj)) {
                    return new ProfileMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + obj);
            case 47:
                if ("layout/fragment_profile_container_0".equals(obj)) {
                    return new FrameContainerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_container is invalid. Received: " + obj);
            case 48:
                if ("layout/fragment_profile_details_0".equals(obj)) {
                    // fragment_profile_details builds RegisterBindingImpl. fragment_register, at
                    // ordinal 54 in the second block, builds FragmentRegisterBinding instead.
                    return new RegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_details is invalid. Received: " + obj);
            case 49:
                if ("layout/fragment_profile_find_friend_0".equals(obj)) {
                    return new FindFriendsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_find_friend is invalid. Received: " + obj);
            case 50:
                if ("layout/fragment_profile_friend_request_0".equals(obj)) {
                    // Ordinal 50 is the last case this method serves. fragment_profile_friends at
                    // 51 continues in createSecondGroupBinding.
                    return new FragmentProfileFriendRequestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_friend_request is invalid. Received: " + obj);
            default:
                return viewDataBinding;
        }
    }

    /**
     * Applies the same tag-checked construction as the first block, for ordinals 51 to 100, which
     * getDataBinder sends here when (ordinal - 1) / 50 equals 1. A layout's case must sit in the
     * method whose range contains its ordinal. A case put in the wrong method compiles but is
     * never selected, and the right method then returns null from its default.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        ViewDataBinding viewDataBinding = null;
        switch (i) {
            case 51:
                if ("layout/fragment_profile_friends_0".equals(obj)) {
                    // Ordinal 51, fragment_profile_friends, builds FindFriendsBinding2. That is a
                    // different class from FindFriendsBinding, which fragment_profile_find_friend
                    // at 49 builds.
                    return new FindFriendsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_friends is invalid. Received: " + obj);
            case 52:
                if ("layout/fragment_profile_settings_0".equals(obj)) {
                    return new FragmentProfileSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + obj);
            case 53:
                if ("layout/fragment_profile_statistics_0".equals(obj)) {
                    // Three statistics layouts use numbered classes out of step with their
                    // ordinals: fragment_profile_statistics builds StatisticsMainBinding,
                    // fragment_statistics_user at 66 builds StatisticsMainBinding3, and
                    // fragment_stats_sports_list at 68 builds StatisticsMainBinding2.
                    return new StatisticsMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_statistics is invalid. Received: " + obj);
            case 54:
                if ("layout/fragment_register_0".equals(obj)) {
                    return new FragmentRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + obj);
            case 55:
                if ("layout/fragment_select_competition_0".equals(obj)) {
                    return new AddLeaguesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_competition is invalid. Received: " + obj);
            case 56:
                if ("layout/fragment_select_country_0".equals(obj)) {
                    return new CountrySelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + obj);
            case 57:
                if ("layout/fragment_select_pick_difference_0".equals(obj)) {
                    // fragment_select_pick_difference and fragment_select_scoring_type, at 57 and
                    // 58, build WheelDialogBinding and ScoringTypeWheelBinding. The tag check
                    // keeps a view of one layout from being wrapped in the other's class.
                    return new WheelDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_pick_difference is invalid. Received: " + obj);
            case 58:
                if ("layout/fragment_select_scoring_type_0".equals(obj)) {
                    return new ScoringTypeWheelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_scoring_type is invalid. Received: " + obj);
            case 59:
                if ("layout/fragment_select_sports_0".equals(obj)) {
                    return new AddLeaguesBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_sports is invalid. Received: " + obj);
            case 60:
                if ("layout/fragment_splash_0".equals(obj)) {
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + obj);
            case 61:
                if ("layout/fragment_sports_preference_0".equals(obj)) {
                    return new SportsPreferenceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sports_preference is invalid. Received: " + obj);
            case 62:
                if ("layout/fragment_statistics_0".equals(obj)) {
                    // fragment_statistics builds StatisticsBindingImpl. row_rv_stats_pick_title at
                    // 143 builds the separately named StatisticsBinding2.
                    return new StatisticsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + obj);
            case 63:
                if ("layout/fragment_statistics_container_0".equals(obj)) {
                    return new FrameContainerBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics_container is invalid. Received: " + obj);
            case 64:
                if ("layout/fragment_statistics_friend_ranking_0".equals(obj)) {
                    return new RankingStatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics_friend_ranking is invalid. Received: " + obj);
            case 65:
                if ("layout/fragment_statistics_ranking_0".equals(obj)) {
                    return new StatsRankingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics_ranking is invalid. Received: " + obj);
            case 66:
                if ("layout/fragment_statistics_user_0".equals(obj)) {
                    return new StatisticsMainBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_statistics_user is invalid. Received: " + obj);
            case 67:
                if ("layout/fragment_stats_friend_list_0".equals(obj)) {
                    return new MessageCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stats_friend_list is invalid. Received: " + obj);
            case 68:
                if ("layout/fragment_stats_sports_list_0".equals(obj)) {
                    return new StatisticsMainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stats_sports_list is invalid. Received: " + obj);
            case 69:
                if ("layout/fragment_today_pick_0".equals(obj)) {
                    return new HomeNewsFeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_today_pick is invalid. Received: " + obj);
            case 70:
                if ("layout/fragment_verify_email_0".equals(obj)) {
                    return new VerifyCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + obj);
            case 71:
                if ("layout/fragment_walkthrough_0".equals(obj)) {
                    return new WalkThroughBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_walkthrough is invalid. Received: " + obj);
            case 72:
                if ("layout/fragment_world_ranking_point_0".equals(obj)) {
                    return new RankingPointsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_world_ranking_point is invalid. Received: " + obj);
            case 73:
                if ("layout/layout_coming_soon_0".equals(obj)) {
                    return new BackgroundImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_coming_soon is invalid. Received: " + obj);
            case 74:
                if ("layout/layout_contest_details_info_0".equals(obj)) {
                    return new ContestDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_contest_details_info is invalid. Received: " + obj);
            case 75:
                if ("layout/layout_contest_info_0".equals(obj)) {
                    return new LayoutContestInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_contest_info is invalid. Received: " + obj);
            case 76:
                if ("layout/layout_contest_picks_info_0".equals(obj)) {
                    return new ContestPointsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_contest_picks_info is invalid. Received: " + obj);
            case 77:
                if ("layout/layout_contest_toolbar_0".equals(obj)) {
                    return new ButtonPairBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_contest_toolbar is invalid. Received: " + obj);
            case 78:
                if ("layout/layout_dashboard_toolbar_0".equals(obj)) {
                    return new ImageTextItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dashboard_toolbar is invalid. Received: " + obj);
            case 79:
                if ("layout/layout_entry_toolbar_0".equals(obj)) {
                    // layout_entry_toolbar builds LayoutEntryToolbarBinding, and
                    // layout_entry_toolbar_white at 80 builds TitleHeaderBinding. The tags differ
                    // only by "_white", and equals compares them exactly, so neither tag passes
                    // the other's check.
                    return new LayoutEntryToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_entry_toolbar is invalid. Received: " + obj);
            case 80:
                if ("layout/layout_entry_toolbar_white_0".equals(obj)) {
                    return new TitleHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_entry_toolbar_white is invalid. Received: " + obj);
            case 81:
                if ("layout/layout_home_toolbar_0".equals(obj)) {
                    return new SmallRightPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_toolbar is invalid. Received: " + obj);
            case 82:
                if ("layout/layout_leagues_toolbar_0".equals(obj)) {
                    return new LeftPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_leagues_toolbar is invalid. Received: " + obj);
            case 83:
                if ("layout/layout_lol_info_0".equals(obj)) {
                    // layout_lol_info builds InfoTextBindingImpl, while layout_scoring_type_info
                    // at 91 builds InfoTextBindingImpl2, and layout_stats_point_info at 94 builds
                    // InfoTextsBinding.
                    return new InfoTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_lol_info is invalid. Received: " + obj);
            case 84:
                if ("layout/layout_lol_leaderboard_details_toolbar_0".equals(obj)) {
                    return new ImageTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_lol_leaderboard_details_toolbar is invalid. Received: " + obj);
            case 85:
                if ("layout/layout_message_center_no_data_0".equals(obj)) {
                    // layout_message_center_no_data builds NoContestBinding, and layout_no_data at
                    // 87 builds NoContestMessageBinding.
                    return new NoContestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_message_center_no_data is invalid. Received: " + obj);
            case 86:
                if ("layout/layout_name_img_toolbar_0".equals(obj)) {
                    return new IconButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_name_img_toolbar is invalid. Received: " + obj);
            case 87:
                if ("layout/layout_no_data_0".equals(obj)) {
                    return new NoContestMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + obj);
            case 88:
                if ("layout/layout_preference_toolbar_0".equals(obj)) {
                    return new LayoutPreferenceToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_preference_toolbar is invalid. Received: " + obj);
            case 89:
                if ("layout/layout_profile_toolbar_0".equals(obj)) {
                    return new ContestStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_toolbar is invalid. Received: " + obj);
            case 90:
                if ("layout/layout_progress_0".equals(obj)) {
                    return new ProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + obj);
            case 91:
                if ("layout/layout_scoring_type_info_0".equals(obj)) {
                    return new InfoTextBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_scoring_type_info is invalid. Received: " + obj);
            case 92:
                if ("layout/layout_stats_name_button_0".equals(obj)) {
                    return new LayoutStatsNameButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stats_name_button is invalid. Received: " + obj);
            case 93:
                if ("layout/layout_stats_name_img_toolbar_0".equals(obj)) {
                    return new RightStatsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stats_name_img_toolbar is invalid. Received: " + obj);
            case 94:
                if ("layout/layout_stats_point_info_0".equals(obj)) {
                    return new InfoTextsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stats_point_info is invalid. Received: " + obj);
            case 95:
                if ("layout/layout_stats_ranking_toolbar_0".equals(obj)) {
                    return new RightPanelBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stats_ranking_toolbar is invalid. Received: " + obj);
            case 96:
                if ("layout/layout_tooltip_onboarding_0".equals(obj)) {
                    return new TooltipBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tooltip_onboarding is invalid. Received: " + obj);
            case 97:
                if ("layout/layout_user_breakdown_toolbar_0".equals(obj)) {
                    return new ProfileHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_breakdown_toolbar is invalid. Received: " + obj);
            case 98:
                if ("layout/row_contest_country_0".equals(obj)) {
                    return new CompetitionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_contest_country is invalid. Received: " + obj);
            case 99:
                if ("layout/row_feed_completed_0".equals(obj)) {
                    return new NewsPickItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_feed_completed is invalid. Received: " + obj);
            case 100:
                if ("layout/row_feed_in_play_0".equals(obj)) {
                    // Ordinal 100, row_feed_in_play, is the last case of this method.
                    // row_feed_upcoming at 101 continues in createThirdGroupBinding.
                    return new NewsPickBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_feed_in_play is invalid. Received: " + obj);
            default:
                return viewDataBinding;
        }
    }

    /**
     * Handles ordinals 101 to 148, the rest of the table, with the same rule as the other two
     * methods. An exact tag match constructs the binding, a mismatch throws
     * IllegalArgumentException, and an ordinal with no case falls to the default null.
     * getDataBinder's arithmetic would also send 149 and 150 here, but layoutIds holds no such
     * values.
     */
    private final ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        ViewDataBinding viewDataBinding = null;
        switch (i) {
            case 101:
                if ("layout/row_feed_upcoming_0".equals(obj)) {
                    return new RowFeedUpcomingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_feed_upcoming is invalid. Received: " + obj);
            case 102:
                if ("layout/row_future_upcoming_0".equals(obj)) {
                    // The two upcoming rows differ in class as well as name: row_feed_upcoming
                    // builds RowFeedUpcomingBinding, and row_future_upcoming builds
                    // NewsPickItemBinding5.
                    return new NewsPickItemBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_future_upcoming is invalid. Received: " + obj);
            case 103:
                if ("layout/row_image_0".equals(obj)) {
                    return new IconTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + obj);
            case 104:
                if ("layout/row_league_info_sports_0".equals(obj)) {
                    return new CompetitionPointBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_league_info_sports is invalid. Received: " + obj);
            case 105:
                if ("layout/row_rv_competition_0".equals(obj)) {
                    return new RowRvCompetitionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_competition is invalid. Received: " + obj);
            case 106:
                if ("layout/row_rv_contest_breakdown_0".equals(obj)) {
                    return new LeaderboardRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_contest_breakdown is invalid. Received: " + obj);
            case 107:
                if ("layout/row_rv_contest_list_0".equals(obj)) {
                    return new EnteredContestItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_contest_list is invalid. Received: " + obj);
            case 108:
                if ("layout/row_rv_entered_contest_0".equals(obj)) {
                    return new EnteredContestBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_entered_contest is invalid. Received: " + obj);
            case 109:
                if ("layout/row_rv_find_friends_0".equals(obj)) {
                    return new FindFriendItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_find_friends is invalid. Received: " + obj);
            case 110:
                if ("layout/row_rv_friend_request_0".equals(obj)) {
                    return new FriendRequestItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_friend_request is invalid. Received: " + obj);
            case 111:
                if ("layout/row_rv_friends_0".equals(obj)) {
                    return new FriendItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_friends is invalid. Received: " + obj);
            case 112:
                if ("layout/row_rv_friends_ranking_0".equals(obj)) {
                    return new StatisticsRankBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_friends_ranking is invalid. Received: " + obj);
            case 113:
                if ("layout/row_rv_invite_friends_0".equals(obj)) {
                    return new InviteFriendBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_invite_friends is invalid. Received: " + obj);
            case 114:
                if ("layout/row_rv_invite_league_0".equals(obj)) {
                    return new LeaguesItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_invite_league is invalid. Received: " + obj);
            case 115:
                if ("layout/row_rv_leader_board_0".equals(obj)) {
                    // The leaderboard rows use numbered classes: row_rv_leader_board builds
                    // LeaderBoardItemBinding4, and row_rv_league_leader_board at 123 builds
                    // LeaderBoardItemBinding2.
                    return new LeaderBoardItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_leader_board is invalid. Received: " + obj);
            case 116:
                if ("layout/row_rv_leader_board_confirmation_0".equals(obj)) {
                    return new BreakDownBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_leader_board_confirmation is invalid. Received: " + obj);
            case 117:
                if ("layout/row_rv_leader_board_inner_list_0".equals(obj)) {
                    return new BreakDownItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_leader_board_inner_list is invalid. Received: " + obj);
            case 118:
                if ("layout/row_rv_league_0".equals(obj)) {
                    return new LeagueDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league is invalid. Received: " + obj);
            case 119:
                if ("layout/row_rv_league_breakdown_0".equals(obj)) {
                    // row_rv_league_breakdown builds LeagueBreakDownItemBinding, with a capital D.
                    // row_rv_league_breakdown_user at 120 builds LeagueBreakdownItemBinding with a
                    // lower-case d. These are two classes whose names differ only in letter case,
                    // so a one-letter slip still compiles and binds the wrong class.
                    return new LeagueBreakDownItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_breakdown is invalid. Received: " + obj);
            case 120:
                if ("layout/row_rv_league_breakdown_user_0".equals(obj)) {
                    return new LeagueBreakdownItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_breakdown_user is invalid. Received: " + obj);
            case 121:
                if ("layout/row_rv_league_info_most_perfect_pick_0".equals(obj)) {
                    return new MostPerfectBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_info_most_perfect_pick is invalid. Received: " + obj);
            case 122:
                if ("layout/row_rv_league_info_records_0".equals(obj)) {
                    return new SportsTypeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_info_records is invalid. Received: " + obj);
            case 123:
                if ("layout/row_rv_league_leader_board_0".equals(obj)) {
                    return new LeaderBoardItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_leader_board is invalid. Received: " + obj);
            case 124:
                if ("layout/row_rv_league_member_0".equals(obj)) {
                    return new LeagueMemberBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_league_member is invalid. Received: " + obj);
            case 125:
                if ("layout/row_rv_leagues_contest_0".equals(obj)) {
                    return new EnteredContestBinding9(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_leagues_contest is invalid. Received: " + obj);
            case 126:
                if ("layout/row_rv_lol_0".equals(obj)) {
                    return new LolCompetitionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_lol is invalid. Received: " + obj);
            case 127:
                if ("layout/row_rv_lol_leader_board_0".equals(obj)) {
                    return new LolRankItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_lol_leader_board is invalid. Received: " + obj);
            case 128:
                if ("layout/row_rv_lol_user_0".equals(obj)) {
                    return new LolUserItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_lol_user is invalid. Received: " + obj);
            case 129:
                if ("layout/row_rv_most_perfect_user_0".equals(obj)) {
                    return new PerfectUserItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_most_perfect_user is invalid. Received: " + obj);
            case 130:
                if ("layout/row_rv_news_feed_0".equals(obj)) {
                    // The three news feed rows at 130, 132 and 133 build NewsNotificationBinding3,
                    // NewsNotificationItemBinding2 and NewsNotificationItemBinding3. Case 131, the
                    // breakdown row, builds BreakDownBinding, which is unrelated to them by name.
                    return new NewsNotificationBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_news_feed is invalid. Received: " + obj);
            case 131:
                if ("layout/row_rv_news_feed_breakdown_0".equals(obj)) {
                    return new BreakDownBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_news_feed_breakdown is invalid. Received: " + obj);
            case 132:
                if ("layout/row_rv_news_feed_friend_request_0".equals(obj)) {
                    return new NewsNotificationItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_news_feed_friend_request is invalid. Received: " + obj);
            case 133:
                if ("layout/row_rv_news_feed_nudge_0".equals(obj)) {
                    return new NewsNotificationItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_news_feed_nudge is invalid. Received: " + obj);
            case 134:
                if ("layout/row_rv_points_distribution_0".equals(obj)) {
                    return new PointsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_points_distribution is invalid. Received: " + obj);
            case 135:
                if ("layout/row_rv_ranking_0".equals(obj)) {
                    return new StatisticsRankItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_ranking is invalid. Received: " + obj);
            case 136:
                if ("layout/row_rv_ranking_breakdown_0".equals(obj)) {
                    return new StatsBreakDownItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_ranking_breakdown is invalid. Received: " + obj);
            case 137:
                if ("layout/row_rv_select_pick_0".equals(obj)) {
                    return new FixtureItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_select_pick is invalid. Received: " + obj);
            case 138:
                if ("layout/row_rv_sports_preference_0".equals(obj)) {
                    return new PreferenceAlertBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_sports_preference is invalid. Received: " + obj);
            case 139:
                if ("layout/row_rv_sports_type_0".equals(obj)) {
                    // Sports type rows use separate numbered classes. row_rv_sports_type builds
                    // SportsTypeBinding3, row_rv_sports_type_info at 140 builds
                    // SportsTypeItemBinding2, and row_rv_league_info_records at 122 builds
                    // SportsTypeBinding2.
                    return new SportsTypeBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_sports_type is invalid. Received: " + obj);
            case 140:
                if ("layout/row_rv_sports_type_info_0".equals(obj)) {
                    return new SportsTypeItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_sports_type_info is invalid. Received: " + obj);
            case 141:
                if ("layout/row_rv_sports_type_record_0".equals(obj)) {
                    return new RowRvSportsTypeRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_sports_type_record is invalid. Received: " + obj);
            case 142:
                if ("layout/row_rv_stats_pick_description_0".equals(obj)) {
                    return new StatisticsItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_stats_pick_description is invalid. Received: " + obj);
            case 143:
                if ("layout/row_rv_stats_pick_title_0".equals(obj)) {
                    return new StatisticsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_stats_pick_title is invalid. Received: " + obj);
            case 144:
                if ("layout/row_rv_stats_ranking_0".equals(obj)) {
                    // row_rv_stats_ranking builds StatisticsRankBinding, and
                    // row_rv_friends_ranking at 112 builds StatisticsRankBinding3.
                    // row_rv_stats_ranking_points at 145 builds StatisticsItemBinding2.
                    return new StatisticsRankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_stats_ranking is invalid. Received: " + obj);
            case 145:
                if ("layout/row_rv_stats_ranking_points_0".equals(obj)) {
                    return new StatisticsItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_stats_ranking_points is invalid. Received: " + obj);
            case 146:
                if ("layout/row_rv_stats_records_0".equals(obj)) {
                    return new StatisticsRecordsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_stats_records is invalid. Received: " + obj);
            case 147:
                if ("layout/row_rv_today_feed_0".equals(obj)) {
                    return new FeedContestBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_rv_today_feed is invalid. Received: " + obj);
            case 148:
                if ("layout/row_select_country_0".equals(obj)) {
                    // Ordinal 148, row_select_country, is the highest case in the mapper, matching
                    // the last put in the static table.
                    return new ClickableTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_select_country is invalid. Received: " + obj);
            default:
                return viewDataBinding;
        }
    }

    /**
     * Lists the one further mapper, from the AndroidX base adapters library, that this mapper
     * declares as a dependency. A new list and a new mapper instance are built on every call;
     * nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single add that follows.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a single-root layout to its binding. The resource id goes through layoutIds to an
     * ordinal, the root view must carry a tag, and the ordinal picks one of three creation methods
     * by (ordinal - 1) / 50. Null means this mapper has no binding for the layout. A known layout
     * with no tag throws RuntimeException here, and a wrong tag throws IllegalArgumentException
     * from the creation method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // An id that was never put in the static table reads back as SparseIntArray's default of
        // 0.
        int mappedId = layoutIds.get(i);
        // Returning before the view is touched means a layout this mapper does not know never
        // needs a tag.
        if (mappedId <= 0) {
            return null;
        }
        // The tag is read once and passed down, so the creation method compares exactly the value
        // seen here.
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched to its expected string, so the
        // call fails here rather than passing null into a creation method.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in groups of 50 per creation method
        int group = (mappedId - 1) / 50;
        // Worked cases: ordinal 1 gives 0 / 50 = 0 and ordinal 50 gives 49 / 50 = 0, so both are
        // handled by the first method.
        if (group == 0) {
            return createFirstGroupBinding(bindingComponent, view, mappedId, tag);
        }
        // For example, layout_progress has ordinal 90, and (90 - 1) / 50 = 1, so the second method
        // builds its binding.
        if (group == 1) {
            return createSecondGroupBinding(bindingComponent, view, mappedId, tag);
        }
        // Only an ordinal of 151 or more would give a group of 3 or higher and end here with null;
        // the table's largest ordinal is 148.
        if (group != 2) {
            return null;
        }
        // For example, row_select_country has ordinal 148, and (148 - 1) / 50 = 2, so the third
        // method builds its binding.
        return createThirdGroupBinding(bindingComponent, view, mappedId, tag);
    }

    /**
     * Answers requests for a binding that spans several root views. This mapper builds no such
     * binding; the method either throws or returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // The negated test is true only when views is non-null and non-empty, the layout is in
        // layoutIds, and the first view has no tag; that case throws, mirroring the single-view
        // overload. Any other input, including a tagged first view of a known layout, falls
        // through to null. The null and length checks come first, so views[0] is never read from a
        // null or empty array, and only that first view is examined.
        if (!(views == null || views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Turns a root tag "layout/<name>_0" back into its R.layout id, or 0 when the tag names no
     * layout of this module. DataBindingUtil.bind(View) needs this for views it did not inflate.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0, the value callers treat as "no layout", for null and for any tag not shaped
        // "layout/…_0". "layout/" ends in '/' and "_0" starts with '_', so the prefix and suffix
        // cannot overlap. An accepted tag therefore has at least nine characters, and the
        // substring below never has its begin index past its end.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Index 7 skips "layout/" and length - 2 drops "_0", so "layout/fragment_login_0"
            // becomes "fragment_login", and that name's static int is read from R.layout.
            // getInt(null) works because the field is static. A tag such as "layout/_0" leaves an
            // empty name, which getField rejects with NoSuchFieldException.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // The reflected id is returned only if this mapper put it in layoutIds. A layout that
            // exists in R.layout but has no entry in the table still yields 0.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name R.layout lacks, and IllegalAccessException both
            // extend ReflectiveOperationException, so either one maps to 0.
            return 0;
        }
    }

    /** Names a BR id (the first BR field holding it), or null for an id BR does not define. */
    @Override
    public String convertBrIdToString(int localId) {
        // Scans BR's public fields on every call, so the cost grows with the number of BR ids.
        // Class.getFields returns fields in no specified order, and that order decides which name
        // is returned when two fields hold the same value.
        for (java.lang.reflect.Field field : com.app.PerfectPicks.BR.class.getFields()) {
            try {
                // Compares each field's static value with the requested id, and the first match
                // ends the scan.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
                // BR's fields are public static final ints
            }
        }
        // Returned when no public BR field holds the id, including when the scan found no fields
        // at all.
        return null;
    }
}
