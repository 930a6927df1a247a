/*
 * Tests for the privacy-policy screen, whose state is one boolean, accept, in the private policy
 * preferences. Tapping accept with the checkbox clear shows a prompt and stays. With the box
 * ticked, it stores true, opens SplashActivity and finishes. A stored true skips the layout and
 * goes straight to the splash. Cancel finishes and exits the process with status 0 without storing
 * anything.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.valreria.reader.zip.unzip.FileManager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void firstStartAcceptsOnlyWithTheBoxTicked() {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        View root = activity.getWindow().getDecorView();

        activity.findViewById(R.id.accept).performClick();
        // The prompt is posted, so the main looper is drained before the view tree is searched for
        // its text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CompressActivityTest.shows(root, "Please Select CheckBox First"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.accept).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The default is false, so this reads true only if the accept tap wrote the flag.
        assertTrue(activity.getSharedPreferences("policy", Context.MODE_PRIVATE).getBoolean("accept", false));
    }

    @Test
    public void laterStartGoesStraightToSplash() {
        // commit() writes synchronously, so the flag is in place before onCreate reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("policy", Context.MODE_PRIVATE)
                .edit().putBoolean("accept", true).commit();
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A null accept button shows the policy layout was never set.
        assertNull(activity.findViewById(R.id.accept));
    }

    @Test
    @SuppressWarnings("removal")
    public void cancelEndsTheApp() {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // The previous manager is kept so it can be put back in finally.
        SecurityManager previous = System.getSecurityManager();
        // The manager allows every permission check but turns System.exit into a SecurityException
        // carrying the status. The test JVM keeps running, and the exit code can be asserted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.findViewById(R.id.cancel).performClick();
            // This is reached only if the click returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException e) {
            // The message built in checkExit proves the exit status was 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests never run with exit blocked.
            System.setSecurityManager(previous);
        }
        // The activity is finishing even though exit threw, so finish() was called before
        // System.exit.
        assertTrue(activity.isFinishing());
        // Cancel leaves the flag at its default, so the policy is shown again next start.
        assertFalse(activity.getSharedPreferences("policy", Context.MODE_PRIVATE).getBoolean("accept", false));
    }
}
