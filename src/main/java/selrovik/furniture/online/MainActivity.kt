/*
 * Entry activity. After injection it starts loading native ads, keeps network connectivity in a
 * Compose state, and sets the themed navigation UI, passing it the view model, ads, package name
 * and that state. The network callback registered in onCreate is removed in onDestroy, so the two
 * calls must stay paired.
 */
package selrovik.furniture.online

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import selrovik.furniture.online.ads.Ads
import selrovik.furniture.online.navigation.AppNavigation
import selrovik.furniture.online.screens.main.MainViewModel
import selrovik.furniture.online.ui.theme.HowToMakeDollThingsTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var ads: Ads

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first, because that is where the ads field gets injected.
        super.onCreate(savedInstanceState)
        val model: MainViewModel by viewModels()
        ads.loadingNatives()

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeded from the current default network, so the UI has a value before the callback first
        // fires.
        val isConnected = mutableStateOf(connectivityManager.activeNetwork != null)
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isConnected.value = true
            }

            override fun onLost(network: Network) {
                isConnected.value = false
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)

        setContent {
            HowToMakeDollThingsTheme(this) {
                AppNavigation(this, model, ads, packageName, rememberNavController(), isConnected)
            }
        }
    }

    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }
}
