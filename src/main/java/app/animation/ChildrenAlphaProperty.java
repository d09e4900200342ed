/*
 * Animatable Float property that fades each current direct child of a ViewGroup to one shared
 * alpha, keeping that alpha in a view tag so get can report it later. The group's own alpha and
 * the children's visibility are not touched.
 */
package app.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import vip.qlys.con.R;

/** Useful Property for fading children out without affecting children visibility. */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

  public ChildrenAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @Override
  public Float get(ViewGroup group) {
    Float alpha = (Float) group.getTag(R.id.mtrl_internal_children_alpha_tag);
    // Before any set, no tag exists, so the property reads as fully opaque 1.
    return alpha != null ? alpha : 1f;
  }

  @Override
  public void set(ViewGroup group, Float childrenAlpha) {
    float alpha = childrenAlpha;
    group.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    // Only children present at this moment are changed; a child added afterwards keeps its own
    // alpha.
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      child.setAlpha(alpha);
    }
  }
}
