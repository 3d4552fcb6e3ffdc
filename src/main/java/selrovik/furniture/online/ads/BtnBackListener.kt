/*
 * Callback for a back-button press, given the Activity it happened in.
 */
package selrovik.furniture.online.ads

import android.app.Activity

interface BtnBackListener {
    fun pressBtnBack(activity: Activity)
}
