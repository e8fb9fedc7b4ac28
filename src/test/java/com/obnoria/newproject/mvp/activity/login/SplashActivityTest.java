/*
 * Checks where the splash screen leads: to login with no token, or to the main screen when a token
 * is stored in MMKV. openedAfterSplash times the splash from build to finish and asserts that at
 * least 2000 ms passed. It then returns the class name of the activity the splash started.
 */
package com.obnoria.newproject.mvp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obnoria.newproject.TestSupport;
import com.obnoria.newproject.cache.MMKVManager;
import com.obnoria.newproject.mvp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The launch: the splash waits 2 s, then opens login, or the main screen when a token is stored. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), openedAfterSplash());
    }

    @Test
    public void withTokenOpensMain() {
        // Stores a token before the splash starts, so the splash's check finds one.
        MMKVManager.encode("token", "stored-token");
        assertEquals(MainActivity.class.getName(), openedAfterSplash());
    }

    private String openedAfterSplash() {
        // Wall clock time, since the wait runs on a separate thread and not on the main looper.
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The timer thread starts the next screen, then finishes the splash
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        // Only a lower bound is checked. waitFor's polling makes the measured time longer than the
        // splash's own wait.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
