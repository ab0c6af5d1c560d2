package c.d.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import c.a.a.g;

/**
 * Stand-in for the styled dialog library: shows the builder's header, message and buttons in a
 * c.a.a.g dialog. The negative button always shows; the positive one only when its text is set.
 */
public class b_2 {
    public final a_2 builder;

    public b_2(a_2 builder) {
        this.builder = builder;
    }

    public void show() {
        final g dialog = new g(new g.a_2(builder.a));
        if (builder.f) {
            dialog.setTitle(builder.q);
            if (builder.c_4 == c.d.a.a.i.b_2.HEADER_WITH_ICON) {
                dialog.setIcon(builder.m);
            }
        }
        dialog.setMessage(builder.p);
        dialog.setCancelable(builder.h);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.y,
                (d, which) -> builder.B.a(dialog, c.a.a.b_2.NEGATIVE));
        if (builder.z != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.z,
                    (d, which) -> builder.C.a(dialog, c.a.a.b_2.POSITIVE));
        }
        dialog.show();
    }

    public static class a_2 {
        public Context a;
        public String q;
        public String p;
        public Drawable m;
        public boolean h;
        public boolean f;
        public c.d.a.a.i.b_2 c_4;
        public String y;
        public String z;
        public g.i_2 B;
        public g.i_2 C;

        public a_2(Context context) {
            a = context;
        }
    }
}
