/*
 * Robolectric tests for the root, huawei, mi and oppo font install screens. Most checks press a
 * button through Screens.click, which idles the main looper and returns the next started intent,
 * then compare that intent's action and address. The root test also follows the order of its font
 * button, where an ad and a dialog interleave on the main looper. The huawei tests cover its
 * storage permission request, its dialog for a missing app and the copy of a bundled font asset
 * into a themes folder on external storage.
 */
package com.bridetro.rohingya_keyboard;

import static com.bridetro.rohingya_keyboard.Screens.assertView;
import static com.bridetro.rohingya_keyboard.Screens.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class BrandScreensTest {
    private static final String MORE_APPS = "https://play.google.com/store/apps/dev?id=0000000000000000000";

    @Test
    public void rootLinksAndFontDialog() {
        root screen = Screens.start(root.class);
        // Each link button is expected to start a view intent for one fixed page; assertView
        // compares both the action and the exact data string.
        assertView("https://en.m.wikipedia.org/wiki/Rooting_(Android)", click(screen, R.id.whatisroot));
        assertView("https://forum.xda-developers.com/android/apps-games/one-click-root-tool-android-2-x-5-0-t3107461",
                click(screen, R.id.howtoroot));
        assertView("https://play.google.com/store/apps/details?id=com.kapp.ifont", click(screen, R.id.ifontdown));

        // The first press shows the ad; the second, with no ad left, shows the dialog at once.
        screen.findViewById(R.id.rhgfont).performClick();
        screen.findViewById(R.id.rhgfont).performClick();
        // getLatestDialog gives the dialog from the second press, because the looper has not been
        // idled and the ad from the first press is still open.
        AlertDialog atOnce = (AlertDialog) ShadowDialog.getLatestDialog();
        // The started intent is read without idling, so the ad's pending close cannot run and show
        // its dialog first; button1 opens the first download page.
        atOnce.findViewById(R.id.button1).performClick();
        assertView("https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drivesdk", shadowOf(screen).getNextStartedActivity());

        // When the ad closes, its own copy of the dialog shows.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog afterAd = (AlertDialog) ShadowDialog.getLatestDialog();
        // assertNotSame proves that closing the ad built a second dialog instead of reusing the
        // first; that dialog's button2 leads to the other download page.
        assertNotSame(atOnce, afterAd);
        afterAd.findViewById(R.id.button2).performClick();
        assertView("https://my.pcloud.com/publink/show?code=EXAMPLE_CODE", Screens.started(screen));
    }

    @Test
    public void huaweiButtons() {
        huawei screen = Screens.start(huawei.class);
        // Starting the screen should request write access to external storage at once; only the
        // first requested permission is checked.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // The queued permission prompt intent is dropped, so the next read returns the button's
        // intent.
        shadowOf(screen).clearNextStartedActivities();
        // This change-font button opens the system display settings instead of a web address.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, click(screen, R.id.huhangefont).getAction());
        assertView("https://youtu.be/EXAMPLE_VIDEO_ID", click(screen, R.id.hhelp));
        assertView(MORE_APPS, click(screen, R.id.hmoreapps));

        // Without the theme manager app installed, this button starts nothing and shows an error
        // dialog, which is checked by its title, the start of its message and its button text.
        assertNull(click(screen, R.id.hchangefont2));
        androidx.appcompat.app.AlertDialog sorry = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sorry.isShowing());
        assertEquals("Sorry !", ((TextView) sorry.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) sorry.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Theme Manager application is not found in your phone."));
        assertEquals("Ok", sorry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void huaweiInstallsTheFontWhenTheThemesFolderCanBeWritten() throws Exception {
        // The font and empty folders are removed before and after the test, so leftovers from one
        // run cannot make the next one pass or fail.
        File themes = new File("/sdcard/Huawei/Themes");
        File font = new File(themes, "rhghuaweifont.hwt");
        removeIfEmpty(font, themes);
        huawei screen = Screens.start(huawei.class);
        try {
            // First press with no themes folder: the copy must fail, leave no file behind and
            // toast the failure.
            click(screen, R.id.hinstallfont);
            assertFalse(font.exists());
            assertEquals("Could not install Rohingya Font", ShadowToast.getTextOfLatestToast());

            // mkdirs returning true also proves the cleanup removed the folder; the same press
            // must then copy the bundled asset byte for byte and toast success.
            assertTrue(themes.mkdirs());
            click(screen, R.id.hinstallfont);
            assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/rhghuaweifont.hwt")), Files.readAllBytes(font.toPath()));
            assertEquals("Successfully installed Rohingya Font", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleanup runs even when an assertion fails, so the folder never outlives the test.
            removeIfEmpty(font, themes);
        }
    }

    @Test
    public void miButtons() {
        mi screen = Screens.start(mi.class);
        // Each mi button is expected to start a view intent for a fixed download, store, video or
        // developer page.
        assertView("https://my.pcloud.com/publink/show?code=XZpkDYkZ2sCJoNcM4rp3tXA0N7jO8htw54ty", click(screen, R.id.mirhgdl));
        assertView("market://details?id=com.mixapplications.miuithemeeditor", click(screen, R.id.mithemeeditor));
        assertView("https://youtu.be/wYd9alNKhGA", click(screen, R.id.mhelp));
        assertView(MORE_APPS, click(screen, R.id.mmoreapps));
    }

    @Test
    public void oppoButtons() {
        oppo screen = Screens.start(oppo.class);
        assertView("https://play.google.com/store/apps/details?id=com.monotype.android.font.kapp.custom_2078750377",
                click(screen, R.id.oinstallfont));
        assertView(MORE_APPS, click(screen, R.id.omoreapps));
        // Both change-font buttons are checked: one opens the display settings and the other opens
        // a how-to page.
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, click(screen, R.id.ochangefont).getAction());
        assertView("http://blog.example/2018/10/how-to-apply-rohingya-font-in-oppo-how.html", click(screen, R.id.ochangefont1));
        assertView("https://youtu.be/0ESVE1xTFDM", click(screen, R.id.ohelp));
    }

    /** Removes the font and the folders above it that are left empty. */
    private static void removeIfEmpty(File font, File themes) {
        // The result of delete is ignored, because the font may not exist.
        font.delete();
        // The loop climbs from the themes folder toward the root and stops at the first folder
        // that cannot be deleted, because it is not empty or not there; it removes the themes
        // folder, then its parent, and so on while each is empty, and it ends at null above the
        // root.
        for (File folder = themes; folder != null && folder.delete(); folder = folder.getParentFile()) {
        }
    }
}
