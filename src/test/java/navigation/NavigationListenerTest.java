/*
 * Robolectric test that starts MainActivity, opens its navigation drawer and triggers each of five
 * menu items through the menu. After each item it settles the drawer, checks that the drawer has
 * closed, and records the next activity Intent the shadow captured. It then checks each Intent.
 * Feedback and share wrap their real Intent in EXTRA_INTENT: a Gmail send with a fixed subject,
 * and a plain-text share that ends with the store link. More apps, privacy policy and rate us open
 * fixed URIs.
 */
package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class NavigationListenerTest {

    @Test
    public void eachDrawerItemStartsItsIntentAndClosesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        NavigationView navigation = activity.findViewById(R.id.navigationView);
        // The order fixes the index each Intent is stored at, which the checks below rely on: 0 is
        // feedback and 4 is share.
        int[] items = {R.id.feedback, R.id.more_apps, R.id.privacy_policy, R.id.rate_us, R.id.share};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // Reopened without animation on every pass, because the previous item is expected to
            // have closed it.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(navigation.getMenu().performIdentifierAction(items[i], 0));
            // The close may be animated; settling first lets isDrawerOpen report the finished
            // state.
            MainActivityTest.settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // getNextStartedActivity consumes the recorded Intent, so each pass reads only the one
            // its own item started; a missing start leaves null and fails below.
            started[i] = shadowOf(activity).getNextStartedActivity();
        }

        // Only the wrapped Intent in EXTRA_INTENT carries the mail action, subject and package, so
        // the outer one is unwrapped first.
        Intent mail = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Feedback Zip File Manager", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps", started[1].getDataString());
        assertEquals("https://privacy.example/privacy-policy.html", started[2].getDataString());
        assertEquals("market://details?id=com.valreria.reader.zip.unzip.FileManager", started[3].getDataString());
        Intent share = started[4].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Let me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=com.valreria.reader.zip.unzip.FileManager"));
    }
}
