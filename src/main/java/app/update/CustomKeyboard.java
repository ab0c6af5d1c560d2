/*
 * Keyboard subclass that, while the base Keyboard parses its XML layout, builds each key as a
 * CustomKey and keeps the key whose first code is 10 in enterKey. CustomKey clears the popup
 * resource when a key's popup characters are empty and moves the cancel key's hit area before the
 * base hit test.
 */
package app.update;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public class CustomKeyboard extends Keyboard {
    public Key enterKey;
    public int keyIndex = 0;

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        // Called by the Keyboard constructor once per key in the layout; if several keys have code
        // 10, the last one parsed ends up in enterKey.
        Key key = new CustomKey(res, parent, x, y, parser);

        // Keep a reference to the enter key (code 10, '\n').
        if (key.codes[0] == 10) {
            enterKey = key;
        }

        return key;
    }

    @Override
    public boolean isShifted() {
        return super.isShifted();
    }

    @Override
    public boolean setShifted(boolean shiftState) {
        return super.setShifted(shiftState);
    }

    public static class CustomKey extends Key {


        public CustomKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
            // An empty popupCharacters string sets popupResId to 0, so such a key gets no popup
            // keyboard.
            if (popupCharacters != null && popupCharacters.length() == 0) {
                popupResId = 0;
            }
        }

        @Override
        public boolean isInside(int x, int y) {
            if (codes[0] == Keyboard.KEYCODE_CANCEL) {
                // The cancel key's touch area is offset by 10 pixels vertically
                y -= 10;
            }
            // Example: for a key spanning y 100 to 150, a touch at 155 is tested as 145 and hits,
            // while one at 105 is tested as 95 and misses, so the area sits 10 pixels lower.
            return super.isInside(x, y);
        }

        @Override
        public void onReleased(boolean inside) {
            super.onReleased(inside);

        }
    }
}
