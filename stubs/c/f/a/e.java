package c.f.a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission library. a() checks the permissions: all granted, the listener's
 * a() runs at once; else the user is asked, and the answer is reported when the activity comes
 * back from the system's prompt.
 */
public class e {

    public static b_2 a(Context context) {
        return new b_2((Activity) context);
    }

    public static class b_2 {
        public c.f.a.b_2 a;
        public String[] b;
        private final Activity activity;

        b_2(Activity activity) {
            this.activity = activity;
        }

        public void a() {
            if (denied().isEmpty()) {
                a.a();
                return;
            }
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private boolean prompted;

                @Override
                public void onActivityPaused(Activity paused) {
                    prompted |= paused == activity;
                }

                @Override
                public void onActivityResumed(Activity resumed) {
                    if (resumed != activity || !prompted) {
                        return;
                    }
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    List<String> denied = denied();
                    if (denied.isEmpty()) {
                        a.a();
                    } else {
                        a.a(denied);
                    }
                }

                @Override
                public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity started) {
                }

                @Override
                public void onActivityStopped(Activity stopped) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                }
            });
            ActivityCompat.requestPermissions(activity, b, 0);
        }

        private List<String> denied() {
            List<String> denied = new ArrayList<>();
            for (String permission : b) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }
    }
}
