/*
 * Checks that the package's launch intent points at PrivacyPolicy, starts that activity through
 * Robolectric with the same intent, and asserts that its accept control is visible. It then draws
 * the window's decor view into a PNG under target/screenshots. The qualifiers fix a 360x640dp
 * xhdpi screen, and native graphics mode makes the drawing produce real pixels, so the image has a
 * definite size and content.
 */
package com.valreria.reader.zip.unzip.FileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.activities.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: the launcher activity of the manifest, as the host starts it, and a screenshot of what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    @Test
    public void launcherShowsThePolicyScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the intent for the manifest's launcher activity; if
        // there is none it returns null, and the next line then fails with a NullPointerException
        // rather than an assertion message.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(PrivacyPolicy.class.getName(), launch.getComponent().getClassName());
        // Building with the launch intent itself, not a bare one, starts the activity the way the
        // host starts it; setup() runs create, start and resume.
        Activity activity = Robolectric.buildActivity(PrivacyPolicy.class, launch).setup().get();
        View decor = activity.getWindow().getDecorView();
        assertTrue(decor.findViewById(R.id.accept).isShown());

        // The bitmap takes the decor view's laid-out width and height, so what is saved is the
        // size the window really has on the configured screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots relative to the working directory when it is missing;
        // its result is ignored, so a folder left from an earlier run does no harm.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
