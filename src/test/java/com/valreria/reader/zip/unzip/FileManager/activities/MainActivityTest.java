/*
 * Starts MainActivity under Robolectric and checks four areas. The storage figures come from a
 * registered StatFs for the data partition. Each category card must start FilePickerActivity with
 * its label as "type". The toolbar toggle and back key must drive the 3D drawer, and the exit
 * dialog's two buttons must finish the activity or open the store listing. settle advances drawer
 * slides frame by frame between these steps.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.infideap.drawerbehavior.DrawerSetting;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so computeScroll is called here. */
    public static void settle(View drawer) {
        // 60 frames of 16 ms each give about 960 ms of looper time, which is enough for a full
        // drawer slide; each computeScroll moves the drawer one step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * Follows the last child down the tree until it reaches a TextView; a last child that is
     * neither a group nor a TextView makes the cast fail.
     */
    private static String label(View card) {
        View child = card;
        while (!(child instanceof TextView)) {
            ViewGroup group = (ViewGroup) child;
            child = group.getChildAt(group.getChildCount() - 1);
        }
        return ((TextView) child).getText().toString();
    }

    @Test
    public void showsStorageFiguresOfTheDataPartition() {
        // 4096-byte blocks: 16777216 blocks are 64 GB, 614400 blocks 2.34375 GB
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 614400, 614400);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 16777216 blocks times 4096 bytes is 68719476736 bytes, which is 64 units of 2^30, so GB
        // here means 2^30 bytes.
        assertEquals("Total 64 GB", ((TextView) activity.findViewById(R.id.totalText)).getText().toString());
        // 614400 blocks are 2.34375 units of 2^30, shown with two decimals as 2.34.
        assertEquals("Available 2.34 GB  /", ((TextView) activity.findViewById(R.id.availableText)).getText().toString());
    }

    @Test
    public void eachCardOpensThePickerForItsCategory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] cards = {R.id.EbookView, R.id.APKView, R.id.downloadView, R.id.imageView, R.id.musicView,
                R.id.videoView, R.id.recentView, R.id.DocsView, R.id.internalStorage};
        String[] categories = {"All Files", "Archives", "Extracted Files", "Images", "Audios", "Videos",
                "Favourites", "Documents", "Internal Storage"};
        // Cards and labels are paired by index; each click must start the picker with exactly that
        // label as its "type".
        for (int i = 0; i < cards.length; i++) {
            View card = activity.findViewById(cards[i]);
            assertEquals(categories[i], label(card));
            card.performClick();
            Intent picker = shadowOf(activity).getNextStartedActivity();
            assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(categories[i], picker.getStringExtra("type"));
        }
        // The cards open the picker while SplashActivity.interstitialAd is still null.
        assertNull(SplashActivity.interstitialAd);
    }

    @Test
    public void toolbarToggleOpensAndClosesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription());
        assertEquals(Color.WHITE, ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getColor());
        // The drawer's settings are keyed by gravity, and the start drawer is keyed by
        // Gravity.LEFT.
        DrawerSetting start = (DrawerSetting) ((Advance3DDrawerLayout) drawer).getSettings().get(Gravity.LEFT);
        // Five fields are joined into one string so that a single assertion checks rotation, scrim
        // colour, elevations and corner radius together.
        assertEquals("8.0 0 0.0 20.0 20.0", start.rotationDegrees + " " + start.scrimColor + " " + start.elevation
                + " " + start.viewElevation + " " + start.radius);

        // The navigation button is taken as the toolbar's last child.
        View toggle = toolbar.getChildAt(toolbar.getChildCount() - 1);
        assertTrue(toggle instanceof ImageButton);
        toggle.performClick();
        // Without settle the drawer would stay mid-slide and isDrawerOpen would not yet report it
        // open.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());

        toggle.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // The drawer opens without animation, so the first back press only has to close it.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, back closes it and shows no exit dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog, and Yes finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yesBTN).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogNoOpensTheStoreListingOrItsWebPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noBTN).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Robolectric by default records any started intent, so the market link is taken as
        // opened.
        assertEquals("market://details?id=com.valreria.reader.zip.unzip.FileManager",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // no store app: only a browser handles the link
        String web = "https://play.google.com/store/apps/details?id=com.valreria.reader.zip.unzip.FileManager";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here Robolectric throws ActivityNotFoundException for intents that nothing handles,
        // so the market link fails and only the registered browser can take the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onBackPressed();
        // This is the new dialog from the back press above; No must now fall back to the web page.
        ShadowDialog.getLatestDialog().findViewById(R.id.noBTN).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
