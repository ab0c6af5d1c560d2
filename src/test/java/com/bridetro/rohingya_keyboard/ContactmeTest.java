/*
 * Robolectric tests of the contact screen's toolbar and links, and of how the contactme, mi and
 * huawei screens open another app: directly when it is installed, otherwise through a store.
 * Screens.install adds fake activities to the shadow package manager, so each test decides which
 * apps exist before starting the screens that look for them. In the last test the resolution
 * checks are turned on, so which fallback is used depends on which handlers were installed.
 */
package com.bridetro.rohingya_keyboard;

import static com.bridetro.rohingya_keyboard.Screens.assertView;
import static com.bridetro.rohingya_keyboard.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactmeTest {

    @Test
    public void linksOpenAndUpFinishes() {
        contactme screen = Screens.start(contactme.class);
        // The title is read from the toolbar itself, which the screen makes its action bar.
        Toolbar toolbar = screen.findViewById(R.id.toolbarcm);
        assertEquals("Contact me through...", toolbar.getTitle());
        // Each social button is expected to open its own profile page through a view intent.
        assertView("http://www.facebook.com/example.user", click(screen, R.id.facebook));
        assertView("http://www.twitter.com/example_user", click(screen, R.id.twitter));
        assertView("http://exampleuser.blog.example/?m=1", click(screen, R.id.web));
        assertView("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", click(screen, R.id.youtube));
        assertView("https://www.instagram.com/exampleuser/", click(screen, R.id.instagram));
        assertView("market://details?id=com.whatsapp", click(screen, R.id.whatsapp));
        // Up on this screen is expected to finish it instead of starting a parent screen.
        Screens.up(screen, toolbar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void installedAppsAreLaunched() throws Exception {
        // Each app gets a launcher activity so that the package manager knows it as launchable;
        // each expected intent then names the installed package as its component.
        Screens.install("com.whatsapp", Screens.launcher());
        Screens.install("com.mixapplications.miuithemeeditor", Screens.launcher());
        Screens.install("com.huawei.android.thememanager", Screens.launcher());
        assertEquals("com.whatsapp", click(Screens.start(contactme.class), R.id.whatsapp).getComponent().getPackageName());
        assertEquals("com.mixapplications.miuithemeeditor",
                click(Screens.start(mi.class), R.id.mithemeeditor).getComponent().getPackageName());
        huawei huaweiScreen = Screens.start(huawei.class);
        // The huawei screen's permission prompt is dropped first, so the next read gives the
        // button's intent.
        shadowOf(huaweiScreen).clearNextStartedActivities();
        assertEquals("com.huawei.android.thememanager",
                click(huaweiScreen, R.id.hchangefont2).getComponent().getPackageName());
    }

    @Test
    public void missingAppsOpenTheStoreAppElseTheWebStore() throws Exception {
        // With checkActivities on, starting an intent that no installed activity takes throws, so
        // the screens have to fall back to an address that something handles.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only a browser for http exists, so the store buttons are expected to fall back to the
        // http store page.
        Screens.install("com.android.browser", Screens.viewer("http"));
        assertView("http://play.google.com/store/apps/details?id=com.whatsapp",
                click(Screens.start(contactme.class), R.id.whatsapp));
        assertView("http://play.google.com/store/apps/details?id=com.mixapplications.miuithemeeditor",
                click(Screens.start(mi.class), R.id.mithemeeditor));

        Screens.install("com.android.vending", Screens.viewer("market"));
        assertView("market://details?id=com.whatsapp", click(Screens.start(contactme.class), R.id.whatsapp));
        assertView("market://details?id=com.mixapplications.miuithemeeditor",
                click(Screens.start(mi.class), R.id.mithemeeditor));
    }
}
