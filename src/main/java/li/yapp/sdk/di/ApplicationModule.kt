/*
 * Hilt module for the singleton component that binds app-wide services. These are the Application
 * cast to BaseApplication, the Room database, a shared Gson and a Coil image loader, location
 * clients, analytics and default managers, clock and date sources, and several platform system
 * services. Bindings marked @Singleton are created once and shared. Unscoped ones, such as
 * Resources, the location clients and the system services, are fetched again from the context on
 * every injection. The image loader depends on the OkHttpClient binding, so image downloads go
 * through that same client.
 */
package li.yapp.sdk.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager

import androidx.room.Room

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import coil3.ImageLoader
import coil3.gif.GifDecoder
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import java.time.Clock

import javax.inject.Singleton

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.data.db.migration.MIGRATION_1_2
import li.yapp.sdk.core.data.db.migration.MIGRATION_2_3
import li.yapp.sdk.core.domain.entity.CurrentDateTime
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.support.YLTangerine

@Module
@InstallIn(SingletonComponent::class)
internal class ApplicationModule {

    @Provides
    fun customApplication(application: Application): BaseApplication {
        // The cast throws ClassCastException if the running Application is not a BaseApplication,
        // so injecting BaseApplication fails in that case.
        return application as BaseApplication
    }

    /**
     * Singleton scoped, so every injection shares one database instance on the "room-db" file.
     * Migrations 1→2 and 2→3 must cover every version step, or opening an older file fails.
     */
    @Provides
    @Singleton
    fun provideRoom(applicationContext: Context): RoomDatabaseConfiguration =
        Room
            .databaseBuilder(
                applicationContext,
                RoomDatabaseConfiguration::class.java,
                "room-db"
            )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build()

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // The pattern ends in Z, so java.util.Date values are written and parsed with a numeric
        // zone offset such as +0900. Strings in any other layout fail to parse as Date.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideCoilImageLoader(
        @ApplicationContext applicationContext: Context,
        okHttpClient: OkHttpClient
    ): ImageLoader = ImageLoader.Builder(applicationContext)
        .components {
            // Coil fetches images over the shared OkHttpClient, so that client's interceptors,
            // timeouts and cache settings also apply to image requests.
            add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
            // Adds GIF decoding, so animated GIFs load as images instead of failing to decode.
            add(GifDecoder.Factory())
        }
        .build()

    @Provides
    @Singleton
    fun provideTangerine(): YLTangerine {
        return YLTangerine.createInstance()
    }

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    @Provides
    fun provideFusedLocationProviderClient(
        @ApplicationContext context: Context
    ): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @Provides
    fun provideSettingsClient(
        @ApplicationContext context: Context
    ): SettingsClient {
        return LocationServices.getSettingsClient(context)
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(): AnalyticsManager {
        // AnalyticsManager is a Kotlin object, so this hands out its single instance.
        return AnalyticsManager
    }

    @Provides
    fun provideYLDefaultManager(
        @ApplicationContext context: Context
    ): YLDefaultManager {
        return YLDefaultManager.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideClock(): Clock {
        // Uses the device's default time zone, so time-of-day values from this clock follow the
        // user's zone setting.
        return Clock.systemDefaultZone()
    }

    @Provides
    @Singleton
    fun provideDateTime(): DateTime = CurrentDateTime()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    fun notificationManager(@ApplicationContext context: Context): NotificationManager {
        // requireNotNull throws IllegalArgumentException if the system does not supply the
        // service, so injection fails instead of passing on null.
        return requireNotNull(context.getSystemService(NotificationManager::class.java))
    }

    @Provides
    fun downloadManager(@ApplicationContext context: Context): DownloadManager {
        return requireNotNull(context.getSystemService(DownloadManager::class.java))
    }
}
