/*
 * Focuses the view in b.n, then asks the input method service, got through c.a_5, to show the soft
 * keyboard for that view; focusing first gives the keyboard a focused view to attach to.
 */
package c.a.a.r;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import c.a.a.g;

public final class ShowKeyboardTask implements Runnable {
    public final g b;
    public final g.a_2 c;

    public ShowKeyboardTask(g dialog, g.a_2 builder) {
        b = dialog;
        c = builder;
    }

    @Override
    public void run() {
        b.n.requestFocus();
        InputMethodManager imm = (InputMethodManager) c.a_5.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, the view keeps its focus and no keyboard is requested.
        if (imm != null) {
            imm.showSoftInput(b.n, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
