// Stand-in for DrawableToolbox's layer builder (not served). The app only calls build(), so the
// result is a LayerDrawable with no layers.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class LayerDrawableBuilder {
    public Drawable build() {
        return new LayerDrawable(new Drawable[0]);
    }
}
