/*
 * Binds a gesture overlay layout, rooted at a FrameLayout, to typed fields for its icons,
 * brightness and volume panels with progress indicators, position and duration text, preview image
 * and info labels. The static bind method finds each required child under the given root in a
 * fixed order, casts it to its expected type and passes all of them to the constructor, which only
 * stores the references. If any lookup yields null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance built by bind has every child view
 * present.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.util.AppUtils;

import vip.qlys.con.R;

import androidx.viewbinding.ViewBinding;

public final class GestureOverlayBinding implements ViewBinding {
  @NonNull public final FrameLayout rootLayout;

  @NonNull public final ImageView actionIcon;

  @NonNull public final LinearLayout brightPanel;

  @NonNull public final ImageView brightIcon;

  @NonNull public final LinearProgressIndicator brightProgress;

  @NonNull public final LinearLayout centerPanel;

  @NonNull public final LinearLayout errorPanel;

  @NonNull public final TextView durationText;

  @NonNull public final TextView positionText;

  @NonNull public final RelativeLayout infoPanel;

  /**
   * Filled by bind with the root FrameLayout itself, not with a separate child looked up by id, so
   * this field and rootLayout point at the same view.
   */
  @NonNull public final FrameLayout previewLayout;

  @NonNull public final ImageView previewImage;

  @NonNull public final LinearLayout progressPanel;

  @NonNull public final ImageView resolutionBadge;

  @NonNull public final TextView sizeText;

  @NonNull public final ImageView speedIcon;

  /**
   * Looked up under R.id.text, not under an id that matches the field name.
   */
  @NonNull public final TextView speedText;

  @NonNull public final TextView titleText;

  @NonNull public final TextView trafficText;

  @NonNull public final LinearLayout volumePanel;

  @NonNull public final ImageView volumeIcon;

  @NonNull public final LinearProgressIndicator volumeProgress;

  public GestureOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionIcon,
      @NonNull LinearLayout brightPanel, @NonNull ImageView brightIcon,
      @NonNull LinearProgressIndicator brightProgress, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout errorPanel, @NonNull TextView durationText,
      @NonNull TextView positionText, @NonNull RelativeLayout infoPanel,
      @NonNull FrameLayout previewLayout, @NonNull ImageView previewImage,
      @NonNull LinearLayout progressPanel, @NonNull ImageView resolutionBadge,
      @NonNull TextView sizeText, @NonNull ImageView speedIcon, @NonNull TextView speedText,
      @NonNull TextView titleText, @NonNull TextView trafficText,
      @NonNull LinearLayout volumePanel, @NonNull ImageView volumeIcon,
      @NonNull LinearProgressIndicator volumeProgress) {
    this.rootLayout = rootView;
    this.actionIcon = actionIcon;
    this.brightPanel = brightPanel;
    this.brightIcon = brightIcon;
    this.brightProgress = brightProgress;
    this.centerPanel = centerPanel;
    this.errorPanel = errorPanel;
    this.durationText = durationText;
    this.positionText = positionText;
    this.infoPanel = infoPanel;
    this.previewLayout = previewLayout;
    this.previewImage = previewImage;
    this.progressPanel = progressPanel;
    this.resolutionBadge = resolutionBadge;
    this.sizeText = sizeText;
    this.speedIcon = speedIcon;
    this.speedText = speedText;
    this.titleText = titleText;
    this.trafficText = trafficText;
    this.volumePanel = volumePanel;
    this.volumeIcon = volumeIcon;
    this.volumeProgress = volumeProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GestureOverlayBinding bind(@NonNull View rootView) {
    // Set to each resource id just before its lookup, so when a lookup fails and control leaves
    // the block, it still holds the id of the missing view for the error message.
    int id;
    // Labeled block used as a forward jump: every null check breaks out to the throw below, while
    // the normal path returns from inside the block.
    missingId: {
      id = R.id.action;
      // Each lookup is cast to its layout type at once, so a view with the right id but another
      // class throws ClassCastException here instead of being reported as missing.
      ImageView actionIcon = (ImageView) AppUtils.findChildById(rootView, R.id.action);
      // A null result from the lookup counts as a missing view; with several missing, only the
      // first in this order is reported, e.g. if both info and title are absent the message names
      // info.
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bright;
      LinearLayout brightPanel = (LinearLayout) AppUtils.findChildById(rootView, R.id.bright);
      if (brightPanel == null) {
        break missingId;
      }

      id = R.id.brightIcon;
      ImageView brightIcon = (ImageView) AppUtils.findChildById(rootView, R.id.brightIcon);
      if (brightIcon == null) {
        break missingId;
      }

      id = R.id.brightProgress;
      LinearProgressIndicator brightProgress = (LinearProgressIndicator) AppUtils.findChildById(rootView,
          R.id.brightProgress);
      if (brightProgress == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout centerPanel = (LinearLayout) AppUtils.findChildById(rootView, R.id.center);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout errorPanel = (LinearLayout) AppUtils.findChildById(rootView, R.id.error);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView durationText = (TextView) AppUtils.findChildById(rootView, R.id.exo_duration);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView positionText = (TextView) AppUtils.findChildById(rootView, R.id.exo_position);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout infoPanel = (RelativeLayout) AppUtils.findChildById(rootView, R.id.info);
      if (infoPanel == null) {
        break missingId;
      }

      // The root is cast only after the first nine lookups succeed; a root that is not a
      // FrameLayout then fails with ClassCastException, not with the missing-view message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.preview;
      ImageView previewImage = (ImageView) AppUtils.findChildById(rootView, R.id.preview);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progressPanel = (LinearLayout) AppUtils.findChildById(rootView, R.id.progress);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.resolution_badge;
      ImageView resolutionBadge = (ImageView) AppUtils.findChildById(rootView, R.id.resolution_badge);
      if (resolutionBadge == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = (TextView) AppUtils.findChildById(rootView, R.id.size);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.speed;
      ImageView speedIcon = (ImageView) AppUtils.findChildById(rootView, R.id.speed);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView speedText = (TextView) AppUtils.findChildById(rootView, R.id.text);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) AppUtils.findChildById(rootView, R.id.title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.traffic;
      TextView trafficText = (TextView) AppUtils.findChildById(rootView, R.id.traffic);
      if (trafficText == null) {
        break missingId;
      }

      id = R.id.volume;
      LinearLayout volumePanel = (LinearLayout) AppUtils.findChildById(rootView, R.id.volume);
      if (volumePanel == null) {
        break missingId;
      }

      id = R.id.volumeIcon;
      ImageView volumeIcon = (ImageView) AppUtils.findChildById(rootView, R.id.volumeIcon);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volumeProgress;
      LinearProgressIndicator volumeProgress = (LinearProgressIndicator) AppUtils.findChildById(rootView,
          R.id.volumeProgress);
      if (volumeProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the two LinearProgressIndicators, would compile and bind the wrong views to those fields.
      return new GestureOverlayBinding(rootLayout, actionIcon, brightPanel, brightIcon,
          brightProgress, centerPanel, errorPanel, durationText, positionText, infoPanel,
          rootLayout, previewImage, progressPanel, resolutionBadge, sizeText, speedIcon, speedText,
          titleText, trafficText, volumePanel, volumeIcon, volumeProgress);
    }
    // Resources.getResourceName turns the stored id into a readable package:type/entry name, which
    // is appended to the message before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
