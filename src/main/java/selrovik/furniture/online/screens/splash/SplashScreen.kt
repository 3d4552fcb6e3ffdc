/*
 * Loading screen that shows the app name and a spinner, centred on the theme background. While the
 * passed connection state is false, it adds a prompt to turn on the internet. Because
 * isConnect.value is read during composition, the prompt appears and disappears as the state
 * changes.
 */
package selrovik.furniture.online.screens.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import selrovik.furniture.online.R
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.myColors
import selrovik.furniture.online.ui.theme.spacing

@Composable
fun SplashScreen(isConnect: State<Boolean>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.myColors.color2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontSize = MaterialTheme.fontsSize.medium,
            textAlign = TextAlign.Center
        )
        // The spinner is indeterminate, so it has no progress value to update.
        CircularProgressIndicator(
            modifier = Modifier.padding(MaterialTheme.spacing.large),
            color = Color.White
        )
        // With no connection the spinner keeps running, and only this text is added below it.
        if (!isConnect.value) {
            Text(
                text = stringResource(R.string.torn_on_internet),
                color = Color.White,
                fontSize = MaterialTheme.fontsSize.small
            )
        }
    }
}
