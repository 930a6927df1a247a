/* Stand-in for com.infideap.drawerbehavior's 3D drawer setting (Advance3DDrawerLayout.Setting, not served). */
package com.infideap.drawerbehavior;

public class DrawerSetting extends Drawer3DSetting {
    public float rotationDegrees;
}
