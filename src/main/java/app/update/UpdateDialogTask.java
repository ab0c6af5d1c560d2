/*
 * Runnable that fills the UpdateManager's shared dialog builder with the given message, header and
 * the update icon, then shows the dialog built from it. A Close action finishes the activity. When
 * a package name is given, a Play Store action is added that may first request uninstalling the
 * running app and then opens the store page.
 */
package app.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import c.a.a.b_2;
import c.a.a.g;

import com.bridetro.rohingya_keyboard.R;

public class UpdateDialogTask implements Runnable {

    public final UpdateManager updater;
    public final String message;
    public final String header;
    public final String packageName;

    public UpdateDialogTask(UpdateManager updater, String message, String header, String packageName) {
        this.updater = updater;
        this.message = message;
        this.header = header;
        this.packageName = packageName;
    }
    @Override
    public void run()
    {
        // The builder is owned by the manager, so each run edits the same instance rather than a
        // fresh one.
        c.d.a.a.b_2.a_2 builder = updater.dialogBuilder;
        builder.p = message;
        builder.q = header;
        builder.c_4 = c.d.a.a.i.b_2.HEADER_WITH_ICON;
        builder.h = !updater.promptInstall;
        builder.m = builder.a.getResources().getDrawable(R.drawable.ic_update, null);
        builder.f = true;
        builder.y = "Close";

        // Close finishes the hosting activity.
        builder.B = (g dialog, b_2 action) -> updater.activity.finish();

        if(!(packageName == null || packageName.isEmpty()))
        {
            builder.z = "Play Store";
            builder.C = (g dialog, b_2 action) -> {
                if (updater.deleteOldApk)
                    UpdateManager.uninstallApp(updater);

                // The https store page is tried first; if no activity can handle it,
                // ActivityNotFoundException falls back to the market: scheme.
                try {
                    updater.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    updater.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                }
            };
        }

        new c.d.a.a.b_2(builder).show();
    }

}
