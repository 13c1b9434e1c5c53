/*
 * Builds the shared Koin singletons: a Retrofit client for the Last.fm API, the Room database and
 * the image mapper. The API client reads two system properties the first time it is resolved. Its
 * OkHttp interceptor adds the key and the JSON format to every request, so no API method declares
 * them. Each singleton lives until Koin is stopped, which the tests do after each case so the next
 * Application can build fresh ones.
 */
package tat.mukhutdinov.musicmanagement.infrastructure.common.di

import androidx.room.Room
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tat.mukhutdinov.musicmanagement.infrastructure.common.db.DataBase
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.LastFmApi
import tat.mukhutdinov.musicmanagement.infrastructure.common.gateway.source.ImageMapper
import tat.mukhutdinov.musicmanagement.infrastructure.common.model.ImageMapperImpl

/**
 * What every feature module shares: the Last.fm API, the database and the image mapper. The
 * Context comes from androidContext() in the Application's startKoin.
 */
object CommonInjectionModule {

    /**
     * Used when lastfm.base.url is unset; Retrofit rejects a base URL that does not end in a
     * slash, so one that overrides this must keep it.
     */
    const val DEFAULT_BASE_URL = "https://ws.audioscrobbler.com/2.0/"

    /**
     * Settings: the system properties lastfm.base.url and lastfm.api.key point the API elsewhere
     * and give it a key, read when the API is first built.
     */
    val module = module {
        // A single is built on first resolution, so the properties must be set before the first
        // API call after Koin starts, not merely before the process starts.
        single {
            val apiKey = System.getProperty("lastfm.api.key", "")
            // Every Last.fm call needs the key and asks for JSON.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val url = chain.request().url().newBuilder()
                        .addQueryParameter("api_key", apiKey)
                        .addQueryParameter("format", "json")
                        .build()
                    // Only the URL is replaced; the method, headers and body of the original
                    // request carry over through newBuilder().
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
                .build()
            // Gson turns the JSON bodies into the return types that LastFmApi declares.
            Retrofit.Builder()
                .baseUrl(System.getProperty("lastfm.base.url", DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LastFmApi::class.java)
        }
        // The builder does not allow main-thread queries, so Room throws on them; callers,
        // including the tests, must query off the main thread.
        single { Room.databaseBuilder(androidContext(), DataBase::class.java, "music_management.db").build() }
        single<ImageMapper> { ImageMapperImpl() }
    }
}
