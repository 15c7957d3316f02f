package com.app.perfectpicks.di

import com.app.perfectpicks.api.service.ContestApi
import com.app.perfectpicks.api.service.EntryApi
import com.app.perfectpicks.api.service.HomeApi
import com.app.perfectpicks.api.service.LeaguesApi
import com.app.perfectpicks.api.service.LolApi
import com.app.perfectpicks.api.service.ProfileApi
import com.app.perfectpicks.api.service.StatisticsApi
import com.app.perfectpicks.preferences.PrefsStore
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Collects every Koin module the app starts with. The modules are returned as a list, so adding a
 * module means adding it here too.
 */
object AppModules {
    /**
     * Koin builds each single lazily on first request, so this list order does not decide
     * construction order.
     */
    fun getModules() = listOf(
            dataModule(), apiModule(), featureModule(), coreModule()
    )

    private fun dataModule() = module {
        // Each single is built once per Koin container on first request and then shared. Lookups
        // go by the declared return type.
        single { SharedPreferencesFactory.invoke(this, it) }
        single<PrefsStore> { PreferencesStoreFactory.invoke(this, it) }
        single { GsonFactory.invoke(this, it) }
        single { OkHttpClientFactory.invoke(this, it) }
        single { RetrofitFactory.invoke(this, it) }
        single { RemoteServiceFactory.invoke(this, it) }
        single { SessionRepositoryFactory.invoke(this, it) }
        single { LocalStorageFactory.invoke(this, it) }
        single { CacheStorageFactory.invoke(this, it) }
        single { AppRepositoryFactory.invoke(this, it) }
        // factory, unlike single, builds a new RemoteConfigHelper on every injection.
        factory { AppSettingsFactory.invoke(this, it) }
    }

    private fun apiModule() = module {
        // Every service is created from the one shared Retrofit, so all use its base URL, client
        // and Gson converter.
        single { get<Retrofit>().create(EntryApi::class.java) }
        single { get<Retrofit>().create(ProfileApi::class.java) }
        single { get<Retrofit>().create(ContestApi::class.java) }
        single { get<Retrofit>().create(LeaguesApi::class.java) }
        single { get<Retrofit>().create(HomeApi::class.java) }
        single { get<Retrofit>().create(StatisticsApi::class.java) }
        single { get<Retrofit>().create(LolApi::class.java) }
    }

    private fun featureModule() = module {
    }

    private fun coreModule() = module {
    }
}
