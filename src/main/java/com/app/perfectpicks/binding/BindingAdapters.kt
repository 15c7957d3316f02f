/*
 * Data-binding adapters and static helpers that turn league, contest, rank and news-feed values
 * into text, colours, visibility and icons on TextViews and ImageViews. Most adapters take one raw
 * value, such as a sport type string, a notification type, a percentage or a rank. They pick a
 * string key, a colour or a drawable through a when-table, then pass drawables to the shared
 * loadImage extension along with a placeholder. Notification types are first resolved through
 * NotificationType.fromApiType. The sport tables match the uppercased input against each Sport's
 * apiName or its number as text. The nudge adapters read show/hide flags and colours from
 * StringResources, so those localized values shape the result as much as the arguments do.
 */
package com.app.perfectpicks.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.app.PerfectPicks.R
import com.app.perfectpicks.NotificationType
import com.app.perfectpicks.ScoreType
import com.app.perfectpicks.Sport
import com.app.perfectpicks.SportCharacter
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaguesModel
import com.app.perfectpicks.model.NewsNotificationModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.util2.DatePatterns
import com.app.perfectpicks.util2.formatDate
import com.app.perfectpicks.util2.loadImage
import com.app.perfectpicks.util2.logDebug
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util.views.LeaderboardTextBinder
import java.util.Date

object BindingAdapters {

    @BindingAdapter("scoreType")
    @JvmStatic
    fun TextView.setScoringType(model: LeaguesModel) {
        // A null or empty scoring code hides the row entirely rather than showing a bare label.
        if (model.sScoringType.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            val scoring = StringResources.getLocalizedString("k_scoring")
            // Builds "<localized scoring label>: <display text>"; the empty-string fallback is
            // never reached, because null and empty codes took the GONE branch above.
            this.text = "$scoring: ${ScoreType.getDisplayTextByCode(model.sScoringType ?: "")}"
            this.visibility = View.VISIBLE
        }
    }

    @BindingAdapter("sponsor_name")
    @JvmStatic
    fun TextView.setSponsorName(model: LeaguesModel) {
        // Both conditions must hold: the league type equals BRANDED in any letter case, and the
        // brand name is non-null and non-empty; otherwise the view is hidden.
        if (model.sLeagueType?.uppercase() == "BRANDED" && model.oBrandDetails?.sBrandName.isNullOrEmpty().not()) {
            val sponsor = StringResources.getLocalizedString("k_sponsor")
            this.text = "$sponsor: ${model.oBrandDetails?.sBrandName}"
            this.visibility = View.VISIBLE
        } else this.visibility = View.GONE
    }

    @BindingAdapter("bind_lol_total_leagues")
    @JvmStatic
    fun TextView.setTotalLolLeagueText(totalLeagues: Int?) {
        // A null league count is passed as an empty string argument, so the word "null" never
        // reaches the formatted text.
        val leaguesText = StringResources.getFormattedString(
            "k_of_x_leagues",
            arrayOf(totalLeagues?.toString() ?: ""),
            false
        )
        this.text = leaguesText
    }

    @BindingAdapter("arrowImageView")
    @JvmStatic
    fun ImageView.setUpDownArrow(notificationModel: NewsNotificationModel?) {
        // Only the position-increase notification type draws anything here; every other type
        // leaves the image as it was.
        when (NotificationType.fromApiType(notificationModel?.data?.notificationType)) {
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_POSITION_INCREASE -> {
                // A null or empty direction returns early without touching the image.
                if (notificationModel?.data?.UP_OR_DOWN.isNullOrEmpty()) return
                // The direction is matched case-insensitively: "up" or "UP" gives the up arrow,
                // and any other non-empty value gives the down arrow.
                val iconRes = if (notificationModel?.data?.UP_OR_DOWN?.lowercase() == "up") {
                    R.drawable.ic_arrow_up
                } else R.drawable.ic_arrow_down

                loadImage(
                    drawableResources = iconRes,
                    placeholder = ContextCompat.getDrawable(
                        context, R.drawable.ic_placeholder_white
                    ),
                    isCircle = false
                )
            }
            else -> {}
        }
    }

    @BindingAdapter("set_newsfeednudge_title_color")
    @JvmStatic
    fun TextView.mTextColor(percent: Float) {
        // Splits a 0–100 percentage into thirds with strict comparisons: 80 picks the end colour,
        // 50 the middle one and 20 the start one. It uses the same table as setBackgroundTint, so
        // title text and slider tint agree.
        val colorResSlider = when {
            percent > 66.66 -> R.color.contest_slider_end_color
            percent > 33.33 -> R.color.contest_slider_middle_color
            else -> R.color.contest_slider_start_color
        }

        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorResSlider)))
    }

    @BindingAdapter("set_average_title_color")
    @JvmStatic
    fun TextView.setAverageTextColor(percent: Float) {
        // Same thirds as mTextColor, but mapped to green, orange and red: for example 70 gives
        // green, 40 orange and 10 red.
        val colorResSlider = when {
            percent > 66.66 -> R.color.text_color_green
            percent > 33.33 -> R.color.appThemeOrange
            else -> R.color.addRed
        }

        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorResSlider)))
    }

    @BindingAdapter("percent")
    @JvmStatic
    fun View.setBackgroundTint(percent: Float) {
        // Same thresholds and colours as mTextColor, applied as a tint so the view's background
        // drawable keeps its shape and only its colour changes.
        val colorResSlider = when {
            percent > 66.66 -> R.color.contest_slider_end_color
            percent > 33.33 -> R.color.contest_slider_middle_color
            else -> R.color.contest_slider_start_color
        }

        this.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this.context, colorResSlider))
    }

    @BindingAdapter(value = ["bind_game_status_icon_sport_type"])
    @JvmStatic
    fun ImageView.setGameIcon(eSportType: String?) {
        // Unknown or null sport types fall back to the generic placeholder drawable through
        // getSportIconRes.
        val iconRes = getSportIconRes(eSportType)

        loadImage(
            drawableResources = iconRes,
            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
        )
    }

    @BindingAdapter(value = ["bind_game_status_sport_type"])
    @JvmStatic
    fun TextView.setGameName(gameName: String?) {
        // Both sides are uppercased, so a name matches by apiName in any case and a numeric code
        // matches by Sport.number. The first matching constant wins, and no match sets empty text;
        // this is the same lookup as getSportName.
        val sport = Sport.values().find { sportValue ->
            gameName?.uppercase() == sportValue.apiName.uppercase() || gameName?.uppercase() == sportValue.number.toString()
        }
        this.text = sport?.displayName ?: ""
    }

    @BindingAdapter(value = ["bind_game_status_score"])
    @JvmStatic
    fun ImageView.setGameScoreIcon(eSportType: String?, pointsEarned: Double) {
        // Only the input is uppercased here; each apiName is compared as stored, so a match by
        // name relies on apiName being upper case.
        val gameName = eSportType?.uppercase()
        // Bands are checked top to bottom. Exactly 0.0 gives the donut for any sport; above 0 and
        // below 20 gives the sport's jester icon; 60 up to below 100 gives the sport's crown;
        // exactly 100 gives the salami icon. Everything else, such as 35, 20, a negative value or
        // more than 100, falls to the plain sport icon.
        val iconRes = when {
            pointsEarned == 0.0 -> {
                logDebug("setGameScoreIcon->R.drawable.ic_donut")
                R.drawable.ic_donut
            }
            // Same per-sport table as setLowScoreGameIcon.
            pointsEarned > 0.0 && pointsEarned < 20 -> when (gameName) {
                Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer_jetser
                Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball_jetser
                Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football_jetser
                Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball_jester_hat
                Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey_jetser_hat
                else -> R.drawable.ic_placeholder
            }
            // Same per-sport table as setHighScoreGameIcon.
            pointsEarned >= 60.0 && pointsEarned < 100 -> when (gameName) {
                Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer_crown
                Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball_crown
                Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football_crown
                Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball_jester_crown
                Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey_crown
                else -> R.drawable.ic_placeholder
            }
            // Matches only exactly 100.0; a score of 99.9 stays in the crown band above.
            pointsEarned == 100.0 -> R.drawable.ic_salami
            else -> when (gameName) {
                Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer
                Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball
                Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football
                Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball
                Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey
                else -> R.drawable.ic_placeholder
            }
        }

        loadImage(
            drawableResources = iconRes,
            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
        )
    }

    @BindingAdapter(value = ["bind_high_score_status_score"])
    @JvmStatic
    fun ImageView.setHighScoreGameIcon(eSportType: String?) {
        val gameName = eSportType?.uppercase()
        // Crown variant per sport, identical to the 60–100 band of setGameScoreIcon; unknown or
        // null types get the placeholder.
        val iconRes = when (gameName) {
            Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer_crown
            Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball_crown
            Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football_crown
            Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball_jester_crown
            Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey_crown
            else -> R.drawable.ic_placeholder
        }

        loadImage(
            drawableResources = iconRes,
            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
        )
    }

    @BindingAdapter("horizontalBias")
    @JvmStatic
    fun View.setHorizontalBias(percent: Float) {
        // Clones the constraints of every child in the parent, changes only this view's bias, then
        // applies the whole set back, so the other children keep their constraints.
        val constraintSet = ConstraintSet()
        // Precondition: the direct parent must be a ConstraintLayout, or the cast throws
        // ClassCastException. The view also needs an id, because the set addresses it by id.
        val parentConstraintLayout = parent as ConstraintLayout
        constraintSet.clone(parentConstraintLayout)
        // Converts a 0–100 percentage to ConstraintLayout's 0–1 bias: 75 becomes 0.75, placing the
        // view three quarters of the way from the start edge.
        constraintSet.setHorizontalBias(this.id, percent / 100)
        constraintSet.applyTo(parentConstraintLayout)
    }

    @BindingAdapter(value = ["image_on_rank"])
    @JvmStatic
    fun ImageView.setImageOnRank(rank: String?) {
        // Only ranks 1–3 and their tied forms have a badge; any other rank, or null, hides the
        // view.
        val iconRes = getRankBadgeRes(rank)
        if (iconRes != null) {
            loadImage(
                drawableResources = iconRes,
                placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
            )
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Sets the given drawable [resId] as the image content of this [ImageView].
     */
    @BindingAdapter("android:src")
    @JvmStatic
    fun setIconResource(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * Binding adapter to set rank icon and visibility
     */
    @BindingAdapter(requireAll = false, value = ["completedStatus", "data"])
    @JvmStatic
    fun setCompletedRankIcon(iv: ImageView, completedStatus: String?, data: String?) {
        // The status is matched case-insensitively, so "completed" or "Ended" also qualify. A
        // missing status arrives as null because requireAll is false, and it hides the icon.
        when (completedStatus?.uppercase()) {
            "COMPLETED", "ENDED" -> {
                // Same badge rules as setImageOnRank: for example "t2" gives the silver badge and
                // "4" hides the view.
                val iconRes = getRankBadgeRes(data)
                if (iconRes != null) {
                    iv.loadImage(
                        drawableResources = iconRes,
                        placeholder = ContextCompat.getDrawable(iv.context, R.drawable.ic_placeholder)
                    )
                    iv.visibility = View.VISIBLE
                } else {
                    iv.visibility = View.GONE
                }
            }
            else -> {
                iv.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("bind_dateFrom", "bind_dateTo", "bind_date_text", requireAll = false)
    @JvmStatic
    fun TextView.setLeagueStartEndDate(sDate: Date?, eDate: Date?, isContestDetails: Boolean) {
        // Adds the localized date label only when isContestDetails is true, giving "<label>:
        // <start> to <end>"; otherwise only the range is shown.
        val date = if (isContestDetails) {
            "${StringResources.getLocalizedString("k_date")}: "
        } else ""
        // Both dates are formatted from their epoch milliseconds with the same long pattern.
        this.text = "$date${sDate?.time?.formatDate(DatePatterns.longDatePattern)} to ${
            eDate?.time?.formatDate(
                DatePatterns.longDatePattern
            )
        }"
    }


    // The statics below are called by name from the binding classes of the league and ranking rows.

    /** The share of members ranked below the user, as "75%". */
    @JvmStatic
    fun setTextProgress(view: TextView, percent: Float) {
        // toInt truncates toward zero, so 74.9 shows "74%" and 0.5 shows "0%".
        view.text = "${percent.toInt()}%"
    }

    @JvmStatic
    fun prepareProgressText(view: TextView, percent: Float) = setTextProgress(view, percent)

    /** Moves the progress text along its bar to where the percentage points. */
    @JvmStatic
    fun alignProgressText(view: TextView, percent: Float) = view.setHorizontalBias(percent)

    /**
     * Delegates to setAverageTextColor, so score text uses the green, orange and red thirds.
     */
    @JvmStatic
    fun setScoreTextColor(view: TextView, percent: Float) = view.setAverageTextColor(percent)

    /**
     * Delegates to setLeagueStartEndDate; withLabel decides whether the localized date prefix is
     * added.
     */
    @JvmStatic
    fun bindDateRange(view: TextView, from: Date?, to: Date?, withLabel: Boolean) =
        view.setLeagueStartEndDate(from, to, withLabel)

    /** Not started yet, or in play. */
    @JvmStatic
    fun bindLeagueStatus(view: TextView, league: LeaguesModel?) {
        // A null league sets null text, which TextView shows as empty.
        view.text = league?.getLeagueStatus()
    }

    /** The league's member count. */
    @JvmStatic
    fun bindLeagueSummary(view: TextView, league: LeaguesModel?) {
        // Writes the members value as given; a null league leaves the view empty.
        view.text = league?.members
    }

    /**
     * Delegates to StringResources.setTextFromKey, passing the key, the HTML flag and the format
     * arguments through unchanged.
     */
    @JvmStatic
    fun setKeyText(view: TextView, key: String, isHtml: Boolean, args: Array<out Any>?) =
        StringResources.setTextFromKey(view, key, isHtml, args)

    /**
     * Pure pass-through to LeaderboardTextBinder.setContestBackground with the same four
     * arguments.
     */
    @JvmStatic
    fun setContestBackground(view: View, eContestStatus: String?, allPicksMade: Boolean?, hasStarPick: Boolean?) =
        LeaderboardTextBinder.setContestBackground(view, eContestStatus, allPicksMade, hasStarPick)

    @BindingAdapter("rank")
    @JvmStatic
    fun TextView.setLolDisplayRank(rank: Int?) {
        // A null rank skips MiscUtils.ordinalNumber and clears the text; any other rank is shown
        // in its ordinal form.
        val rankDisplay = rank?.let { MiscUtils.ordinalNumber(rank) }
        this.text = rankDisplay
    }

    @BindingAdapter(value = ["bind_game_status_score"])
    @JvmStatic
    fun ImageView.setLowScoreGameIcon(eSportType: String?) {
        val gameName = eSportType?.uppercase()
        // Jester variant per sport, the same table as the above-0-below-20 band of
        // setGameScoreIcon; setNewsFeedIcon uses it directly for low-score notifications.
        val iconRes = when (gameName) {
            Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer_jetser
            Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball_jetser
            Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football_jetser
            Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball_jester_hat
            Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey_jetser_hat
            else -> R.drawable.ic_placeholder
        }

        loadImage(
            drawableResources = iconRes,
            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
        )
    }

    @BindingAdapter(value = ["newsFeedColor"], requireAll = true)
    @JvmStatic
    fun TextView.setNewsFeedColor(
        eNotificationType: String?,
        newsModel: NewsNotificationModel?
    ) {
        // Colours are chosen by notification group. Friend-request and league-position types use
        // the leagues theme colour, and contest and umpire types use the profile theme colour.
        // Activity, badge and reminder types are green, as is any type not listed, including
        // strings that fromApiType cannot resolve.
        val colorRes = when (NotificationType.fromApiType(eNotificationType)) {
            NotificationType.NOTIFICATION_FRIEND_REQUEST,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_PROFILE,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_COMPLETE,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_REJECTED,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_POSITION_INCREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_POSITION_DECREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_GROUP_POSITION_INCREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_GROUP_POSITION_DECREASE,
            NotificationType.NOTIFICATION_ALL_SPORT_LEAGUE -> R.color.leagues_theme_color

            NotificationType.NOTIFICATION_CONTEST_IN_PLAY,
            NotificationType.NOTIFICATION_CONTEST_CANCELLED,
            NotificationType.NOTIFICATION_CONTEST_AWARD_ANNOUNCED,
            NotificationType.NOTIFICATION_CONTEST_FIRST,
            NotificationType.NOTIFICATION_CONTEST_LEADER,
            NotificationType.NOTIFICATION_CONTEST_FINAL_LEADS,
            NotificationType.NOTIFICATION_STAR_PICK_STATUS,
            NotificationType.UMPIRE_REWARDS_APPLIED,
            NotificationType.NOTIFICATION_CONTEST_SWITCH,
            NotificationType.NOTIFICATION_CONTEST_HAS_ENDED,
            NotificationType.NOTIFICATION_STAR_PICK_SPECIAL_CONTEST -> R.color.profile_theme_color

            NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_BADGE_UPDATE,
            NotificationType.NOTIFICATION_CONTEST_REMINDER_ITEMS -> R.color.text_color_green

            NotificationType.NOTIFICATION_NEWSFEEDNUDGE -> {
                when {
                    // A nudge that carries a URL is green; a nudge without one, or a null model,
                    // uses the profile colour.
                    newsModel?.isNotificationWithUrl == true -> R.color.text_color_green
                    else -> R.color.profile_theme_color
                }
            }

            else -> R.color.text_color_green
        }
        this.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    @BindingAdapter(value = ["newsFeedImage", "newsFeedItem"], requireAll = false)
    @JvmStatic
    fun ImageView.setNewsFeedIcon(
        eNotificationType: String?,
        item: NewsNotificationModel?
    ) {
        // Logs the resolved type's apiType, or null when the string matches no type.
        logDebug("setNewsFeedIcon->${NotificationType.fromApiType(eNotificationType)?.apiType}")
        // Each branch picks one icon source: a remote URL, a fixed drawable, or one of the
        // sport-icon adapters above, which then do their own loading.
        when (NotificationType.fromApiType(eNotificationType)) {
            NotificationType.NOTIFICATION_FRIEND_REQUEST,
            NotificationType.NOTIFICATION_CONTEST_SWITCH,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_COMPLETE,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_REJECTED -> {
                // Friend and contest-switch types show the user's profile picture as a circle; a
                // null or empty picture falls back to the profile tab icon, also circular.
                if (item?.data?.user?.sProfilePicture.isNullOrEmpty()) {
                    loadImage(
                        drawableResources = R.drawable.ic_tab_profile,
                        placeholder = ContextCompat.getDrawable(context, R.drawable.ic_tab_profile),
                        isCircle = true
                    )
                } else {
                    loadImage(
                        url = item?.data?.user?.sProfilePicture,
                        placeholder = ContextCompat.getDrawable(context, R.drawable.ic_tab_profile),
                        isCircle = true
                    )
                }
            }

            NotificationType.NOTIFICATION_CONTEST_CANCELLED,
            NotificationType.NOTIFICATION_CONTEST_AWARD_ANNOUNCED,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_POSITION_INCREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_POSITION_DECREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_GROUP_POSITION_INCREASE,
            NotificationType.NOTIFICATION_CONTEST_LEAGUE_GROUP_POSITION_DECREASE,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_PROFILE,
            NotificationType.UMPIRE_REWARDS_APPLIED -> {
                // League types show the first league's logo. With a null league list nothing is
                // loaded; with an empty list the loader is still called with a constant URL and
                // the league placeholder.
                item?.data?.league?.let { league ->
                    if (league.isNotEmpty()) {
                        loadImage(
                            url = league[0].sLogo,
                            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_league_placeholder),
                            isCircle = true
                        )
                    } else {
                        loadImage(
                            url = "test",
                            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_league_placeholder),
                            isCircle = true
                        )
                    }
                }
            }

            NotificationType.NOTIFICATION_CONTEST_IN_PLAY,
            NotificationType.NOTIFICATION_CONTEST_FIRST,
            NotificationType.NOTIFICATION_CONTEST_LEADER,
            NotificationType.NOTIFICATION_CONTEST_FINAL_LEADS,
            NotificationType.NOTIFICATION_CONTEST_HAS_ENDED ->{
                // Contest progress types show the plain sport icon for the contest's sport.
                setGameIcon(item?.data?.contest?.eSportType)
            }

            NotificationType.NOTIFICATION_STAR_PICK_STATUS ->{
                logDebug("ContestHasEnded->setGameScoreIcon")
                // A missing score defaults to 0.0, which setGameScoreIcon turns into the donut
                // icon.
                setGameScoreIcon(item?.data?.contest?.eSportType, item?.data?.pointsEarned ?: 0.0)
            }

            NotificationType.NOTIFICATION_FACEBOOK_USER_REGISTERED,
            NotificationType.NOTIFICATION_GOOGLE_USER_REGISTERED,
            NotificationType.NOTIFICATION_TWITTER_USER_REGISTERED,
            NotificationType.NOTIFICATION_APPLE_USER_REGISTERED ->{
                // All four social sign-up types share the app logo, drawn as a circle.
                loadImage(
                    drawableResources = R.drawable.ic_perfect_picks_logo,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                    isCircle = true
                )
            }

            NotificationType.UMPIRE_REWARDS_NUDGE_WITH_CONTEST -> {
                loadImage(
                    drawableResources = R.drawable.ic_donut,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            NotificationType.NOTIFICATION_CONTEST_LOW_SCORE -> {
                // Low-score notifications reuse the jester table from setLowScoreGameIcon.
                setLowScoreGameIcon(item?.data?.contest?.eSportType)
            }

            NotificationType.NOTIFICATION_CONTEST_HIGH_SCORE -> {
                // High-score notifications reuse the crown table from setHighScoreGameIcon.
                setHighScoreGameIcon(item?.data?.contest?.eSportType)
            }

            NotificationType.UMPIRE_REWARDS_PRIZE_STUFF_WITH_CONTEST_Q3,
            NotificationType.NOTIFICATION_CONTEST_REMINDER_ITEMS -> {
                // The star icon is chosen by the contest's sport through getSportStarIconRes, with
                // the placeholder for unknown sports.
                loadImage(
                    drawableResources = getSportStarIconRes(item?.data?.contest?.eSportType),
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder_white)
                )
            }

            NotificationType.UMPIRE_REWARDS_ERROR,
            NotificationType.UMPIRE_REWARDS_UMPIRE_NUDGE_PRIZE_STUFF,
            NotificationType.UMPIRE_REWARDS_UMPIRE_NUDGE -> {
                loadImage(
                    drawableResources = R.drawable.ic_salami,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            NotificationType.UMPIRE_REWARDS_UMPIRE_TOP_FIVE ->{
                loadImage(
                    drawableResources = R.drawable.ic_milestone,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }
            NotificationType.UMPIRE_REWARDS_UMPIRE_TOUGH ->{
                loadImage(
                    drawableResources = R.drawable.ic_milestone_red,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            NotificationType.NOTIFICATION_STAR_PICK_SPECIAL_CONTEST ->{
                // Passes a Drawable rather than a resource id, the only branch in this method that
                // does so.
                loadImage(
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                    isCircle = false,
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_perfect_pick)
                )
            }

            NotificationType.UMPIRE_REWARDS_MILESTONE,
            NotificationType.UMPIRE_REWARDS_MILESTONE_WITH_CONTEST_Q3 ->{
                loadImage(
                    drawableResources = R.drawable.ic_personal_best,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            NotificationType.UMPIRE_REWARDS_PRIZE_STUFF_WITH_CONTEST_Q1_2 ->{
                loadImage(
                    drawableResources = R.drawable.ic_starpick_selected,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            NotificationType.UMPIRE_REWARDS_UMPIRE_ROCK_STAR_WITH_CONTEST ->{
                loadImage(
                    drawableResources = R.drawable.ic_global_first_rank,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }
            NotificationType.UMPIRE_REWARDS_PRIZE_STUFF_UNLOCKED_WITH_CONTEST_Q3,
            NotificationType.UMPIRE_REWARDS_UMPIRE_ROCK_STAR ->{
                loadImage(
                    drawableResources = R.drawable.ic_perfect_contest,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder)
                )
            }

            // Nudge and activity types use the URL icon when the notification carries a URL, and
            // the red logo otherwise. The else branch below runs the same test but falls back to
            // the standard logo.
            NotificationType.NOTIFICATION_NEWSFEEDNUDGE,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY,
            NotificationType.NOTIFICATION_FRIEND_REQUEST_BADGE_UPDATE -> {
                loadImage(
                    drawableResources = when {
                        item?.isNotificationWithUrl == true -> R.drawable.ic_url
                        else -> R.drawable.ic_perfect_pick_logo_red
                    },
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                    isCircle = true
                )
            }

            else -> {
                loadImage(
                    drawableResources = when {
                        item?.isNotificationWithUrl == true -> R.drawable.ic_url
                        else -> R.drawable.ic_perfect_picks_logo
                    },
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                    isCircle = true
                )
            }
        }
    }

    @BindingAdapter(value = ["newsFeedItemBackground"], requireAll = true)
    @JvmStatic
    fun View.setNewsFeedNudgeBackgroundColor(eNotificationType: String?) {
        // Only these three types get a background colour; every other type leaves the view's
        // background unchanged.
        when (NotificationType.fromApiType(eNotificationType)) {
            NotificationType.NOTIFICATION_NEWSFEEDNUDGE,
            NotificationType.NOTIFICATION_CONTEST_SWITCH,
            NotificationType.NOTIFICATION_ALL_SPORT_LEAGUE -> {
                this.setBackgroundColor(
                    android.graphics.Color.parseColor(
                        StringResources.getLocalizedString("newsfeednudge_backgroundcolour").ifEmpty {
                            "#F5F5F7"
                        }
                    )
                )
            }
            NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY -> {
                // Friend-request activity rows use their own localized colour key, with the same
                // fallback and the same parse rule.
                this.setBackgroundColor(
                    android.graphics.Color.parseColor(
                        StringResources.getLocalizedString("allstarfriendreq_backgroundcolour").ifEmpty {
                            "#F5F5F7"
                        }
                    )
                )
            }
            else -> {
            }
        }
    }

    @BindingAdapter(value = ["newsFeedNudgeColor"], requireAll = true)
    @JvmStatic
    fun TextView.setNewsFeedNudgeColor(eNotificationType: String?) {
        // The show-title flag drives visibility: an empty flag hides the title, "true" in any
        // letter case shows it, and any other value hides it.
        if (StringResources.getLocalizedString("newsfeednudge_showtitle").isNullOrEmpty()){
            this.visibility = View.GONE
        } else {
            if (StringResources.getLocalizedString("newsfeednudge_showtitle").toBoolean()) {
                // The colour is set only for the three nudge-style types; other types become
                // visible with their current text colour.
                when (NotificationType.fromApiType(eNotificationType)) {
                    NotificationType.NOTIFICATION_NEWSFEEDNUDGE,
                    NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY,
                    NotificationType.NOTIFICATION_CONTEST_SWITCH -> {
                        this.setTextColor(
                            android.graphics.Color.parseColor(
                                StringResources.getLocalizedString("newsfeednudge_titlecolour").ifEmpty { "#cb242e" }
                            )
                        )
                    }

                    else -> {}
                }
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    @BindingAdapter(value = ["newsFeedNudgeIcon"], requireAll = true)
    @JvmStatic
    fun ImageView.setNewsFeedNudgeIcon(eNotificationType: String?) {
        // Same rules on the show-character flag: an empty value or anything other than "true"
        // hides the character, and "true" shows it.
        if (StringResources.getLocalizedString("newsfeednudge_showcharacter").isNullOrEmpty()){
            this.visibility = View.GONE
        } else {
            if (StringResources.getLocalizedString("newsfeednudge_showcharacter").toBoolean()) {

                // Each nudge-style type has its own character drawable; other types are made
                // visible without a new image.
                when (NotificationType.fromApiType(eNotificationType)) {
                    NotificationType.NOTIFICATION_NEWSFEEDNUDGE -> {
                        loadImage(
                            drawableResources = R.drawable.ic_soccer_female,
                            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                            isCircle = false
                        )
                    }
                    NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY -> {
                        loadImage(
                            drawableResources = R.drawable.ic_basketball_male,
                            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                            isCircle = false
                        )
                    }
                    NotificationType.NOTIFICATION_CONTEST_SWITCH -> {
                        loadImage(
                            drawableResources = R.drawable.ic_ice_hockey_character,
                            placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                            isCircle = false
                        )
                    }
                    else -> {}
                }
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    @BindingAdapter(value = ["newsFeedNudgePP"], requireAll = true)
    @JvmStatic
    fun ImageView.setNewsFeedNudgePPLogo(eNotificationType: String?) {
        // Mirrors setNewsFeedNudgeIcon on the same flag. Whenever the character is hidden this
        // logo shows, and whenever the character shows this logo hides, so for any flag value
        // exactly one of the two is visible.
        if (StringResources.getLocalizedString("newsfeednudge_showcharacter").isNullOrEmpty()){
            this.visibility = View.VISIBLE
            loadImage(
                drawableResources = R.drawable.ic_perfect_picks_logo,
                placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                isCircle = true
            )
        } else {
            if (StringResources.getLocalizedString("newsfeednudge_showcharacter").toBoolean()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                loadImage(
                    drawableResources = R.drawable.ic_perfect_picks_logo,
                    placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                    isCircle = true
                )
            }
        }
    }

    @BindingAdapter(value = ["newsFeedRequestStarColor"], requireAll = true)
    @JvmStatic
    fun TextView.setRequestStarColor(eNotificationType: String?) {
        // Only friend-request activity rows get the localized title colour, with a fixed fallback
        // when empty; other types keep their current colour.
        when (NotificationType.fromApiType(eNotificationType)) {
            NotificationType.NOTIFICATION_FRIEND_REQUEST_ACTIVITY -> {
                this.setTextColor(
                    android.graphics.Color.parseColor(
                        StringResources.getLocalizedString("allstarfriendreq_titlecolour").ifEmpty { "#cb242e" }
                    )
                )
            }
            else -> {}
        }
    }

    @BindingAdapter("bind_allstar_activity_friend_req_image")
    @JvmStatic
    fun ImageView.setRequestStarIcon(setRequestStarIcon: ProfileModel?) {
        // When no SportCharacter matches the profile's image flag, or the profile is null and
        // nothing matches, no image is loaded and the current one stays.
        val sportCharacter = SportCharacter.findByFlag(setRequestStarIcon?.eNewsFeedImage ?: "")
        sportCharacter?.let {
            loadImage(
                drawableResources = sportCharacter.iconRes,
                placeholder = ContextCompat.getDrawable(context, R.drawable.ic_placeholder),
                isCircle = false
            )
        }
    }

    /**
     * Same lookup as setGameName but returns the text: both sides are uppercased, a match is made
     * by apiName or by number, and the result is an empty string when nothing matches.
     */
    fun getSportName(sportName: String?): String {
        val sport = Sport.values().find { sportValue ->
            sportName?.uppercase() == sportValue.apiName.uppercase() || sportName?.uppercase() == sportValue.number.toString()
        }
        return sport?.displayName ?: ""
    }

    /**
     * Maps ranks 1–3, including tied forms such as "T2" or "t2", to gold, silver and bronze
     * badges. It returns null for any other rank so callers can hide the view.
     */
    fun getRankBadgeRes(rank: String?) =
        when (rank?.uppercase()) {
            "1", "T1" -> R.drawable.ic_golden_rank_bg
            "2", "T2" -> R.drawable.ic_silver_rank_bg
            "3", "T3" -> R.drawable.ic_bronze_rank_bg
            else -> null
        }

    /**
     * Plain sport icon per sport, shared by setGameIcon. The input is uppercased but apiName is
     * compared as stored, and the placeholder covers null or unknown types.
     */
    fun getSportIconRes(eSportType: String?): Int {
        val gameName = eSportType?.uppercase()
        return when (gameName) {
            Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer
            Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball
            Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football
            Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball
            Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey
            else -> R.drawable.ic_placeholder
        }
    }

    /**
     * Star variant per sport, used by setNewsFeedIcon for reminder and prize notifications;
     * unknown or null types get the placeholder.
     */
    fun getSportStarIconRes(eSportType: String?): Int {
        val gameName = eSportType?.uppercase()
        return when (gameName) {
            Sport.SOCCER.apiName, Sport.SOCCER.number.toString() -> R.drawable.ic_soccer_star
            Sport.BASKETBALL.apiName, Sport.BASKETBALL.number.toString() -> R.drawable.ic_basketball_star
            Sport.FOOTBALL.apiName, Sport.FOOTBALL.number.toString() -> R.drawable.ic_football_star
            Sport.BASEBALL.apiName, Sport.BASEBALL.number.toString() -> R.drawable.ic_baseball_star
            Sport.ICEHOCKEY.apiName, Sport.ICEHOCKEY.number.toString() -> R.drawable.ic_ice_hockey_star
            else -> R.drawable.ic_placeholder
        }
    }

}
