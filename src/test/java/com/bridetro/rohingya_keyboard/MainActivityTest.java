/*
 * Robolectric tests that each main screen button starts the screen MainActivity wires it to, and
 * that the settings screen builds its preference screen.
 */
package com.bridetro.rohingya_keyboard;

import static com.bridetro.rohingya_keyboard.Screens.assertOpens;
import static com.bridetro.rohingya_keyboard.Screens.click;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Screens.start(MainActivity.class);
        // assertOpens also builds and sets up the target screen from the intent, so a screen that
        // fails to create fails this test too.
        assertOpens(phone_model.class, click(main, R.id.phonemodel));
        assertOpens(rksetting.class, click(main, R.id.settings));
        assertOpens(contactme.class, click(main, R.id.contact));
    }

    @Test
    public void settingsShowThePreferences() {
        rksetting settings = Screens.start(rksetting.class);
        // The title of the first preference shows that the preference screen was inflated and
        // filled.
        assertEquals("Rohingya Keyboard", settings.getPreferenceScreen().getPreference(0).getTitle());
    }
}
