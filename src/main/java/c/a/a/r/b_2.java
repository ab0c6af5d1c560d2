package c.a.a.r;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class b_2 {
    public static final SimpleArrayMap<String, Typeface> a = new SimpleArrayMap<>();

    public static Typeface a(Context context, String font) {
        synchronized (a) {
            if (!(a.indexOfKey(font) >= 0)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", font));
                    a.put(font, t);
                    return t;
                } catch (RuntimeException e) {
                    // Do nothing
                }
                // We tried, return null
                return null;
            } else return a.getOrDefault(font, null);
        }
    }
}
