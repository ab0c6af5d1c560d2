/*
 * Loads typefaces from the assets' fonts folder by file name and keeps them in one static map
 * shared by every caller, so a font that loads is read from assets once.
 */
package c.a.a.r;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceHelper {
    public static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface get(Context context, String font) {
        // The lock keeps two threads from loading the same font twice or writing the map at the
        // same time.
        synchronized (cache) {
            if (!cache.containsKey(font)) {
                try {
                    // For "a.ttf" the asset path is fonts/a.ttf; a missing file throws and yields
                    // null, with nothing cached, so a later call tries again.
                    Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", font));
                    cache.put(font, t);
                    return t;
                } catch (RuntimeException e) {
                    // Do nothing
                }
                // We tried, return null
                return null;
            } else return cache.getOrDefault(font, null);
        }
    }
}
