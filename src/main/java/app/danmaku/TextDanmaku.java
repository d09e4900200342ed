/*
 * Defines a text-only BaseDanmaku. The constructor stores the text through Helpers.setDanmakuText.
 * The geometry and state overrides return fixed values: null bounds; zero for left, top, right,
 * bottom and type; and false for isShown. layout does nothing.
 */
package app.danmaku;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;
import app.util.Helpers;

public final class TextDanmaku extends BaseDanmaku {
   public TextDanmaku(CharSequence text) {
      Helpers.setDanmakuText(this, text);
   }

   @Override
   public final float[] getBoundsAt(IDisplayer cursor, long timeMs) {
      return null;
   }

   @Override
   public final float getLeft() {
      return 0.0F;
   }

   @Override
   public final float getTop() {
      return 0.0F;
   }

   @Override
   public final int getType() {
      return 0;
   }

   @Override
   public final float getRight() {
      return 0.0F;
   }

   @Override
   public final float getBottom() {
      return 0.0F;
   }

   @Override
   public final boolean isShown() {
      return false;
   }

   @Override
   public final void layout(IDisplayer cursor, float stage) {
   }
}
