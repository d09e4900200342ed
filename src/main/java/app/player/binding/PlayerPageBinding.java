/*
 * Holds references to every view of the player page under a ProgressLayout root, together with
 * three nested bindings for the controls, the seek area and the gesture overlay. It has no bind
 * method; the constructor only stores what it is given, and getRoot returns the root. Views inside
 * the nested bindings are reached through those binding objects rather than through fields of this
 * class.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class PlayerPageBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the first constructor argument, while progressLayout is set
   * from a separate argument of the same type.
   */
  @NonNull public final ProgressLayout rootLayout;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final CustomHorizontalGridView gridView;

  @NonNull public final TextView timeText;

  @NonNull public final TextView durationText;

  /**
   * A PlayerControlBinding, not a view; its variant field tells how its own fields are to be read.
   */
  @NonNull public final PlayerControlBinding controlsHolder;

  @NonNull public final FrameLayout overlayLayout;

  @NonNull public final DanmakuView danmakuView;

  @NonNull public final TextView leftText;

  @NonNull public final TextView rightText;

  /**
   * Nested binding, not a view; seek views are reached through it.
   */
  @NonNull public final PlayerSeekBinding seekHolder;

  @NonNull public final CustomHorizontalGridView speedGrid;

  @NonNull public final VerticalGridView listGrid;

  @NonNull public final CustomHorizontalGridView parseGrid;

  @NonNull public final TextView sizeText;

  @NonNull public final IjkVideoView videoView;

  @NonNull public final TextView netText;

  @NonNull public final TextView batteryText;

  @NonNull public final CustomHorizontalGridView menuGrid;

  /**
   * Separate from rootLayout even though both are ProgressLayout; getRoot never returns this one.
   */
  @NonNull public final ProgressLayout progressLayout;

  @NonNull public final CustomHorizontalGridView infoGrid;

  @NonNull public final HorizontalGridView gridView2;

  @NonNull public final TextView headerText;

  @NonNull public final LinearLayout infoPanel;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextView footerText;

  /**
   * Two PlayerView fields of the same type are set from adjacent arguments; their order in the
   * constructor call decides which is which.
   */
  @NonNull public final PlayerView playerView;

  @NonNull public final PlayerView playerView2;

  @NonNull public final TextView stateText;

  @NonNull public final FrameLayout framePanel;

  /**
   * Nested GestureOverlayBinding; its getRoot gives the overlay's FrameLayout.
   */
  @NonNull public final GestureOverlayBinding gestureBinding;

  @NonNull public final TextView endText;

  public PlayerPageBinding(@NonNull ProgressLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CustomHorizontalGridView gridView,
      @NonNull TextView timeText, @NonNull TextView durationText,
      @NonNull PlayerControlBinding controlsHolder, @NonNull FrameLayout overlayLayout,
      @NonNull DanmakuView danmakuView, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull PlayerSeekBinding seekHolder, @NonNull CustomHorizontalGridView speedGrid,
      @NonNull VerticalGridView listGrid, @NonNull CustomHorizontalGridView parseGrid,
      @NonNull TextView sizeText, @NonNull IjkVideoView videoView, @NonNull TextView netText,
      @NonNull TextView batteryText, @NonNull CustomHorizontalGridView menuGrid,
      @NonNull ProgressLayout progressLayout, @NonNull CustomHorizontalGridView infoGrid,
      @NonNull HorizontalGridView gridView2, @NonNull TextView headerText,
      @NonNull LinearLayout infoPanel, @NonNull NestedScrollView scrollView,
      @NonNull TextView footerText, @NonNull PlayerView playerView,
      @NonNull PlayerView playerView2, @NonNull TextView stateText,
      @NonNull FrameLayout framePanel, @NonNull GestureOverlayBinding gestureBinding,
      @NonNull TextView endText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.gridView = gridView;
    this.timeText = timeText;
    this.durationText = durationText;
    this.controlsHolder = controlsHolder;
    this.overlayLayout = overlayLayout;
    this.danmakuView = danmakuView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.seekHolder = seekHolder;
    this.speedGrid = speedGrid;
    this.listGrid = listGrid;
    this.parseGrid = parseGrid;
    this.sizeText = sizeText;
    this.videoView = videoView;
    this.netText = netText;
    this.batteryText = batteryText;
    this.menuGrid = menuGrid;
    this.progressLayout = progressLayout;
    this.infoGrid = infoGrid;
    this.gridView2 = gridView2;
    this.headerText = headerText;
    this.infoPanel = infoPanel;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.playerView = playerView;
    this.playerView2 = playerView2;
    this.stateText = stateText;
    this.framePanel = framePanel;
    this.gestureBinding = gestureBinding;
    this.endText = endText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
