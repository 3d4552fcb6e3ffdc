/*
 * Shows a Google Mobile Ads native ad in Compose by inflating a view-binding layout and copying
 * the ad's icon, headline, body, video or first image, and call-to-action text into its views.
 * Each asset is set only when the ad supplies it, and setNativeAd runs last, after the views are
 * filled. A null ad leaves the inflated layout as it is.
 */
package selrovik.furniture.online.ads

import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import selrovik.furniture.online.databinding.NativeAdBinding

@Composable
fun MediumNativeAd(ad: NativeAd?) {
    AndroidViewBinding(NativeAdBinding::inflate) {
        if (ad != null) {
            ad.icon?.let {
                adIcon.setImageDrawable(it.drawable)
            }
            ad.headline?.let {
                adHeadline.text = it
            }
            ad.body?.let {
                adBody.text = it
            }
            Log.i("aaabbb", "MediumNativeAd: ${ad.mediaContent?.hasVideoContent()}")
            // Show video media when available, otherwise fall back to the first image
            if (ad.mediaContent?.hasVideoContent() == true) {
                adMedia.mediaContent = ad.mediaContent
                adMedia.visibility = View.VISIBLE
            } else {
                // With neither video nor any image, this code makes neither adMedia nor adImage
                // visible.
                if (ad.images.isNotEmpty()) {
                    val image = ad.images[0]
                    adImage.setImageDrawable(image.drawable)
                    adImage.visibility = View.VISIBLE
                }
            }
            ad.callToAction?.let {
                adActionButton.text = it
                nativeadView.callToActionView = adActionButton
            }
            nativeadView.setNativeAd(ad)
        }
    }
}
