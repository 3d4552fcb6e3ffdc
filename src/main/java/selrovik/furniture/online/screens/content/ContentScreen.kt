/*
 * Shows one item by id as a server page in a WebView with JavaScript off, with a spinner until
 * loading is reported, a like and favorite bar, and a banner ad underneath. ContentScreen gives
 * the id to a Hilt view model, reads it back as state and draws nothing while it is -1. Like and
 * favorite clicks pass that id to the caller, and the caller's booleans decide how the two buttons
 * look.
 */
package selrovik.furniture.online.screens.content

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import selrovik.furniture.online.AppWebViewClients
import selrovik.furniture.online.ButtonFavorite
import selrovik.furniture.online.ButtonLike
import selrovik.furniture.online.Constants
import selrovik.furniture.online.ui.theme.sizing
import java.util.Locale

@Composable
fun ContentScreen(
    currentId: Long,
    isFavorite: Boolean,
    isLike: Boolean,
    onBackPressed: () -> Unit,
    onClickFavorite: (id: Long) -> Unit,
    onClickLike: (id: Long) -> Unit
) {

    val contentViewModel: ContentViewModel = hiltViewModel()
    // Runs on every recomposition with currentId; the rest of the screen uses the id read back
    // from the view model's state, not currentId itself.
    contentViewModel.setId(currentId)
    val id = contentViewModel.id.collectAsState().value

    val ads = contentViewModel.ads
    // Returning here also skips BackHandler, so while the id is -1 this screen neither draws
    // anything nor intercepts back presses.
    if ( id == -1L ) return

    BackHandler(onBack = onBackPressed)

    val context = LocalContext.current

    // Remembered across recompositions and handed to the WebView client; the spinner below stays
    // visible for as long as this value is false.
    val isWebViewLoaded = remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .fillMaxSize()
    ) {

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {

            // For id 42 on an English-language device this appends "read?id=42&lang=en" to
            // SERVER_ADDRESS.
            val urlWebView =
                "${Constants.SERVER_ADDRESS}read?id=$id&lang=${Locale.getDefault().language}"

            // The factory runs only when the view is first created and there is no update block,
            // so a later change of id or locale does not reload the page.
            AndroidView(
                factory = {
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.javaScriptEnabled = false
                        webViewClient = AppWebViewClients(isWebViewLoaded = isWebViewLoaded)
                        loadUrl(urlWebView)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // Drawn on top of the WebView inside the centred Box, as a square a fifth of the Box's
            // width.
            if ( !isWebViewLoaded.value )
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .aspectRatio(1f),
                    color = Color.Cyan
                )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(MaterialTheme.sizing.heightMenu),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons share this modifier, so weight(1f) splits the row's width equally
            // between them, less the 1 dp divider.
            val itemModifier = Modifier
                .fillMaxHeight()
                .weight(1f)
            val itemContentPadding = PaddingValues(4.dp)

            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF03A9F4)
            )
            Button(
                onClick = {
                    onClickLike(id)
                },
                modifier = itemModifier,
                elevation = null,
                shape = RectangleShape,
                colors = buttonColors,
                contentPadding = itemContentPadding
            ) {
                ButtonLike(isPressedLike = isLike)
            }

            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = Color.White
            )

            // The favorite button has 2 dp of content padding, while the like button has 4 dp.
            val contentPadding = PaddingValues(2.dp)
            Button(
                onClick = {
                    onClickFavorite(id)
                },
                modifier = itemModifier,
                elevation = null,
                shape = RectangleShape,
                colors = buttonColors,
                contentPadding = contentPadding
            ) {
                ButtonFavorite(isPressedFavorite = isFavorite)
            }
        }

        // Placed last in the Column, so the banner sits below the button row.
        ads.BannerAds()
    }
}
