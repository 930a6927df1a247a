/* Stand-in for com.infideap.drawerbehavior.Advance3DDrawerLayout (not served): a plain DrawerLayout that keeps the per-side 3D settings. */
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

/**
 * Settings are only stored; the library also transforms the content while the drawer slides.
 */
public class Advance3DDrawerLayout extends DrawerLayout {
    /** Settings per absolute drawer side. */
    public final HashMap<Integer, Drawer3DSetting> settings = new HashMap<>();
    private float contrastThreshold;

    public Advance3DDrawerLayout(Context context) {
        super(context);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The absolute side (LEFT or RIGHT) of a gravity such as START. */
    public int getDrawerViewAbsoluteGravity(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public HashMap<Integer, Drawer3DSetting> getSettings() {
        return settings;
    }

    public DrawerSetting createSetting() {
        return new DrawerSetting();
    }

    public void setContrastThreshold(float contrastThreshold) {
        this.contrastThreshold = contrastThreshold;
    }
}
