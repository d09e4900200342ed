/*
 * Binds the player control layout to typed fields and can also hold a second, differently shaped
 * layout in the same fields. The static bind method looks up each control under a LinearLayout
 * root in a fixed order and builds the variant-1 instance, throwing a NullPointerException that
 * names the first missing id. The second constructor builds variant 0 by storing a RelativeLayout
 * root, image and text items and a grid into fields whose names describe the variant-1 controls.
 * The variant field set by the constructor decides what getRoot returns and how callers must read
 * every other field.
 */
package app.player.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.material.imageview.ShapeableImageView;
import app.util.AppUtils;
import com.ixtevex.android.tv.ui.custom.CustomHorizontalGridView;
import com.ixtevex.android.tv.ui.custom.CustomSeekView;
import com.ixtevex.android.tv.ui.custom.CustomUpDownView;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

import vip.qlys.con.R;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlBinding implements ViewBinding {
  // Which layout this binding holds: 0 is rooted at a RelativeLayout, 1 at a LinearLayout
  public final int variant;

  @NonNull public final LinearLayout actionLayout;

  @NonNull public final TextView audioText;

  @NonNull public final TextView danmuText;

  @NonNull public final TextView decodeText;

  /**
   * Holds a CustomUpDownView in variant 1 but the RelativeLayout root in variant 0, which is why
   * getRoot returns this field for variant 0.
   */
  @NonNull public final View endingPanel;

  @NonNull public final TextView episodesText;

  /**
   * Typed ViewGroup so that it can take the LinearLayout of variant 1 and the RelativeLayout of
   * variant 0.
   */
  @NonNull public final ViewGroup endTimeLayout;

  @NonNull public final TextView loopText;

  @NonNull public final TextView netspeedText;

  @NonNull public final TextView nextText;

  @NonNull public final View openingPanel;

  @NonNull public final ViewGroup parseGrid;

  @NonNull public final View playerText;

  @NonNull public final View prevText;

  @NonNull public final View resetText;

  /**
   * Declared as View because variant 0 stores a ProgressLayout here instead of a TextView; cast
   * only after checking variant.
   */
  @NonNull public final View scaleText;

  /**
   * A CustomSeekView in variant 1 and a VerticalGridView in variant 0, hence the shared ViewGroup
   * type.
   */
  @NonNull public final ViewGroup seekBar;

  @NonNull public final View speedPanel;

  @NonNull public final View textPanel;

  @NonNull public final View timeText;

  @NonNull public final View videoText;

  @NonNull public final View vodEndTimeText;

  /**
   * The root in variant 1, but in variant 0 only the third constructor argument, not the root that
   * getRoot returns.
   */
  @NonNull public final LinearLayout rootLayout;

  /**
   * Builds variant 1, where each field holds the view its name describes and rootLayout is the
   * root; bind is the caller that fills it from a layout.
   */
  public PlayerControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull TextView audioText, @NonNull TextView danmuText, @NonNull TextView decodeText,
      @NonNull CustomUpDownView endingPanel, @NonNull TextView episodesText,
      @NonNull LinearLayout endTimeLayout, @NonNull TextView loopText,
      @NonNull TextView netspeedText, @NonNull TextView nextText,
      @NonNull CustomUpDownView openingPanel, @NonNull CustomHorizontalGridView parseGrid,
      @NonNull TextView playerText, @NonNull TextView prevText, @NonNull TextView resetText,
      @NonNull TextView scaleText, @NonNull CustomSeekView seekBar,
      @NonNull CustomUpDownView speedPanel, @NonNull CustomUpDownView textPanel,
      @NonNull TextView timeText, @NonNull TextView videoText, @NonNull TextView vodEndTimeText) {
    this.variant = 1;
    this.rootLayout = rootView;
    this.actionLayout = actionLayout;
    this.audioText = audioText;
    this.danmuText = danmuText;
    this.decodeText = decodeText;
    this.endingPanel = endingPanel;
    this.episodesText = episodesText;
    this.endTimeLayout = endTimeLayout;
    this.loopText = loopText;
    this.netspeedText = netspeedText;
    this.nextText = nextText;
    this.openingPanel = openingPanel;
    this.parseGrid = parseGrid;
    this.playerText = playerText;
    this.prevText = prevText;
    this.resetText = resetText;
    this.scaleText = scaleText;
    this.seekBar = seekBar;
    this.speedPanel = speedPanel;
    this.textPanel = textPanel;
    this.timeText = timeText;
    this.videoText = videoText;
    this.vodEndTimeText = vodEndTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 keeps its root in endingPanel and casts it back to RelativeLayout; any other
    // variant returns rootLayout, so an unknown variant value falls through to the LinearLayout
    // root.
    switch (variant) {
      case 0:
        return (RelativeLayout) endingPanel;
      default:
        return rootLayout;
    }
  }

  /**
   * Builds variant 0. Arguments are spread across fields without regard to their names, for
   * example the ShapeableImageView and TextView pairs land in speedPanel and episodesText,
   * textPanel and loopText, timeText and netspeedText, videoText and nextText, so code reading a
   * variant-0 instance must go by this mapping, not by field names or types.
   */
  public PlayerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull ProgressLayout progressLayout,
      @NonNull LinearLayout linearLayout2, @NonNull VerticalGridView verticalGridView,
      @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
      @NonNull RelativeLayout itemLayout3, @NonNull RelativeLayout itemLayout4,
      @NonNull TextView textView2, @NonNull RelativeLayout itemLayout5,
      @NonNull TextView textView3, @NonNull ShapeableImageView image1,
      @NonNull TextView imageText1, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView image2, @NonNull TextView imageText2,
      @NonNull ShapeableImageView image3, @NonNull TextView imageText3,
      @NonNull ShapeableImageView image4, @NonNull TextView imageText4) {
    this.variant = 0;
    // The root goes into endingPanel, not rootLayout; getRoot depends on this.
    this.endingPanel = rootView;
    this.endTimeLayout = relativeLayout;
    this.rootLayout = linearLayout;
    this.audioText = textView;
    this.scaleText = progressLayout;
    this.actionLayout = linearLayout2;
    this.seekBar = verticalGridView;
    this.openingPanel = itemLayout1;
    this.parseGrid = itemLayout2;
    this.playerText = itemLayout3;
    this.prevText = itemLayout4;
    this.danmuText = textView2;
    this.resetText = itemLayout5;
    this.decodeText = textView3;
    this.speedPanel = image1;
    this.episodesText = imageText1;
    this.vodEndTimeText = frameLayout;
    this.textPanel = image2;
    this.loopText = imageText2;
    this.timeText = image3;
    this.netspeedText = imageText3;
    this.videoText = image4;
    this.nextText = imageText4;
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view for the
    // exception message.
    int id;
    // Every null check breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) AppUtils.findChildById(rootView, R.id.actionLayout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.audio;
      TextView audioText = (TextView) AppUtils.findChildById(rootView, R.id.audio);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.danmu;
      TextView danmuText = (TextView) AppUtils.findChildById(rootView, R.id.danmu);
      if (danmuText == null) {
        break missingId;
      }

      id = R.id.decode;
      TextView decodeText = (TextView) AppUtils.findChildById(rootView, R.id.decode);
      if (decodeText == null) {
        break missingId;
      }

      id = R.id.ending;
      // Lookups are cast at once, so a child of the wrong class throws ClassCastException rather
      // than the missing-view error.
      CustomUpDownView endingPanel = (CustomUpDownView) AppUtils.findChildById(rootView, R.id.ending);
      if (endingPanel == null) {
        break missingId;
      }

      id = R.id.episodes;
      TextView episodesText = (TextView) AppUtils.findChildById(rootView, R.id.episodes);
      if (episodesText == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout endTimeLayout = (LinearLayout) AppUtils.findChildById(rootView, R.id.ll_end_time);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.loop;
      TextView loopText = (TextView) AppUtils.findChildById(rootView, R.id.loop);
      if (loopText == null) {
        break missingId;
      }

      id = R.id.netspeed;
      TextView netspeedText = (TextView) AppUtils.findChildById(rootView, R.id.netspeed);
      if (netspeedText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextText = (TextView) AppUtils.findChildById(rootView, R.id.next);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.opening;
      CustomUpDownView openingPanel = (CustomUpDownView) AppUtils.findChildById(rootView, R.id.opening);
      if (openingPanel == null) {
        break missingId;
      }

      id = R.id.parse;
      CustomHorizontalGridView parseGrid = (CustomHorizontalGridView) AppUtils.findChildById(rootView, R.id.parse);
      if (parseGrid == null) {
        break missingId;
      }

      id = R.id.player;
      TextView playerText = (TextView) AppUtils.findChildById(rootView, R.id.player);
      if (playerText == null) {
        break missingId;
      }

      id = R.id.prev;
      TextView prevText = (TextView) AppUtils.findChildById(rootView, R.id.prev);
      if (prevText == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView resetText = (TextView) AppUtils.findChildById(rootView, R.id.reset);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scaleText = (TextView) AppUtils.findChildById(rootView, R.id.scale);
      if (scaleText == null) {
        break missingId;
      }

      id = R.id.seek;
      CustomSeekView seekBar = (CustomSeekView) AppUtils.findChildById(rootView, R.id.seek);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed;
      // R.id.speed and R.id.text are read here as CustomUpDownView, while GestureOverlayBinding
      // reads the same ids as ImageView and TextView; each cast only holds for the layout the
      // given root came from.
      CustomUpDownView speedPanel = (CustomUpDownView) AppUtils.findChildById(rootView, R.id.speed);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.text;
      CustomUpDownView textPanel = (CustomUpDownView) AppUtils.findChildById(rootView, R.id.text);
      if (textPanel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = (TextView) AppUtils.findChildById(rootView, R.id.time);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.video;
      TextView videoText = (TextView) AppUtils.findChildById(rootView, R.id.video);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.vod_end_time;
      TextView vodEndTimeText = (TextView) AppUtils.findChildById(rootView, R.id.vod_end_time);
      if (vodEndTimeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups succeed; a root of
      // another class throws ClassCastException here. The result is always variant 1.
      return new PlayerControlBinding((LinearLayout) rootView, actionLayout, audioText, danmuText,
          decodeText, endingPanel, episodesText, endTimeLayout, loopText, netspeedText, nextText,
          openingPanel, parseGrid, playerText, prevText, resetText, scaleText, seekBar, speedPanel,
          textPanel, timeText, videoText, vodEndTimeText);
    }
    // The order of the lookups above fixes which id is named when several are missing, e.g. with
    // both seek and time absent the message names seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
