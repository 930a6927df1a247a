/*
 * One test that builds SplashActivity and checks its layout: a RelativeLayout at the root of the
 * content view that holds imageView2. It then runs the queued main-looper work and checks the
 * consent result and the move to PermissionActivity. Nothing past the layout is asserted before
 * the idle, because the consent update and navigation only complete once posted work runs.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valreria.reader.zip.unzip.FileManager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void consentUpdateLoadsNoAdAndOpensPermissionScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root of the inflated layout.
        assertTrue(content.getChildAt(0) instanceof RelativeLayout);
        assertNotNull(activity.findViewById(R.id.imageView2));

        shadowOf(Looper.getMainLooper()).idle();
        // consentInformation is read straight off the activity to see that an update was requested
        // and that ads may be requested.
        assertTrue(activity.consentInformation.requested);
        assertTrue(activity.consentInformation.canRequestAds());
        // Once consent is settled, the splash moves on to the permission screen and finishes.
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the stand-in reports no fill, so no interstitial is kept
        assertNull(SplashActivity.interstitialAd);
    }
}
