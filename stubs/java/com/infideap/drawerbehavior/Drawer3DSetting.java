/* Stand-in for com.infideap.drawerbehavior's per-side drawer setting (AdvanceDrawerLayout.Setting, not served). */
package com.infideap.drawerbehavior;

public class Drawer3DSetting {
    public int scrimColor;
    /** The drawer's elevation. */
    public float elevation;
    /** The content card's elevation (the library's name is elevation; this is not a scale). */
    public float scalePercent;
    public float radius;
}
