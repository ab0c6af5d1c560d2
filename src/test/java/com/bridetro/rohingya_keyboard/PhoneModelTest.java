/*
 * Robolectric tests of the phone model screen: its brand buttons start their font install screens,
 * vivo and samsung send Up back to it, and its interstitial ad holds back the first button's
 * screen until the ad closes. The ad test depends on the main looper, since the press alone starts
 * nothing and the held screen starts only once Screens.started idles the looper.
 */
package com.bridetro.rohingya_keyboard;

import static com.bridetro.rohingya_keyboard.Screens.assertOpens;
import static com.bridetro.rohingya_keyboard.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneModelTest {

    @Test
    public void brandButtonsOpenTheirScreens() {
        phone_model models = Screens.start(phone_model.class);
        // The banner ad view must exist once setup has finished.
        assertNotNull(models.adView);

        assertOpens(vivo.class, click(models, R.id.vivo));
        assertOpens(oppo.class, click(models, R.id.oppo));
        assertOpens(huawei.class, click(models, R.id.huawei));
        assertOpens(mi.class, click(models, R.id.mi));
        assertOpens(samsung.class, click(models, R.id.samsung));
        // assertOpens also builds each target screen, so a brand screen that crashes on create
        // fails here.
        assertOpens(root.class, click(models, R.id.root));
    }

    @Test
    public void vivoAndSamsungReturnToPhoneModel() {
        // samsung extends vivo and only swaps the layout, so both share the toolbar id and the Up
        // behavior checked in this loop.
        for (vivo screen : new vivo[] {Screens.start(vivo.class), Screens.start(samsung.class)}) {
            Toolbar toolbar = screen.findViewById(R.id.toolbarfont);
            assertEquals("Font install", toolbar.getTitle());
            Intent up = Screens.up(screen, toolbar);
            assertEquals(phone_model.class.getName(), up.getComponent().getClassName());
            assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void aLoadedAdShowsFirstAndTheScreenOpensWhenItCloses() {
        phone_model models = Screens.start(phone_model.class);
        assertTrue(models.interstitialAd.a());

        models.findViewById(R.id.mi).performClick();
        // Nothing starts on the first press while the ad is showing.
        assertNull(shadowOf(models).getNextStartedActivity());
        // The ad is used up: the next button opens its screen at once.
        models.findViewById(R.id.oppo).performClick();
        // Read without idling, so the pending ad close has not run yet and only the oppo intent is
        // queued.
        assertEquals(oppo.class.getName(), shadowOf(models).getNextStartedActivity().getComponent().getClassName());

        // Closing the ad opens the first screen and a new ad is loaded.
        assertEquals(mi.class.getName(), Screens.started(models).getComponent().getClassName());
        assertTrue(models.interstitialAd.a());
    }
}
