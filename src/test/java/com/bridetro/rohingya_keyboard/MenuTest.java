/*
 * Robolectric tests of the toolbar menu shared by the font screens. For each screen, assertMenu
 * starts it, checks the toolbar's title and logo, picks each menu item through Screens.menu and
 * checks the intent started, and then presses Up. A second test installs an app that takes fb:
 * view intents, to check that the profile item opens that app when something handles it.
 */
package com.bridetro.rohingya_keyboard;

import static com.bridetro.rohingya_keyboard.Screens.assertOpens;
import static com.bridetro.rohingya_keyboard.Screens.assertView;
import static com.bridetro.rohingya_keyboard.Screens.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void titleIconMenuItemsAndUpOnEveryScreen() {
        // Each row gives the screen, its toolbar id, the expected title and logo, and the screen
        // Up should return to; phone_model goes back to MainActivity and the others to
        // phone_model.
        assertMenu(phone_model.class, R.id.toolbar, "Choose Your Phone Model", R.mipmap.choosephpicsay, MainActivity.class);
        assertMenu(root.class, R.id.toolbaroot, "Font install", R.mipmap.rootpicsay, phone_model.class);
        assertMenu(huawei.class, R.id.toolbarhua, "Font install", R.mipmap.huaweipicsay, phone_model.class);
        assertMenu(mi.class, R.id.toolbarmi, "Font install", R.mipmap.mipicsay, phone_model.class);
        assertMenu(oppo.class, R.id.toolbaroppo, "Font install", R.mipmap.oppopicsay, phone_model.class);
    }

    @Test
    public void facebookOpensTheAppWhenSomethingHandlesIt() throws Exception {
        // With a viewer for the fb scheme installed, the profile item is expected to give the app
        // address instead of the mobile web page checked in assertMenu.
        Screens.install("com.facebook.katana", Screens.viewer("fb"));
        phone_model models = Screens.start(phone_model.class);
        assertView("fb://profile/100000000000000", menu(models, models.findViewById(R.id.toolbar), R.id.meet1));
    }

    private static void assertMenu(Class<? extends Activity> screen, int toolbarId, String title, int icon,
            Class<? extends Activity> upTo) {
        Activity activity = Screens.start(screen);
        Toolbar toolbar = activity.findViewById(toolbarId);
        assertEquals(title, toolbar.getTitle());
        // getCreatedFromResId tells which resource built the logo drawable, so the icon check
        // compares resource ids.
        assertEquals(icon, shadowOf(toolbar.getLogo()).getCreatedFromResId());
        String facebook = menu(activity, toolbar, R.id.meet1).getDataString();
        // Only the prefix is checked; passing the address as the message prints it in full on
        // failure.
        assertTrue(facebook, facebook.startsWith("https://mobile.facebook.com/profile.php?id="));
        assertOpens(about.class, menu(activity, toolbar, R.id.aboutdeveloper1));
        assertView("https://play.google.com/store/apps/dev?id=0000000000000000000", menu(activity, toolbar, R.id.moreapp1));
        // The share item is expected to send a plain text message that begins with the app's
        // invitation.
        Intent share = menu(activity, toolbar, R.id.share1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey check out Rohingya Keyboard app at: "));
        // Up must start the parent with FLAG_ACTIVITY_CLEAR_TOP, so an existing parent is brought
        // back and the screens above it are closed instead of a new copy being stacked.
        Intent up = Screens.up(activity, toolbar);
        assertEquals(upTo.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
