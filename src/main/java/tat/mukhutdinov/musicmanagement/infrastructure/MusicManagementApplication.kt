/*
 * Starts Koin once per process, when Android creates the Application, so every screen and test can
 * resolve the app's dependencies.
 */
package tat.mukhutdinov.musicmanagement.infrastructure

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import tat.mukhutdinov.musicmanagement.infrastructure.modules.KoinModules

class MusicManagementApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MusicManagementApplication)
            // Modules are registered once, before any activity asks Koin for them.
            modules(KoinModules.getModules())
        }
    }
}
