// Stand-in for DrawableToolbox (com.github.duanhong169:drawabletoolbox, not served): builds a
// rounded rectangle of one solid colour. Only the members the app calls.
package top.defaults.drawabletoolbox;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int cornerRadius;
    private int solidColor = Color.TRANSPARENT;

    /** Corner radius in px. */
    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(solidColor);
        return drawable;
    }
}
