/*
 * Sets the shared Compose flag to true once the WebView reports that a page has finished loading,
 * so composables reading that flag can react.
 */
package selrovik.furniture.online

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class AppWebViewClients(private val isWebViewLoaded: MutableState<Boolean>) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isWebViewLoaded.value = true
    }
}
