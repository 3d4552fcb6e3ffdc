/*
 * A recommendation built from bundled string and drawable resource ids plus an app link.
 */
package selrovik.furniture.online.network.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LocalRecommended(
    @StringRes val description: Int,
    val appLink: String,
    @DrawableRes val imageName: Int
)
