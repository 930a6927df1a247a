package permissionui;

import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

/** View holder of PermissionActivity's layout; the two ints are R8 leftovers and are not used. */
public final class PermissionActivityBinding {
    public final RelativeLayout root;
    public final CardView firstCard;
    public final CardView secondCard;

    public PermissionActivityBinding(RelativeLayout root, CardView firstCard, CardView secondCard, int unused1, int unused2) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
