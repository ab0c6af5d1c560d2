/*
 * Shows a full-screen font-install screen with four buttons: three open external pages through
 * ACTION_VIEW intents, and the fourth opens a dialog inflated from custom_layout whose two buttons
 * open two file links. onCreate requests window features, installs the toolbaroot Toolbar, sets up
 * the AdView and the InterstitialAd, then attaches the four handlers. Every handler, including the
 * ones inside the dialog, shares the interstitialAd field and follows one pattern: if
 * interstitialAd.a() is true it calls b() and defers its action to the k() callback of a new
 * AdListener, which first passes a fresh AdRequest to interstitialAd.a; otherwise it acts at once.
 * The options menu matches phone_model's, except that Up returns to phone_model.
 */
package com.bridetro.rohingya_keyboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.common.helper.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;

public class root extends AppCompatActivity {
    /**
     * The four button fields are filled from the root layout in onCreate, each just before its
     * listener is attached, and are null until then.
     */
    public Button whatIsRootButton;
    public Button howToRootButton;
    public Button ifontButton;
    public Button rhgFontButton;
    /**
     * Read by every click handler in this class, including the two inside the dialog; it is
     * created in onCreate before any handler is attached, so no click can see it null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Bound in onCreate to the adView view of the root layout.
     */
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to precede setContentView, which is why the layout is set only
        // after these two calls; in the reverse order Android throws an AndroidRuntimeException.
        root.this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        root.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        setContentView(R.layout.root);
        // The Toolbar id here is toolbaroot, not toolbar as in phone_model; the calls below use
        // getSupportActionBar() without a null check, so R.layout.root has to contain this id.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaroot);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Font install");
        // The Up arrow enabled here delivers android.R.id.home, which onOptionsItemSelected maps
        // back to phone_model rather than to MainActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.rootpicsay);

        // ADMOB

        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");

        // The request comes from an empty builder and is passed to adView.a, the same steps
        // phone_model uses.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        adView.a(request);

        // ADMOB
        // ADMOB

        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");
        // Built before the handlers below because each of them reads this field when clicked; the
        // id string and then an initial AdRequest are passed to its two a overloads.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest request2 = new AdRequest(builder2);
        interstitialAd.a(request2);

        // ADMOB
        // Each button shows the interstitial first if one is loaded, then continues.
        whatIsRootButton = (Button) findViewById(R.id.whatisroot);
        whatIsRootButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // A true result from a() means the page opens only once the listener's k() runs,
                // after b() has been called; a false result opens the page straight away with an
                // identical Intent.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            // These locals live inside the anonymous AdListener's method, so they
                            // do not clash with the builder declared earlier in onCreate.
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            // ACTION_VIEW with an https URI lets the system pick the app that
                            // shows the page; the else branch builds the same Intent so both paths
                            // lead to the same address.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://en.m.wikipedia.org/wiki/Rooting_(Android)"));
                            startActivity(intent);



                        }
                    });

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://en.m.wikipedia.org/wiki/Rooting_(Android)"));
                    startActivity(intent);
                }
            }
        });


        howToRootButton = (Button) findViewById(R.id.howtoroot);
        howToRootButton.setOnClickListener(new View.OnClickListener() {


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

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // This URI literal appears twice, here and in the else branch, so any
                            // change has to be made in both places; the same is true for the other
                            // three buttons' links.
                            intent.setData(Uri.parse("https://forum.xda-developers.com/android/apps-games/one-click-root-tool-android-2-x-5-0-t3107461"));
                            startActivity(intent);



                        }
                    });

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://forum.xda-developers.com/android/apps-games/one-click-root-tool-android-2-x-5-0-t3107461"));
                    startActivity(intent);
                }
            }
        });

        ifontButton = (Button) findViewById(R.id.ifontdown);
        ifontButton.setOnClickListener(new View.OnClickListener() {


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

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // A store details URI: with ACTION_VIEW the system hands it to
                            // whichever installed app handles that address, the store app or a
                            // browser.
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.kapp.ifont"));
                            startActivity(intent);



                        }
                    });

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.kapp.ifont"));
                    startActivity(intent);
                }
            }
        });


        // Unlike the other three, this button opens a dialog instead of a page; the two branches
        // below build the same dialog, one inside k() and one directly.
        rhgFontButton = (Button) findViewById(R.id.rhgfont);
        rhgFontButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // When a() is true the dialog is built and shown inside k(), so it appears only
                // after that callback runs; the dialog's own buttons check a() again, so a single
                // pass through this path can call b() twice.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.a(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest interstitialRequest = new AdRequest(builder);
                            interstitialAd.a(interstitialRequest);

                            // Dialog offering two download locations for the font
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(root.this);
                            // A new dialog is built on every pass. AlertDialog.Builder takes
                            // root.this because this inside the anonymous AdListener is the callback.
                            LayoutInflater inflater = getLayoutInflater();
                            // custom_layout must contain views with ids button1 and button2,
                            // because their listeners are attached below without null checks.
                            int layout = R.layout.custom_layout;
                            // Inflating with a null parent discards the layout params declared on
                            // the XML root; setView then hands the view to the dialog, which
                            // provides its own container.
                            View dialogView = inflater.inflate(layout, null);
                            dialogBuilder.setView(dialogView);

                            Button button1 = (Button) dialogView.findViewById(R.id.button1);
                            Button button2 = (Button) dialogView.findViewById(R.id.button2);

                            // create() runs before the listeners are attached; this order works
                            // because the listeners go onto the views already inside dialogView,
                            // not onto the builder.
                            final AlertDialog dialog = dialogBuilder.create();


                            // button1 opens the first file link and button2 the second; neither
                            // listener uses the dialog variable or dismisses it, so the dialog is
                            // still showing when the user comes back from the opened page.
                            button1.setOnClickListener(new View.OnClickListener() {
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

                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                // Each of the two file links appears four times in
                                                // this handler, twice inside k() and twice in the
                                                // else branch, so all copies have to change
                                                // together.
                                                intent.setData(Uri.parse("https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drivesdk"));
                                                startActivity(intent);



                                            }
                                        });

                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drivesdk"));
                                        startActivity(intent);
                                    }
                                }
                            });
                            button2.setOnClickListener(new View.OnClickListener() {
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

                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse("https://my.pcloud.com/publink/show?code=EXAMPLE_CODE"));
                                                startActivity(intent);



                                            }
                                        });

                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://my.pcloud.com/publink/show?code=EXAMPLE_CODE"));
                                        startActivity(intent);
                                    }
                                }
                            });

                            // show() comes last so the dialog appears with both listeners already
                            // in place.
                            dialog.show();


                        }
                    });

                } else {


                    // Dialog offering two download locations for the font
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(root.this);
                    // This branch repeats, step for step, the dialog built inside k() above, for
                    // the case where a() returns false.
                    LayoutInflater inflater = getLayoutInflater();
                    int layout = R.layout.custom_layout;
                    View dialogView = inflater.inflate(layout, null);
                    dialogBuilder.setView(dialogView);

                    Button button1 = (Button) dialogView.findViewById(R.id.button1);
                    Button button2 = (Button) dialogView.findViewById(R.id.button2);

                    final AlertDialog dialog = dialogBuilder.create();


                    button1.setOnClickListener(new View.OnClickListener() {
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

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drivesdk"));
                                        startActivity(intent);



                                    }
                                });

                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://drive.google.com/file/d/EXAMPLE_FILE_ID/view?usp=drivesdk"));
                                startActivity(intent);
                            }
                        }
                    });
                    button2.setOnClickListener(new View.OnClickListener() {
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

                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("https://my.pcloud.com/publink/show?code=EXAMPLE_CODE"));
                                        startActivity(intent);



                                    }
                                });

                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://my.pcloud.com/publink/show?code=EXAMPLE_CODE"));
                                startActivity(intent);
                            }
                        }
                    });

                    // Shown immediately in this branch, with no ad callback in between.
                    dialog.show();
                }
            }
        });
    }

    /**
     * Inflates the same menu2 resource as phone_model, so both screens offer the same items and
     * ids.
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
        // The cases mirror phone_model's except android.R.id.home; each handled case starts an
        // Intent and returns true, anything else falls to the default.
        switch (item.getItemId()) {

            case R.id.meet1:
                // Both profile URIs, app scheme and web, go to AppHelper.getProfileIntent, and the
                // Intent it returns is started directly.
                intent = AppHelper.getProfileIntent(this,"fb://profile/100000000000000", "https://mobile.facebook.com/profile.php?id=100000000000000");
                startActivity(intent);
                return true;
            case R.id.aboutdeveloper1:
                intent = new Intent(this,about.class);
                startActivity(intent);
                return true;
            case R.id.moreapp1:
                // ACTION_VIEW on the developer page URI; the system decides which installed app
                // opens it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return true;
            case R.id.share1:
                // A plain-text ACTION_SEND carrying the share message in EXTRA_TEXT, started
                // without a chooser.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Rohingya Keyboard app at: https://play.google.com/store/apps/details?id=com.com.example.rohingya_keyboard;");
                intent.setType("text/plain");
                startActivity(intent);
                return true;

            case android.R.id.home:
                // Up leads to phone_model, the screen that opens this one; with
                // FLAG_ACTIVITY_CLEAR_TOP, if phone_model is already in the task, this activity is
                // finished and, under the default launch mode, phone_model is recreated instead of
                // being stacked again.
                intent = new Intent(root.this, phone_model.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            default:
                // Other ids go to the superclass, whose result is returned unchanged.
                return super.onOptionsItemSelected(item);
        }
    }
}
