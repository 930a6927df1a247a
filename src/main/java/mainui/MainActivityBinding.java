package mainui;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.valreria.reader.zip.unzip.FileManager.databinding.ContentMainBinding;

/** View holder of MainActivity's layout: the drawer (root and drawerLayout are the same view), its content and menu. */
public final class MainActivityBinding {
    public final Advance3DDrawerLayout root;
    public final ContentMainBinding contentMain;
    public final Advance3DDrawerLayout drawerLayout;
    public final NavigationView navigationView;

    /**
     * The caller passes the same drawer view as root and drawerLayout; NavigationListener closes
     * the drawer through drawerLayout.
     */
    public MainActivityBinding(Advance3DDrawerLayout root, ContentMainBinding contentMain, Advance3DDrawerLayout drawerLayout,
            NavigationView navigationView) {
        this.root = root;
        this.contentMain = contentMain;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
