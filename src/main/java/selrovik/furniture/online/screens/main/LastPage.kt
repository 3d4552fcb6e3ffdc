/*
 * Builds the final screen of the main flow as a top-aligned, horizontally centred column. It shows
 * the recommended list, then a rate button and a share button. A single remembered boolean state
 * links the rate button to ShowDialog: the button sets it to true and the dialog composable is
 * handed that same state object. Both buttons share one private helper, so their size and colours
 * stay identical.
 */
package selrovik.furniture.online.screens.main

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import selrovik.furniture.online.R
import selrovik.furniture.online.ShowDialog
import selrovik.furniture.online.Utilities
import selrovik.furniture.online.network.dto.Recommended
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.myColors
import selrovik.furniture.online.ui.theme.sizing
import selrovik.furniture.online.ui.theme.spacing

/**
 * The recommended list arrives as a State so that changes to it recompose this screen. The
 * callback is passed through untouched to the Recommended composable.
 */
@Composable
fun LastPage(
    listRecommended: State<List<Recommended>>,
    onClickRecommended: (appLink: String, isLinkApp: Boolean) -> Unit
) {

    // The flag is remembered so it survives recomposition, and it starts false so the dialog stays
    // hidden when the page first appears.
    val isShowRateDialog = remember { mutableStateOf(false ) }

    // The context is read here during composition because the share lambda runs later in a click
    // handler, where LocalContext cannot be read.
    val context: Context = LocalContext.current

    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Recommended(Modifier.padding(top = MaterialTheme.spacing.medium),listRecommended, onClickRecommended)

        CustomButton(
            modifier = Modifier.padding(top = MaterialTheme.spacing.large)
                 ,R.string.rate,
            onClick = {isShowRateDialog.value = true}
           ,
        )
        CustomButton(
            modifier = Modifier.padding(top = MaterialTheme.spacing.large)
            ,
            R.string.share,
            onClick = { Utilities.share(context) },
        )
    }

    // This call sits after the Column rather than inside it, and gets the MutableState itself
    // instead of its value, so setting true from the rate button recomposes it.
    ShowDialog(isShowRateDialog)
}

@Composable
private fun CustomButton(
    modifier: Modifier = Modifier,
    stringResId: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier=modifier,
        contentAlignment = Alignment.Center) {
        ElevatedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth(fraction = 0.75f)
                .height(MaterialTheme.sizing.heightButton),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.myColors.color1
            )
        ) {
            // Kotlin's uppercase() is locale-invariant, so the label is capitalised the same way
            // on every device language.
            Text(
                stringResource(stringResId)
                    .uppercase(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = MaterialTheme.fontsSize.small,
                    shadow = Shadow(
                        color = Color.Black, offset = Offset(1f, 1f),
                        blurRadius = 1f
                    ),
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
