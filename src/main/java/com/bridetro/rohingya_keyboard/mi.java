/*
 * Sets up a screen titled "Font install" with a toolbar, a banner ad, four link buttons and an
 * overflow menu. onCreate prepares the window and toolbar, loads the banner, creates
 * interstitialAd and requests its first load, then wires the buttons. Every button handler tests
 * interstitialAd.a(). When it returns true, the handler calls b() and attaches a listener whose
 * k() callback requests a new load and then opens the target. When it returns false, the target
 * opens at once. All four handlers share the one interstitialAd field, so each click reads and
 * reloads the same instance.
 */
package com.bridetro.rohingya_keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.common.helper.AppHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The NewApi suppression covers the whole class, so lint will not flag any call above the minimum
 * API level here; new calls of that kind need their own version check.
 */
@SuppressLint("NewApi")
public class mi extends AppCompatActivity {
    /**
     * Assigned in onCreate from the inflated layout; they are null until setContentView and
     * findViewById have run.
     */
    public Button downloadButton, helpButton, themeEditorButton, moreAppsButton;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * The initializer runs during construction, so this field already refers to the activity
     * before onCreate starts.
     */
    public final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the framework throws if a
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // Passing FLAG_FULLSCREEN as both the value and the mask sets that one flag and leaves the
        // other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarmi);
        // The chained getSupportActionBar calls below depend on the toolbar being installed here
        // first; if they ran before this line they would have no action bar to work on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Font install");
        // With home-as-up enabled, taps on the arrow reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.mipicsay);

        // Initialize the Mobile Ads SDK.
        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The banner is requested once per onCreate and is not reloaded anywhere else in this
        // class.
        adView.loadAd(adRequest);

        //Initialize mobile ads
        AppHelper.initializeAds(mi.this, "ca-app-pub-0000000000000000~0000000000");

        //Interstitial ad
        interstitialAd = new InterstitialAd(this);
        // The unit id is set before the first loadAd on this instance, as the load request needs
        // it.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This first request is what the buttons later test through a(); each k() callback below
        // issues the next request.
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        //Download Button
        downloadButton = (Button) findViewById(R.id.mirhgdl);
        // Opens an external file-sharing page through a browser or another app that handles the
        // link.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a() is true, this click only calls b() and sets the listener; the page opens
                // later from k(). If it is false, the page opens straight away.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    // Every click that takes this branch sets a new listener carrying this
                    // button's own target.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            // Reloading before leaving gives the shared instance another load, and
                            // any button checks that load on its next click.
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://my.pcloud.com/publink/show?code=XZpkDYkZ2sCJoNcM4rp3tXA0N7jO8htw54ty"));
                            startActivity(intent);
                        }
                    });
                } else {
                    // Same link as in k() above, so both copies need to change together.
                    Uri d_url = Uri.parse("https://my.pcloud.com/publink/show?code=XZpkDYkZ2sCJoNcM4rp3tXA0N7jO8htw54ty");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });

        //Miui Theme Editor button
        themeEditorButton = (Button) findViewById(R.id.mithemeeditor);
        themeEditorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            interstitialAd.loadAd(adRequest);
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher entry, and a null result sends control
                            // to the store fallback.
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mixapplications.miuithemeeditor");
                            if (launchIntent != null) {
                                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                startActivity(launchIntent);
                            } else {
                                // A market: URI resolves only if a store app is present; otherwise
                                // startActivity throws ActivityNotFoundException, and the catch
                                // opens the matching web store address instead.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.mixapplications.miuithemeeditor")));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.mixapplications.miuithemeeditor")));
                                }
                            }
                        }
                    });
                } else {
                    // The same launch-or-store sequence as in k(), run directly when no
                    // interstitial step is taken.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mixapplications.miuithemeeditor");
                    if (launchIntent != null) {
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(launchIntent);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.mixapplications.miuithemeeditor")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.mixapplications.miuithemeeditor")));
                        }
                    }
                }
            }
        });

        //How to button
        helpButton = (Button) findViewById(R.id.mhelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://youtu.be/wYd9alNKhGA"));
                            startActivity(intent);
                        }
                    });
                } else {
                    Uri d_url = Uri.parse("https://youtu.be/wYd9alNKhGA");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });

        //More Apps button
        moreAppsButton = (Button) findViewById(R.id.mmoreapps);
        // The same developer page is also opened by the moreapp1 menu item.
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                            startActivity(intent);
                        }
                    });
                } else {
                    Uri d_url = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu2, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.aboutdeveloper1:
                intent = new Intent(this, about.class);
                startActivity(intent);
                return true;
            case R.id.meet1:
                // The app deep link and the web link are both handed to
                // AppHelper.getProfileIntent, which makes the choice between them.
                intent = AppHelper.getProfileIntent(this, "fb://profile/000000000000000", "https://mobile.facebook.com/profile.php?id=000000000000000");
                startActivity(intent);
                return true;
            case R.id.moreapp1:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return true;
            // A text/plain ACTION_SEND lets the system resolve any app that accepts shared text.
            // The message is a fixed sentence followed by a store link and a semicolon.
            case R.id.share1:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Rohingya Keyboard app at: " + "https://play.google.com/store/apps/details?id=com.com.example.rohingya_keyboard" + ";");
                intent.setType("text/plain");
                startActivity(intent);
                return true;
            case android.R.id.home:
                intent = new Intent(this, phone_model.class);
                // CLEAR_TOP means that if phone_model is already in the task, every activity above
                // it, this one included, is finished instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
