/* Stand-in for com.infideap.drawerbehavior's per-side drawer setting (AdvanceDrawerLayout.Setting, not served). */
package com.infideap.drawerbehavior;

public class Drawer3DSetting {
    public int scrimColor;
    /** The drawer's elevation. */
    public float elevation;
    /** The content card's elevation. */
    public float viewElevation;
    public float radius;
}
