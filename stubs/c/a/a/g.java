package c.a.a;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the material dialog library's dialog, built on AppCompat's AlertDialog. n is the
 * dialog's input field, where the caller gives it one.
 */
public class g extends AlertDialog {
    public EditText n;

    public g(a_2 builder) {
        super(builder.a_5);
    }

    public static class a_2 {
        public Context a_5;

        public a_2(Context context) {
            a_5 = context;
        }
    }

    /** Called with the dialog and the action of the button that was pressed. */
    public interface i_2 {
        void a(g dialog, b_2 action);
    }
}
