/*
 * Robolectric creates ApplicationClass before the test body runs, so the ad start-up in its
 * onCreate has already happened. The test reads the state K0_2.b() holds after that start-up. It
 * then calls onCreate a second time and checks that the same SettingManager and init listener are
 * still in place, so a repeat start does not rebuild them.
 */
package com.valreria.reader.zip.unzip.FileManager.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import j1.K0_2;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {

    @Test
    public void adsStartUpRunsOncePerProcess() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // The instance is fetched after application creation, so it reflects what onCreate set up.
        K0_2 manager = K0_2.b();
        // done on the calling thread while the application was created
        assertTrue(manager.d);
        // Right after creation the flags read d set and c clear.
        assertFalse(manager.c);
        K0_2.SettingManager settings = manager.f;
        // Both the init listener and the adapter creator were stored during start-up.
        assertNotNull(settings.initListener);
        assertNotNull(settings.adapterCreator);
        // the request configuration keeps its -1 defaults, so it is not pushed
        assertNull(settings.requestConfiguration);

        // A second onCreate on the same application object simulates a repeated start in one
        // process.
        app.onCreate();
        // assertSame, not assertEquals: the SettingManager object itself must not be replaced.
        assertSame(settings, manager.f);
        assertSame(settings.initListener, manager.f.initListener);
    }
}
