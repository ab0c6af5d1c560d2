/*
 * Robolectric tests that run the keyboard, font and focus helpers against a separate resource
 * package loaded by caller(), so key layouts and font assets come from that package instead of the
 * app's own resources. The keyboard and font tests both need the prebuilt resource file that
 * caller() points at. The runnable test instead builds a dialog on a real MainActivity and checks
 * the runnable's effect on focus and on the shadow input method manager.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bridetro.rohingya_keyboard.MainActivity;

import c.a.a.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The calls the app offers its callers: CustomKeyboard, the font cache and the show-keyboard runnable. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void keyboardBuildsItsKeysFromTheLayout() throws Exception {
        Context caller = caller();
        // getIdentifier looks the layout up by name in the caller.test package, so the id belongs
        // to the loaded resources the context returns and not to the app's R.
        CustomKeyboard keyboard = new CustomKeyboard(caller, caller.getResources().getIdentifier("keyboard", "xml", "caller.test"));
        List<Keyboard.Key> keys = keyboard.getKeys();
        // The layout holds four keys, and the test expects the last of them to be kept as
        // enterKey.
        assertEquals(4, keys.size());
        assertSame(keys.get(3), keyboard.enterKey);

        // The cancel key (0-100 x 0-40) answers 10 pixels lower; the other keys where they are.
        Keyboard.Key cancel = keys.get(0);
        // Trace of the shift: y 45 less 10 is 35, inside the 0-40 bounds; y 5 less 10 is -5,
        // outside them.
        assertTrue(cancel.isInside(50, 45));
        assertFalse(cancel.isInside(50, 5));
        // The second key answers at its drawn position, so the shift is expected on the first key
        // only.
        assertTrue(keys.get(1).isInside(150, 5));
        assertFalse(keys.get(1).isInside(150, 45));

        // Empty popup characters leave no popup; others keep theirs.
        assertEquals(0, keys.get(1).popupResId);
        assertTrue(keys.get(2).popupResId != 0);
    }

    @Test
    public void fontsComeFromAssetsOnceAndMissingOnesAreNull() throws Exception {
        Context caller = caller();
        // The first call reads the asset; assertSame on the second call shows it was served from
        // the cache and not loaded again.
        Typeface font = c.a.a.r.TypefaceHelper.get(caller, "rohingya.ttf");
        assertNotNull(font);
        assertSame(font, c.a.a.r.TypefaceHelper.get(caller, "rohingya.ttf"));
        // A missing asset gives null instead of an exception.
        assertNull(c.a.a.r.TypefaceHelper.get(caller, "missing.ttf"));
    }

    @Test
    public void runnableFocusesTheInputAndShowsTheKeyboard() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        g.a_2 builder = new g.a_2(activity);
        g dialog = new g(builder);
        // The same EditText is both field n and the dialog's view, so the field that the runnable
        // focuses is on screen once the dialog shows.
        dialog.n = new EditText(activity);
        dialog.setView(dialog.n);
        dialog.show();

        // Checking that focus is absent first proves that the runnable is what gives it.
        assertFalse(dialog.n.isFocused());
        new c.a.a.r.ShowKeyboardTask(dialog, builder).run();
        assertTrue(dialog.n.isFocused());
        // Robolectric's shadow input method manager records the showSoftInput call, which
        // isSoftInputVisible reports.
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    /** A caller's context: its own keyboard layout and fonts, linked by build/resources.sh. */
    private static Context caller() throws Exception {
        // An ApplicationInfo whose source dirs point at the prebuilt file lets the package manager
        // build a Resources object for that file alone.
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "caller.test";
        info.sourceDir = info.publicSourceDir = new File("target/caller.ap_").getAbsolutePath();
        Resources resources = RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(info);
        // The wrapper keeps the test application for everything else but answers resources and
        // assets from the loaded file, which getIdentifier here and TypefaceHelper's getAssets
        // call read.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public AssetManager getAssets() {
                return resources.getAssets();
            }
        };
    }
}
