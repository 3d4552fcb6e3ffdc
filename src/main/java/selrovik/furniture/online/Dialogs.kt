/*
 * Runs a two-step rating prompt in Compose. The caller's flag shows a first dialog: its positive
 * button passes the app's package name to Utilities.openGP, and its negative button swaps in a
 * second dialog that opens an email chooser. Both dialogs are drawn by one private RateDialog
 * wrapper around AlertDialog. The caller owns the first flag, while the second flag is remembered
 * locally, so it lasts across recompositions but is reset if ShowDialog leaves the composition.
 */
package selrovik.furniture.online

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import selrovik.furniture.online.ui.theme.fontsSize
import selrovik.furniture.online.ui.theme.spacing

@Composable
fun ShowDialog(
    isShowRateDialog: MutableState<Boolean>,
) {
    // Shown after the user declines to rate, offering to send feedback instead
    val isShowFeedbackDialog = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // Reading .value subscribes this composable, so any callback that sets the flag to false
    // removes the dialog on the next recomposition.
    if (isShowRateDialog.value) {
        RateDialog(
            descId = R.string.rate_do_you_like,
            resIdTextPositive = R.string.rate_like,
            resIdTextNegative = R.string.rate_not_like,
            onDismiss = {
                isShowRateDialog.value = false
            },
            onClickButtonPositive = {
                isShowRateDialog.value = false
                openGP(context)
            },
            onClickButtonNegative = {
                isShowRateDialog.value = false
                isShowFeedbackDialog.value = true
            }
        )
    }

    // This is checked on its own, not nested under the first flag. The first dialog's negative
    // handler clears its own flag and sets this one in the same callback, so the feedback dialog
    // replaces the rating dialog instead of stacking on top of it.
    if (isShowFeedbackDialog.value) {
        RateDialog(
            descId = R.string.rate_write_my,
            resIdTextPositive = R.string.rate_rate,
            resIdTextNegative = R.string.rate_cancel,
            onDismiss = {
                isShowFeedbackDialog.value = false
            },
            onClickButtonPositive = {
                isShowFeedbackDialog.value = false
                writeMy(context)
            },
            onClickButtonNegative = {
                isShowFeedbackDialog.value = false
            }
        )
    }
}

@Composable
private fun RateDialog(
    @StringRes descId: Int,
    @StringRes resIdTextPositive: Int,
    @StringRes resIdTextNegative: Int,
    onClickButtonNegative: () -> Unit,
    onClickButtonPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    // The buttons are plain Text made clickable, so only the padded text area takes taps. A back
    // press or outside tap goes to onDismiss, which in ShowDialog only clears the flag and runs no
    // action. The labels use String.uppercase(), which ignores the device locale.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Text(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.small)
                    .clickable(onClick = onClickButtonPositive),
                text = stringResource(resIdTextPositive).uppercase(),
                fontSize = MaterialTheme.fontsSize.small,
                fontWeight = FontWeight.ExtraBold,
                color = Color.White
            )
        },
        dismissButton = {
            Text(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.small)
                    .clickable(onClick = onClickButtonNegative),
                text = stringResource(resIdTextNegative).uppercase(),
                fontSize = MaterialTheme.fontsSize.small,
                fontWeight = FontWeight.ExtraBold,
                color = Color.White
            )
        },
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(descId),
                fontSize = MaterialTheme.fontsSize.medium,
                color = Color(0xFF21B1F3),
                lineHeight = 25.sp
            )
        },
        containerColor = Color(0xFF313131)
    )
}

/**
 * Uses the running app's own package name, so the same code works in any build variant without
 * change.
 */
private fun openGP(context: Context) = Utilities.openGP(context, context.packageName)

/**
 * Sends a plain-text ACTION_SEND with one recipient. The subject is the wishes string, a space,
 * then app_name; for example, "Wishes" and "Shop" give "Wishes Shop".
 */
private fun writeMy(context: Context) {
    val feedbackEmail = "feedback@app.example"
    val appName = context.getString(R.string.app_name)
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "text/plain"
    emailIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf(feedbackEmail)
    )
    emailIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        "${context.resources.getString(R.string.wishes)} $appName"
    )
    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
    // Wrapping the intent in a chooser titled with the recommendation string lets the user pick
    // which sending app handles it, instead of relying on a default handler.
    context.startActivity(
        Intent.createChooser(
            emailIntent,
            context.getString(R.string.recommendation)
        )
    )
}

@Preview
@Composable
fun PreviewExitDialog() {
    // Renders the first dialog in the IDE preview. All callbacks are empty, so taps there do
    // nothing.
    RateDialog(
        descId = R.string.rate_do_you_like,
        resIdTextPositive = R.string.rate_not_like,
        resIdTextNegative = R.string.rate_like,
        onDismiss = { },
        onClickButtonPositive = { },
        onClickButtonNegative = { }
    )
}
