/*
 * Holds the views of a player screen in one of two shapes, chosen by which constructor runs. The
 * first constructor builds variant 1 from a RelativeLayout root and stores each argument in the
 * field of matching name; the second builds variant 0 from a ProgressLayout root with the same
 * argument list as PlayerPageBinding plus three extra LinearLayouts, scattering them over the same
 * fields. Fields are declared with broad types, down to Object, so both shapes fit, and getRoot
 * reads variant to pick the root. Callers must check variant before casting any field.
 */
package app.player.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.ixtevex.android.tv.ui.custom.CustomHorizontalGridView;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import androidx.viewbinding.ViewBinding;

public final class PlayerScreenBinding implements ViewBinding {
  // Which layout this binding holds: 0 is rooted at a ProgressLayout, 1 at a RelativeLayout
  public final int variant;

  /**
   * In variant 1 the root; in variant 0 it holds innerProgressLayout, not the root, so use getRoot
   * to get the root in either case.
   */
  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final TextView labelText;

  @NonNull public final LinearLayout leftPanel;

  @NonNull public final LinearLayout centerPanel;

  @NonNull public final LinearLayout rightPanel;

  @NonNull public final LinearLayout bottomPanel;

  @NonNull public final ViewGroup topLeftPanel;

  @NonNull public final ViewGroup topRightPanel;

  @NonNull public final TextView progressText;

  /**
   * A LinearLayout in variant 1 and the parse CustomHorizontalGridView in variant 0, so only
   * ViewGroup methods hold for both.
   */
  @NonNull public final ViewGroup panelView;

  @NonNull public final TextView hintText;

  /**
   * An ImageView in variant 1 but the menu grid in variant 0.
   */
  @NonNull public final View hintIcon;

  @NonNull public final TextView timeText;

  @NonNull public final TextView durationText;

  @NonNull public final View overlayView;

  @NonNull public final TextView speedText;

  @NonNull public final TextView sizeText;

  /**
   * Object because variant 0 stores a PlayerControlBinding here, which is not a View, while
   * variant 1 stores an ImageView.
   */
  @NonNull public final Object dataHolder;

  @NonNull public final TextView titleText;

  @NonNull public final ViewGroup infoGroup;

  /**
   * A LinearLayout in variant 1 and the DanmakuView in variant 0; cast only after checking
   * variant.
   */
  @NonNull public final View clickView;

  /**
   * Holds the PlayerSeekBinding in variant 0 and a LinearLayout in variant 1.
   */
  @NonNull public final Object playerHolder;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView trafficText;

  /**
   * The root in variant 0 and a non-root argument in variant 1, which is why getRoot returns it
   * only for variant 0.
   */
  @NonNull public final ProgressLayout progressLayout;

  @NonNull public final VerticalGridView gridView;

  @NonNull public final TextView networkText;

  @NonNull public final TextView batteryText;

  @NonNull public final ViewGroup leftGroup;

  @NonNull public final ViewGroup rightGroup;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ViewGroup bottomGroup;

  @NonNull public final View thumbView;

  @NonNull public final TextView infoText;

  @NonNull public final View extraView;

  /**
   * Holds the GestureOverlayBinding in variant 0 and a TextView in variant 1.
   */
  @NonNull public final Object extraHolder;

  /**
   * Builds variant 1; every argument goes into the field whose name it shares, and the
   * RelativeLayout root into rootLayout.
   */
  public PlayerScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelText,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout centerPanel,
      @NonNull LinearLayout rightPanel, @NonNull LinearLayout bottomPanel,
      @NonNull LinearLayout topLeftPanel, @NonNull LinearLayout topRightPanel,
      @NonNull TextView progressText, @NonNull LinearLayout panelView, @NonNull TextView hintText,
      @NonNull ImageView hintIcon, @NonNull TextView timeText, @NonNull TextView durationText,
      @NonNull ImageView overlayView, @NonNull TextView speedText, @NonNull TextView sizeText,
      @NonNull ImageView dataHolder, @NonNull TextView titleText, @NonNull LinearLayout infoGroup,
      @NonNull LinearLayout clickView, @NonNull LinearLayout playerHolder,
      @NonNull TextView subtitleText, @NonNull TextView trafficText,
      @NonNull ProgressLayout progressLayout, @NonNull VerticalGridView gridView,
      @NonNull TextView networkText, @NonNull TextView batteryText,
      @NonNull LinearLayout leftGroup, @NonNull RelativeLayout rightGroup,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout bottomGroup,
      @NonNull ImageView thumbView, @NonNull TextView infoText, @NonNull TextView extraView,
      @NonNull TextView extraHolder) {
    this.variant = 1;
    this.rootLayout = rootView;
    this.labelText = labelText;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.topLeftPanel = topLeftPanel;
    this.topRightPanel = topRightPanel;
    this.progressText = progressText;
    this.panelView = panelView;
    this.hintText = hintText;
    this.hintIcon = hintIcon;
    this.timeText = timeText;
    this.durationText = durationText;
    this.overlayView = overlayView;
    this.speedText = speedText;
    this.sizeText = sizeText;
    this.dataHolder = dataHolder;
    this.titleText = titleText;
    this.infoGroup = infoGroup;
    this.clickView = clickView;
    this.playerHolder = playerHolder;
    this.subtitleText = subtitleText;
    this.trafficText = trafficText;
    this.progressLayout = progressLayout;
    this.gridView = gridView;
    this.networkText = networkText;
    this.batteryText = batteryText;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.frameLayout = frameLayout;
    this.bottomGroup = bottomGroup;
    this.thumbView = thumbView;
    this.infoText = infoText;
    this.extraView = extraView;
    this.extraHolder = extraHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 returns progressLayout, the ProgressLayout root; any other value returns
    // rootLayout, so an unknown variant is treated like 1.
    switch (variant) {
      case 0:
        return progressLayout;
      default:
        return rootLayout;
    }
  }

  /**
   * Builds variant 0. Argument names do not match field names, e.g. netText goes to titleText,
   * batteryLabel to subtitleText, danmakuView to clickView and videoView to leftGroup, so read
   * variant-0 fields by this mapping rather than by name.
   */
  public PlayerScreenBinding(@NonNull ProgressLayout rootView, @NonNull TextView titleLabel,
      @NonNull TextView subtitleLabel, @NonNull CustomHorizontalGridView mainGrid,
      @NonNull TextView timeLabel, @NonNull TextView durationLabel,
      @NonNull PlayerControlBinding controlsHolder, @NonNull FrameLayout overlayLayout,
      @NonNull DanmakuView danmakuView, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull PlayerSeekBinding seekHolder, @NonNull CustomHorizontalGridView speedGrid,
      @NonNull VerticalGridView listGrid, @NonNull CustomHorizontalGridView parseGrid,
      @NonNull TextView sizeLabel, @NonNull IjkVideoView videoView, @NonNull TextView netText,
      @NonNull TextView batteryLabel, @NonNull CustomHorizontalGridView menuGrid,
      @NonNull ProgressLayout innerProgressLayout, @NonNull CustomHorizontalGridView infoGrid,
      @NonNull HorizontalGridView gridView2, @NonNull TextView headerText,
      @NonNull LinearLayout infoPanel, @NonNull LinearLayout infoPanel2,
      @NonNull LinearLayout infoPanel3, @NonNull NestedScrollView scrollView,
      @NonNull TextView footerText, @NonNull PlayerView playerView,
      @NonNull PlayerView playerView2, @NonNull TextView stateText,
      @NonNull FrameLayout framePanel, @NonNull LinearLayout infoPanel4,
      @NonNull GestureOverlayBinding gestureBinding, @NonNull TextView endText) {
    this.variant = 0;
    this.progressLayout = rootView;
    this.labelText = titleLabel;
    this.progressText = subtitleLabel;
    this.topLeftPanel = mainGrid;
    this.hintText = timeLabel;
    this.timeText = durationLabel;
    this.dataHolder = controlsHolder;
    this.frameLayout = overlayLayout;
    this.clickView = danmakuView;
    this.durationText = leftText;
    this.speedText = rightText;
    this.playerHolder = seekHolder;
    this.topRightPanel = speedGrid;
    this.gridView = listGrid;
    this.panelView = parseGrid;
    this.sizeText = sizeLabel;
    this.leftGroup = videoView;
    this.titleText = netText;
    this.subtitleText = batteryLabel;
    this.hintIcon = menuGrid;
    // Stores the inner ProgressLayout in the RelativeLayout-typed rootLayout field, which requires
    // ProgressLayout to extend RelativeLayout; getRoot does not return it for this variant.
    this.rootLayout = innerProgressLayout;
    this.overlayView = infoGrid;
    this.rightGroup = gridView2;
    this.trafficText = headerText;
    this.leftPanel = infoPanel;
    this.centerPanel = infoPanel2;
    this.rightPanel = infoPanel3;
    this.bottomGroup = scrollView;
    this.networkText = footerText;
    this.thumbView = playerView;
    this.extraView = playerView2;
    this.batteryText = stateText;
    this.infoGroup = framePanel;
    this.bottomPanel = infoPanel4;
    this.extraHolder = gestureBinding;
    this.infoText = endText;
  }
}
