/*
 * Builds seven lookup tables that turn a NotificationType constant into a small case number, so
 * code can branch on a table entry read with the constant's ordinal instead of on the enum itself.
 * All seven tables are filled once, in the static initializer, when the class is first loaded. A
 * constant a table does not list keeps Java's default int value 0, and since no table ever assigns
 * 0, that value stays distinct from every listed case. Numbering is local to each table, so the
 * same constant can carry different numbers in different tables.
 */
package com.app.perfectpicks.binding;

import com.app.perfectpicks.NotificationType;

/**
 * Ordinal lookup tables used by switch statements over {@link NotificationType}.
 */
public final class NotificationTypeSwitchMap {
    /**
     * Largest table: 42 constants numbered 1 through 42 in the order they are assigned below, with
     * every other constant reading 0.
     */
    public static final int[] notificationTypeMap;
    /**
     * Lists only the two newsFeed invite constants and regUserNotJoinedLeague, numbered 1 to 3;
     * its contents match notificationTypeMap4.
     */
    public static final int[] notificationTypeMap2;
    /**
     * Holds 24 entries in a league-first, then friend, then contest order, so its numbers differ
     * from notificationTypeMap for the same constants.
     */
    public static final int[] notificationTypeMap3;
    public static final int[] notificationTypeMap4;
    /**
     * Marks only FriendRequestReceived, as 1, so a lookup here separates that one type from all
     * others.
     */
    public static final int[] notificationTypeMap5;
    /**
     * Repeats the three entries of notificationTypeMap2 and adds FriendRequestReceived as case 4.
     */
    public static final int[] notificationTypeMap6;
    /**
     * Marks only ContestHasEnded, as 1.
     */
    public static final int[] notificationTypeMap7;

    static {
        // Sizing from values().length gives every constant a slot, so a constant added to the enum
        // later reads 0 rather than overflowing the array. Ordinals are read here at load time, so
        // reordering the enum's constants keeps each entry aligned with its constant.
        int[] const0 = new int[NotificationType.values().length];
        // The local and the field name one array, so writes through either fill the same table.
        notificationTypeMap = const0;
        // For example, FriendWonContest is assigned 3 in this table, while the third table gives
        // the same constant 16.
        const0[NotificationType.FriendRequestReceived.ordinal()] = 1;
        notificationTypeMap[NotificationType.FriendRequestAccepted.ordinal()] = 2;
        notificationTypeMap[NotificationType.FriendWonContest.ordinal()] = 3;
        notificationTypeMap[NotificationType.regCodeRedeemed.ordinal()] = 4;
        notificationTypeMap[NotificationType.LeagueInviteReceived.ordinal()] = 5;
        notificationTypeMap[NotificationType.LeagueContestNotEntered.ordinal()] = 6;
        notificationTypeMap[NotificationType.LeagueRequestAccepted.ordinal()] = 7;
        notificationTypeMap[NotificationType.leagueStandingNotQualified.ordinal()] = 8;
        notificationTypeMap[NotificationType.leagueStandings.ordinal()] = 9;
        notificationTypeMap[NotificationType.leagueEnded.ordinal()] = 10;
        notificationTypeMap[NotificationType.lolhasended.ordinal()] = 11;
        notificationTypeMap[NotificationType.lolstandings.ordinal()] = 12;
        notificationTypeMap[NotificationType.NewContestAvailable.ordinal()] = 13;
        notificationTypeMap[NotificationType.ContestHasStarted.ordinal()] = 14;
        notificationTypeMap[NotificationType.ContestPickIncomplete.ordinal()] = 15;
        notificationTypeMap[NotificationType.contestStartHourReminder.ordinal()] = 16;
        notificationTypeMap[NotificationType.newContestAvailableNoLeague.ordinal()] = 17;
        notificationTypeMap[NotificationType.ContestHasEnded.ordinal()] = 18;
        notificationTypeMap[NotificationType.SystemWelcome.ordinal()] = 19;
        notificationTypeMap[NotificationType.SystemFindFriends.ordinal()] = 20;
        notificationTypeMap[NotificationType.SystemEnterContest.ordinal()] = 21;
        notificationTypeMap[NotificationType.SystemJoinLeague.ordinal()] = 22;
        notificationTypeMap[NotificationType.FriendContestScoreDonut.ordinal()] = 23;
        notificationTypeMap[NotificationType.FriendContestLowScore.ordinal()] = 24;
        notificationTypeMap[NotificationType.FriendContestHighScore.ordinal()] = 25;
        notificationTypeMap[NotificationType.PerfectStarSelf.ordinal()] = 26;
        notificationTypeMap[NotificationType.PerfectStarFriend.ordinal()] = 27;
        notificationTypeMap[NotificationType.FriendContestGrandSalami.ordinal()] = 28;
        notificationTypeMap[NotificationType.grandSalamiFriend.ordinal()] = 29;
        notificationTypeMap[NotificationType.grandSalamiSelf.ordinal()] = 30;
        notificationTypeMap[NotificationType.MilestoneSelf.ordinal()] = 31;
        notificationTypeMap[NotificationType.MilestoneFriend.ordinal()] = 32;
        notificationTypeMap[NotificationType.MilestonePerfectPickFirst.ordinal()] = 33;
        notificationTypeMap[NotificationType.personalBestself.ordinal()] = 34;
        notificationTypeMap[NotificationType.personalBestFriend.ordinal()] = 35;
        notificationTypeMap[NotificationType.makeNewStarPick.ordinal()] = 36;
        notificationTypeMap[NotificationType.worldnumberOne.ordinal()] = 37;
        notificationTypeMap[NotificationType.perfectContestSelf.ordinal()] = 38;
        notificationTypeMap[NotificationType.pefectContestFriend.ordinal()] = 39;
        notificationTypeMap[NotificationType.Miscellaneous.ordinal()] = 40;
        notificationTypeMap[NotificationType.NotEnteredContest.ordinal()] = 41;
        notificationTypeMap[NotificationType.regUsersNotEnteredContestRecently.ordinal()] = 42;
        // Second table, filled like the first but over only three constants.
        int[] const1 = new int[NotificationType.values().length];
        notificationTypeMap2 = const1;
        const1[NotificationType.newsFeedInviteDownload.ordinal()] = 1;
        notificationTypeMap2[NotificationType.newsFeedNoFriendInviteDownload.ordinal()] = 2;
        notificationTypeMap2[NotificationType.regUserNotJoinedLeague.ordinal()] = 3;
        // Third table, which renumbers a subset of the first table's constants from 1 in its own
        // order.
        int[] const2 = new int[NotificationType.values().length];
        notificationTypeMap3 = const2;
        const2[NotificationType.LeagueInviteReceived.ordinal()] = 1;
        notificationTypeMap3[NotificationType.LeagueRequestAccepted.ordinal()] = 2;
        notificationTypeMap3[NotificationType.LeagueContestNotEntered.ordinal()] = 3;
        notificationTypeMap3[NotificationType.SystemJoinLeague.ordinal()] = 4;
        notificationTypeMap3[NotificationType.leagueStandingNotQualified.ordinal()] = 5;
        notificationTypeMap3[NotificationType.leagueStandings.ordinal()] = 6;
        notificationTypeMap3[NotificationType.leagueEnded.ordinal()] = 7;
        notificationTypeMap3[NotificationType.lolhasended.ordinal()] = 8;
        notificationTypeMap3[NotificationType.lolstandings.ordinal()] = 9;
        notificationTypeMap3[NotificationType.FriendRequestReceived.ordinal()] = 10;
        notificationTypeMap3[NotificationType.FriendRequestAccepted.ordinal()] = 11;
        notificationTypeMap3[NotificationType.SystemFindFriends.ordinal()] = 12;
        notificationTypeMap3[NotificationType.FriendContestLowScore.ordinal()] = 13;
        notificationTypeMap3[NotificationType.FriendContestScoreDonut.ordinal()] = 14;
        notificationTypeMap3[NotificationType.MilestoneFriend.ordinal()] = 15;
        notificationTypeMap3[NotificationType.FriendWonContest.ordinal()] = 16;
        notificationTypeMap3[NotificationType.contestStartHourReminder.ordinal()] = 17;
        notificationTypeMap3[NotificationType.NotEnteredContest.ordinal()] = 18;
        notificationTypeMap3[NotificationType.regUsersNotEnteredContestRecently.ordinal()] = 19;
        // regCodeRedeemed sits near the end here as 20, whereas in notificationTypeMap it is 4, so
        // a case number from one table must not be looked up in another.
        notificationTypeMap3[NotificationType.regCodeRedeemed.ordinal()] = 20;
        notificationTypeMap3[NotificationType.FriendContestGrandSalami.ordinal()] = 21;
        notificationTypeMap3[NotificationType.FriendContestHighScore.ordinal()] = 22;
        notificationTypeMap3[NotificationType.MilestonePerfectPickFirst.ordinal()] = 23;
        notificationTypeMap3[NotificationType.Miscellaneous.ordinal()] = 24;
        // Fourth table, built with the same three assignments as the second.
        int[] const3 = new int[NotificationType.values().length];
        notificationTypeMap4 = const3;
        const3[NotificationType.newsFeedInviteDownload.ordinal()] = 1;
        notificationTypeMap4[NotificationType.newsFeedNoFriendInviteDownload.ordinal()] = 2;
        notificationTypeMap4[NotificationType.regUserNotJoinedLeague.ordinal()] = 3;
        // Fifth table: a single assignment, so every other constant reads 0.
        int[] const4 = new int[NotificationType.values().length];
        notificationTypeMap5 = const4;
        const4[NotificationType.FriendRequestReceived.ordinal()] = 1;
        // Sixth table: the second table's three entries followed by FriendRequestReceived.
        int[] const5 = new int[NotificationType.values().length];
        notificationTypeMap6 = const5;
        const5[NotificationType.newsFeedInviteDownload.ordinal()] = 1;
        notificationTypeMap6[NotificationType.newsFeedNoFriendInviteDownload.ordinal()] = 2;
        notificationTypeMap6[NotificationType.regUserNotJoinedLeague.ordinal()] = 3;
        notificationTypeMap6[NotificationType.FriendRequestReceived.ordinal()] = 4;
        // Seventh table: a single assignment for ContestHasEnded, so every other constant reads 0.
        int[] const6 = new int[NotificationType.values().length];
        notificationTypeMap7 = const6;
        const6[NotificationType.ContestHasEnded.ordinal()] = 1;
    }
}
