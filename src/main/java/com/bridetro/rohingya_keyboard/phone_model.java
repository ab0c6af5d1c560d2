/*
 * Shows a full-screen chooser with six buttons, each starting an Intent for another class of this
 * package (samsung, vivo, oppo, huawei, mi and root), plus an options menu. onCreate runs in a
 * fixed order: window features, content view and toolbar, then the AdView and InterstitialAd, then
 * one animation per button, then the click handlers. The interstitialAd field is the state all six
 * handlers share. Each click checks interstitialAd.a(): when it is false the target starts at
 * once; when it is true the handler calls b(), registers a new AdListener, and starts the target
 * only inside that listener's k() callback, after passing a fresh AdRequest to interstitialAd.a.
 * onOptionsItemSelected routes the menu ids to a profile intent, the about screen, a store page, a
 * text share, and Up to MainActivity.
 */
package com.bridetro.rohingya_keyboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.common.helper.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

public class phone_model extends AppCompatActivity {
    /**
     * Refers to this activity itself; field initializers run during construction, so it is already
     * non-null before onCreate, although the window and views are not set up at that point.
     */
    public final Context context = this;
    /**
     * Created in onCreate and read by every button handler when clicked; it stays null until that
     * assignment, so the handlers must be attached after it, as they are below.
     */
    public InterstitialAd interstitialAd;
    /**
     * Bound in onCreate to the adView view of the phone_model layout.
     */
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView; calling requestWindowFeature
        // after content has been set throws an AndroidRuntimeException, so these calls must stay
        // above the layout.
        phone_model.this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // FLAG_FULLSCREEN hides the status bar while this window is in front.
        phone_model.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        setContentView(R.layout.phone_model);
        // The layout must supply a Toolbar with this id: setSupportActionBar turns it into the
        // action bar, and the following calls dereference getSupportActionBar() with no null
        // check.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Choose Your Phone Model");
        // Enabling the Up arrow is what delivers android.R.id.home to onOptionsItemSelected, where
        // it leads back to MainActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.choosephpicsay);
        // ADMOB

        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");

        // The request is built from a fresh builder with no extra settings and handed to adView.a;
        // the interstitial below uses the same build-then-pass steps.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        adView.a(request);

        // ADMOB
        // ADMOB

        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");
        // Created before any handler is attached because each handler reads this field; the id
        // string and then an initial AdRequest are passed to its two a overloads.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest request2 = new AdRequest(builder2);
        interstitialAd.a(request2);

        // ADMOB

        // ANIMATIONS
        Button vivo = (Button) findViewById(R.id.vivo);
        Button oppo = (Button) findViewById(R.id.oppo);
        Button huawei = (Button) findViewById(R.id.huawei);
        Button mi = (Button) findViewById(R.id.mi);
        Button samsung = (Button) findViewById(R.id.samsung);
        Button root = (Button) findViewById(R.id.root);
        // loadAnimation returns a separate Animation for each button; the two resources alternate
        // in the order vivo, oppo, huawei, mi, samsung, root.
        vivo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        oppo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        huawei.startAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        mi.startAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        samsung.startAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));

        // ANIMATIONS

        // Each button shows the interstitial first if one is loaded, then opens its screen.
        samsung.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // When a() returns true the target starts only from the listener's k() callback,
                // so nothing opens until k() is called; when it returns false the else branch
                // starts the same Intent immediately.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    // A new anonymous AdListener is created on every click that takes this branch;
                    // it reaches the activity through phone_model.this and the interstitialAd
                    // field.
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            // Before the target starts, a new AdRequest, built the same way as in
                            // onCreate, is passed to interstitialAd.a.
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            // phone_model.this is required here because plain this inside the
                            // anonymous AdListener is the callback, not a Context.
                            Intent intent = new Intent(phone_model.this, samsung.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    // samsung.class is a class literal, so it names the samsung class even though
                    // a local Button in onCreate is also called samsung; the same holds for vivo,
                    // oppo, huawei, mi and root in the handlers below.
                    Intent intent = new Intent(phone_model.this, samsung.class);

                    startActivity(intent);
                }
            }
        });


        // The pattern is identical to the samsung handler; only the
        // target class differs.
        vivo.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            Intent intent = new Intent(phone_model.this, vivo.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(phone_model.this, vivo.class);

                    startActivity(intent);
                }
            }
        });


        oppo.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            Intent intent = new Intent(phone_model.this, oppo.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(phone_model.this, oppo.class);

                    startActivity(intent);
                }
            }
        });

        huawei.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
            if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                           AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            Intent intent = new Intent(phone_model.this, huawei.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(phone_model.this, huawei.class);

                    startActivity(intent);
                }
            }
        });

        root.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
            if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            // Targets the root activity defined in root.java, whose Up button
                            // leads back to phone_model.
                            Intent intent = new Intent(phone_model.this, root.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(phone_model.this, root.class);

                    startActivity(intent);
                }
            }
        });
        mi.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
            if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            Intent intent = new Intent(phone_model.this, mi.class);

                            startActivity(intent);

                        }
                    });

                } else {
                    Intent intent = new Intent(phone_model.this, mi.class);

                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Returning true makes the menu2 items appear in the toolbar; root.java inflates the same
     * resource and handles the same ids.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Each handled id starts an Intent and returns true to mark the selection consumed; ids
        // not listed fall through to the default case.
        switch (item.getItemId()) {

            case R.id.meet1:
                // An app-scheme URI and a web URI for the same profile id both go to
                // AppHelper.getProfileIntent, and whichever Intent it returns is started as is.
                intent = AppHelper.getProfileIntent(this,"fb://profile/100000000000000", "https://mobile.facebook.com/profile.php?id=100000000000000");
                startActivity(intent);
                return true;
            case R.id.aboutdeveloper1:
                intent = new Intent(this,about.class);
                startActivity(intent);
                return true;
            case R.id.moreapp1:
                // ACTION_VIEW on an https URI lets the system choose which installed app opens the
                // developer page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return true;

            case R.id.share1:
                // ACTION_SEND with type text/plain and the message in EXTRA_TEXT lets any app that
                // accepts shared text receive it; the Intent is started directly, without a
                // chooser wrapped around it.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Rohingya Keyboard app at: https://play.google.com/store/apps/details?id=com.com.example.rohingya_keyboard;");
                intent.setType("text/plain");
                startActivity(intent);
                return true;

            case android.R.id.home:
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, every
                // activity above it, this one included, is finished and that entry comes forward;
                // under the default launch mode it is itself recreated rather than a second copy
                // being stacked.
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            default:
                // Ids this switch does not handle go to the superclass, and its result is returned
                // unchanged.
                return super.onOptionsItemSelected(item);
        }
    }


}
