/*
 * Wraps a root layout and two child views as a ViewBinding whose getRoot result depends on
 * variant: the root is returned as a RelativeLayout for 0 and as a LinearLayout for any other
 * value.
 */
package app.player.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class BindingWrapper implements ViewBinding {
  // 0 when the root is a RelativeLayout, otherwise a LinearLayout
  public final int variant;

  @NonNull public final View firstView;

  @NonNull public final View secondView;

  @NonNull public final ViewGroup rootLayout;

  public BindingWrapper(@NonNull ViewGroup rootLayout, @NonNull View firstView,
      @NonNull View secondView, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast must match the variant; a root of another class makes getRoot throw
    // ClassCastException rather than return.
    switch (variant) {
      case 0:
      return (RelativeLayout) rootLayout;

      case 1:
      return getLinearLayout();

      default:
      return getLinearLayout();
    }
  }

  public LinearLayout getLinearLayout() {
    switch (variant) {
      case 1:
      return (LinearLayout) rootLayout;

      default:
      return (LinearLayout) rootLayout;
    }
  }
}
