/*
 * Each id is the number a binding class matches in setVariable and sends to notifyPropertyChanged,
 * so setVariable(BR.title, v) reaches whatever setter a binding keeps under 21. The bindings
 * compare against the numbers themselves, not these fields. Changing a value here moves only the
 * callers, so each value must stay equal to the literal the bindings use. A binding returns false
 * for an id it does not handle and stores nothing.
 */
package com.app.PerfectPicks;

/**
 * What the data-binding compiler would generate for this app: one id per bindable variable. The
 * pre-generated binding classes and the list adapters compare and pass the literal ids (23 for a
 * row's item, 3 for its click listener, ...), so each id here is the literal that variable is set
 * under; a name that the bindings use under several ids takes its most common one. Several names
 * share an id because the bindings do.
 */
public class BR {
    /**
     * 0 is the data-binding id for every property at once; the toolbar, stats header and league
     * row do not match it, and FrameBinding2 accepts it only because it accepts any id.
     */
    public static final int _all = 0;
    /**
     * In the stats header, 13 selects setImage, so avatarDrawable, icon, iconBackground, image,
     * leftIcon, link, startIcon and startDrawable all set that drawable, which must be a Drawable
     * or the cast throws.
     */
    public static final int avatarDrawable = 13;
    public static final int backIcon = 17;
    public static final int backgroundDrawable = 17;
    /**
     * 17 selects setBadgeImage in the stats header: setVariable(BR.backIcon, d) makes d the right
     * button's icon.
     */
    public static final int badge = 17;
    public static final int badgeImage = 17;
    public static final int bio = 21;
    public static final int breakDownModel = 23;
    public static final int breakdownItem = 15;
    public static final int buttonModel = 23;
    public static final int buttonsViewModel = 23;
    public static final int caption = 22;
    /**
     * 3 is the league row's click listener; clickHandler, clickListener and listener all reach
     * setClickListener there.
     */
    public static final int clickHandler = 3;
    public static final int clickListener = 3;
    public static final int competition = 23;
    public static final int competitionModel = 23;
    public static final int contest = 10;
    public static final int contestModel = 23;
    public static final int context = 4;
    public static final int countries = 18;
    public static final int detailViewModel = 23;
    public static final int differenceModel = 23;
    public static final int enabledFlag = 12;
    public static final int endDrawable = 17;
    public static final int endIcon = 16;
    public static final int entered = 12;
    public static final int enteredContest = 23;
    public static final int eventHandler = 15;
    public static final int fixture = 23;
    public static final int formModel = 23;
    public static final int formViewModel = 23;
    public static final int friend = 8;
    public static final int friendRequest = 9;
    public static final int handler = 11;
    public static final int headerText = 22;
    public static final int hint = 22;
    public static final int icon = 13;
    public static final int iconBackground = 13;
    public static final int iconResource = 20;
    public static final int image = 13;
    /**
     * index, position and rank share 1, which the toolbar, stats header and league row reject.
     */
    public static final int index = 1;
    /**
     * 23 is the league row's model: any of the many 23 names is cast to LeaguesModel there, so
     * another model type throws.
     */
    public static final int item = 23;
    public static final int label = 21;
    public static final int labelText = 22;
    public static final int leaderBoard = 23;
    public static final int league = 23;
    public static final int leagueBreakdown = 23;
    public static final int leagues = 23;
    public static final int leftIcon = 13;
    public static final int link = 13;
    public static final int listModel = 23;
    public static final int listViewModel = 23;
    public static final int listener = 3;
    public static final int loading = 12;
    public static final int location = 7;
    public static final int member = 23;
    public static final int model = 23;
    public static final int nameText = 14;
    public static final int newsItem = 11;
    public static final int newsNotification = 23;
    public static final int notification = 23;
    public static final int pagerModel = 23;
    public static final int perfectUser = 23;
    public static final int pickItem = 15;
    public static final int playerListViewModel = 23;
    public static final int playerStats = 23;
    public static final int points = 23;
    public static final int pojo = 23;
    public static final int position = 1;
    public static final int preference = 23;
    public static final int progress = 2;
    public static final int rank = 1;
    public static final int rankModel = 23;
    public static final int rankingViewModel = 23;
    public static final int recordUser = 23;
    public static final int reviewViewModel = 23;
    public static final int rightIcon = 17;
    public static final int rightLabel = 22;
    public static final int scoringType = 23;
    public static final int sportsType = 23;
    public static final int startDrawable = 13;
    public static final int startIcon = 13;
    public static final int statistics = 23;
    public static final int statisticsRank = 23;
    public static final int stats = 23;
    public static final int subtitle = 22;
    public static final int subtitleText = 21;
    public static final int swipeViewModel = 23;
    public static final int tabViewModel = 23;
    /**
     * 21 is the entry toolbar's text and the stats header's title, where the string is the
     * avatar's image source, so BR.text or BR.label set on the header is loaded as an image, not
     * shown.
     */
    public static final int text = 21;
    public static final int textColor = 20;
    public static final int title = 21;
    public static final int titleText = 21;
    public static final int viewModel = 23;
    public static final int walkThroughModel = 6;
}
