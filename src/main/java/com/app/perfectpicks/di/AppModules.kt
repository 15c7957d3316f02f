/*
 * Declares the app's Koin object graph as four modules that getModules hands to Koin startup.
 * dataModule builds shared infrastructure (preferences, Gson, OkHttp, Retrofit and helpers)
 * through factory objects, and apiModule turns the single Retrofit into one proxy per endpoint
 * interface. featureModule builds the repositories and coreModule builds the view models. Each
 * get() resolves one constructor argument by its declared type from any loaded module, so a
 * definition can use types registered in another module. Definitions are built lazily, when first
 * requested, not when the modules load.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.api.service.ContestApi
import com.app.perfectpicks.api.service.EntryApi
import com.app.perfectpicks.api.service.HomeApi
import com.app.perfectpicks.api.service.LeaguesApi
import com.app.perfectpicks.api.service.LolApi
import com.app.perfectpicks.api.service.ProfileApi
import com.app.perfectpicks.api.service.StatisticsApi
import com.app.perfectpicks.preferences.PrefsStore
import com.app.perfectpicks.repository.CommonRepository
import com.app.perfectpicks.repository.ForgotPasswordRepository
import com.app.perfectpicks.repository.LoginRepository
import com.app.perfectpicks.repository.RegisterRepository
import com.app.perfectpicks.repository.contest.ContestRepository
import com.app.perfectpicks.repository.home.HomeRepository
import com.app.perfectpicks.repository.lol.LolRepository
import com.app.perfectpicks.repository.profile.ProfileRepository
import com.app.perfectpicks.repository.statistics.StatisticsRepository
import com.app.perfectpicks.repository2.LeaguesRepository
import com.app.perfectpicks.statistics.ranking.StatisticsRankingPointsViewModel
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel
import com.app.perfectpicks.viewmodel.contest.ContestListViewModel
import com.app.perfectpicks.viewmodel.contest.ContestPicksViewModel
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestDetailViewModel
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel
import com.app.perfectpicks.viewmodel.forgotpassword.ForgotPasswordViewModel
import com.app.perfectpicks.viewmodel.home.DashboardViewModel
import com.app.perfectpicks.viewmodel.home.HomeHeaderViewModel
import com.app.perfectpicks.viewmodel.home.NewsFeedViewModel
import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel
import com.app.perfectpicks.viewmodel.leagues.CreateLeagueViewModel
import com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel
import com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel
import com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel
import com.app.perfectpicks.viewmodel.leagues.SelectSportsViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueBreakDownViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueDetailViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueInfoViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueLeaderBoardViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesContestListViewModel
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesMemberViewModel
import com.app.perfectpicks.viewmodel.login.LoginViewModel
import com.app.perfectpicks.viewmodel.lol.LolListViewModel
import com.app.perfectpicks.viewmodel.lol.loldetails.ContestBreakdownViewModel
import com.app.perfectpicks.viewmodel.lol.loldetails.LolDetailsViewModel
import com.app.perfectpicks.viewmodel.lol.loldetails.LolLeaderBoardViewModel
import com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileFindFriendsViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel
import com.app.perfectpicks.viewmodel.profile.ProfileViewModel
import com.app.perfectpicks.viewmodel.profile.SportsPreferenceViewModel
import com.app.perfectpicks.viewmodel.register.RegisterViewModel
import com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel
import com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel
import com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {
    /**
     * Every type the view models reach must come from one of these four modules. A type that none
     * of them provides makes get() throw when the requesting definition is first built, not at
     * startup.
     */
    fun getModules() = listOf(
            dataModule(), apiModule(), featureModule(), coreModule()
    )

    /**
     * Each single is built once per Koin container on first request and then reused. Its lookup
     * key is the factory's return type, not the factory's name, so RemoteServiceFactory's result
     * is found by asking for ErrorParser. The lambda's it is the caller's DefinitionParameters; it
     * is passed through, though no factory shown here reads it.
     */
    private fun dataModule() = module {
        single { SharedPreferencesFactory.invoke(this, it) }
        // The explicit type argument keys this entry as PrefsStore, so consumers must ask for
        // PrefsStore; a request for SharedPrefsStore finds no definition.
        single<PrefsStore> { PreferencesStoreFactory.invoke(this, it) }
        single { GsonFactory.invoke(this, it) }
        single { OkHttpClientFactory.invoke(this, it) }
        // Retrofit is built from the OkHttpClient and Gson singles above, so every API interface
        // shares one connection pool, one interceptor chain and one JSON setup.
        single { RetrofitFactory.invoke(this, it) }
        single { RemoteServiceFactory.invoke(this, it) }
        single { SessionRepositoryFactory.invoke(this, it) }
        single { LocalStorageFactory.invoke(this, it) }
        single { CacheStorageFactory.invoke(this, it) }
        // Although this is the last single listed, it can still depend on any of the others,
        // because each one is resolved on demand.
        single { AppRepositoryFactory.invoke(this, it) }
        // factory, unlike single, creates a new RemoteConfigHelper on every injection, so each
        // consumer holds its own instance.
        factory { AppSettingsFactory.invoke(this, it) }
    }

    /**
     * Retrofit.create returns a runtime proxy whose methods become HTTP calls. Each interface gets
     * one proxy, reused by every definition that injects it.
     */
    private fun apiModule() = module {
        single { get<Retrofit>().create(EntryApi::class.java) }
        single { get<Retrofit>().create(ProfileApi::class.java) }
        single { get<Retrofit>().create(ContestApi::class.java) }
        single { get<Retrofit>().create(LeaguesApi::class.java) }
        single { get<Retrofit>().create(HomeApi::class.java) }
        single { get<Retrofit>().create(StatisticsApi::class.java) }
        single { get<Retrofit>().create(LolApi::class.java) }
    }

    /**
     * Repositories are singles, so every view model that injects the same repository type shares
     * one instance and any state it keeps.
     */
    private fun featureModule() = module {
        // Every repository takes the RemoteDataSource, NetworkChecker and ErrorParser singles.
        single { LoginRepository(get(), get(), get()) }
        single { RegisterRepository(get(), get(), get()) }
        single { ForgotPasswordRepository(get(), get(), get()) }
        single { CommonRepository(get(), get(), get()) }
        single { ContestRepository(get(), get(), get()) }
        single { HomeRepository(get(), get(), get()) }
        single { LolRepository(get(), get(), get()) }
        single { ProfileRepository(get(), get(), get()) }
        single { StatisticsRepository(get(), get(), get()) }
        single { LeaguesRepository(get(), get(), get()) }
    }

    /**
     * viewModel builds a fresh instance per ViewModelStoreOwner, keeps it across configuration
     * changes and clears it with that owner. The number of get() calls must match each
     * constructor's parameters, and each one is resolved by type.
     */
    private fun coreModule() = module {
        viewModel { LoginViewModel(get(), get()) }
        viewModel { RegisterViewModel(get(), get()) }
        viewModel { VerifyCodeViewModel(get(), get()) }
        viewModel { ForgotPasswordViewModel(get()) }
        viewModel { DashboardViewModel(get(), get(), get(), get(), get()) }
        // View models built with no arguments, such as this one, LeagueStyleViewModel and both
        // ColorViewModels, depend on nothing in the graph.
        viewModel { HomeHeaderViewModel() }
        viewModel { NewsFeedViewModel(get(), get()) }
        viewModel { TodayFeedViewModel(get()) }
        viewModel { ContestListViewModel(get(), get()) }
        viewModel { ContestPicksViewModel(get(), get()) }
        viewModel { ContestDetailViewModel(get()) }
        viewModel { ContestLeaderBoardViewModel(get(), get()) }
        // Two classes share the simple name ColorViewModel, so both are written fully qualified.
        // They are distinct types, so they become separate Koin entries and do not clash.
        viewModel { com.app.perfectpicks.viewmodel.contest.ColorViewModel() }
        viewModel { com.app.perfectpicks.viewmodel.lol.ColorViewModel() }
        viewModel { LeaguesListViewModel(get()) }
        viewModel { CreateLeagueViewModel(get()) }
        viewModel { InviteFriendsViewModel(get()) }
        viewModel { LeagueStyleViewModel() }
        viewModel { SelectSportsViewModel(get()) }
        viewModel { SelectCompetitionViewModel(get()) }
        viewModel { LeagueDetailViewModel(get()) }
        viewModel { LeagueInfoViewModel(get(), get()) }
        viewModel { LeagueLeaderBoardViewModel(get()) }
        viewModel { LeaguesContestListViewModel(get()) }
        viewModel { LeaguesMemberViewModel(get(), get()) }
        viewModel { LeagueBreakDownViewModel(get()) }
        viewModel { LolListViewModel(get(), get()) }
        viewModel { LolDetailsViewModel(get()) }
        viewModel { LolLeaderBoardViewModel(get()) }
        viewModel { ContestBreakdownViewModel(get(), get()) }
        viewModel { LolPlayerContributionViewModel(get(), get()) }
        viewModel { ProfileViewModel(get(), get()) }
        viewModel { ProfileDetailsViewModel(get()) }
        viewModel { ProfileFriendsViewModel(get()) }
        viewModel { ProfileFindFriendsViewModel(get(), get()) }
        viewModel { ProfileFriendRequestViewModel(get()) }
        viewModel { SportsPreferenceViewModel(get()) }
        viewModel { StatisticsViewModel(get(), get()) }
        viewModel { StatisticsListViewModel(get()) }
        viewModel { StatsFriendListViewModel(get(), get()) }
        viewModel { StatisticsRankingViewModel(get()) }
        viewModel { StatisticsRankingPointsViewModel(get()) }
    }
}
