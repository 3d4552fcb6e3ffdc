/*
 * Binds the views of the native_ad layout to typed fields, so callers can fill in a native ad
 * without repeated lookups. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only if every
 * one is found. The root must itself be a NativeAdView, which getRoot returns and nativeadView
 * also holds.
 */
package selrovik.furniture.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import selrovik.furniture.online.R;

public final class NativeAdBinding implements ViewBinding {
  /**
   * Same object as nativeadView; kept separately to satisfy ViewBinding.getRoot.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton adActionButton;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout adLabel;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * A ConstraintLayout child with id native_ad_view, not the root; do not confuse it with
   * nativeadView below.
   */
  @NonNull
  public final ConstraintLayout nativeAdView;

  /**
   * The root view cast to NativeAdView, not a looked-up child.
   */
  @NonNull
  public final NativeAdView nativeadView;

  @NonNull
  public final ConstraintLayout topBlock;

  private NativeAdBinding(@NonNull NativeAdView rootView, @NonNull AppCompatButton adActionButton,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull AppCompatImageView adIcon,
      @NonNull ImageView adImage, @NonNull FrameLayout adLabel, @NonNull MediaView adMedia,
      @NonNull FrameLayout mediaContainer, @NonNull ConstraintLayout nativeAdView,
      @NonNull NativeAdView nativeadView, @NonNull ConstraintLayout topBlock) {
    this.rootView = rootView;
    this.adActionButton = adActionButton;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adLabel = adLabel;
    this.adMedia = adMedia;
    this.mediaContainer = mediaContainer;
    this.nativeAdView = nativeAdView;
    this.nativeadView = nativeadView;
    this.topBlock = topBlock;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned view is unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      // Callers passing true must also supply a parent, since the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the exception below, with id still holding the
    // failing resource; for example, a missing adIcon leaves id equal to R.id.adIcon.
    missingId: {
      id = R.id.adActionButton;
      AppCompatButton adActionButton = ViewBindings.findChildViewById(rootView, id);
      if (adActionButton == null) {
        break missingId;
      }

      id = R.id.adBody;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adIcon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_label;
      FrameLayout adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ConstraintLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a NativeAdView; id is not
      // updated for it.
      NativeAdView nativeadView = (NativeAdView) rootView;

      id = R.id.top_block;
      ConstraintLayout topBlock = ViewBindings.findChildViewById(rootView, id);
      if (topBlock == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new NativeAdBinding((NativeAdView) rootView, adActionButton, adBody, adHeadline,
          adIcon, adImage, adLabel, adMedia, mediaContainer, nativeAdView, nativeadView, topBlock);
    }
    // getResourceName turns the numeric id into the package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
