/*
 * Application class whose component setup and injection come from Hilt_MainApp.
 */
package selrovik.furniture.online

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApp : Hilt_MainApp()
