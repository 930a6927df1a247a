/*
 * Stores the permission screen's root and its two cards as handed in by the caller, with no view
 * lookup and no null checks.
 */
package permissionui;

import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

/** View holder of PermissionActivity's layout. */
public final class PermissionActivityBinding {
    public final RelativeLayout root;
    public final CardView firstCard;
    public final CardView secondCard;

    public PermissionActivityBinding(RelativeLayout root, CardView firstCard, CardView secondCard) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
