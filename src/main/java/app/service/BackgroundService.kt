/*
 * Abstract service whose companion holds one shared running flag; stop asks the platform to stop
 * this service class only while that flag is set.
 */
package app.service

import android.app.Service
import android.content.Context
import android.content.Intent

abstract class BackgroundService : Service() {

    companion object {
        private var isRunning = false

        fun start(appContext: Context) {
            if (isRunning) return
        }

        fun stop(appContext: Context) {
            if (!isRunning) return
            appContext.stopService(Intent(appContext, BackgroundService::class.java))
        }
    }
}
