/*
 * Builds a screen titled "Font install" with a toolbar, a banner ad, five buttons and the same
 * overflow menu handling. onCreate applies window flags, installs the toolbar, loads the banner,
 * creates interstitialAd with its first load request, and then attaches the button listeners. Each
 * listener calls interstitialAd.a(). On true, it calls b() and sets a listener whose k() requests
 * another load before starting the button's intent. On false, it starts the intent immediately.
 * The five handlers share one interstitialAd instance, so a load requested from any of them is the
 * one the next click checks.
 */
package com.bridetro.rohingya_keyboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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

public class oppo extends AppCompatActivity {
    /**
     * howToButton is bound to the view with id ochangefont1 and opens a web article. helpButton is
     * bound to ohelp and opens a video link.
     */
    public Button installFontButton, helpButton, changeFontButton, howToButton, moreAppsButton;
    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.oppo);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaroppo);
        // The toolbar must be installed as the action bar before the getSupportActionBar calls
        // that follow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Font install");
        // Taps on the up arrow then arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.oppopicsay);

        // Initialize the Mobile Ads SDK.
        AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // This is the banner's only load request in this class.
        adView.loadAd(adRequest);

        //Initialize mobile ads
        AppHelper.initializeAds(oppo.this, "ca-app-pub-0000000000000000~0000000000");

        //Interstitial ad
        interstitialAd = new InterstitialAd(this);
        // The unit id has to be set on the instance before its first loadAd.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        //Install font button
        installFontButton = (Button) findViewById(R.id.oinstallfont);
        // Opens a store listing for a font app through whatever handles the web link.
        installFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true branch defers the intent to k() on the new listener; the false branch
                // starts it right away. Only one of the two paths runs per click.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            // Issuing a fresh load before navigating lets a later click on any of
                            // the five buttons find a() true again.
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.monotype.android.font.kapp.custom_2078750377"));
                            startActivity(intent);
                        }
                    });
                } else {
                    // Duplicates the link used in k(); edit both together.
                    Uri d_url = Uri.parse("https://play.google.com/store/apps/details?id=com.monotype.android.font.kapp.custom_2078750377");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });

        //More apps button
        moreAppsButton = (Button) findViewById(R.id.omoreapps);
        // The developer page opened here is the same one the moreapp1 menu item opens.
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

        //Change font button
        changeFontButton = (Button) findViewById(R.id.ochangefont);
        // Opens the system display settings screen instead of a web link; no URI is involved.
        changeFontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void k() {
                            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                            interstitialAd.loadAd(adRequest);
                            // Settings.ACTION_DISPLAY_SETTINGS is a platform action string, so the
                            // system picks which settings screen handles it on each device.
                            Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                    startActivity(intent);
                }
            }
        });

        //How to button
        howToButton = (Button) findViewById(R.id.ochangefont1);
        // Uses the view id ochangefont1 despite its name and opens a web article.
        howToButton.setOnClickListener(new View.OnClickListener() {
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
                            intent.setData(Uri.parse("http://blog.example/2018/10/how-to-apply-rohingya-font-in-oppo-how.html"));
                            startActivity(intent);
                        }
                    });
                } else {
                    Uri d_url = Uri.parse("http://blog.example/2018/10/how-to-apply-rohingya-font-in-oppo-how.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });

        //video button
        helpButton = (Button) findViewById(R.id.ohelp);
        // Opens a video link, using the same interstitial branch as the other buttons.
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
                            intent.setData(Uri.parse("https://youtu.be/0ESVE1xTFDM"));
                            startActivity(intent);
                        }
                    });
                } else {
                    Uri d_url = Uri.parse("https://youtu.be/0ESVE1xTFDM");
                    Intent intent = new Intent(Intent.ACTION_VIEW, d_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu2, menu);
        // Returning true lets menu2 be displayed in the toolbar.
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
                // Both a deep link and a web fallback for one profile are passed in, and
                // AppHelper.getProfileIntent returns the intent to start.
                intent = AppHelper.getProfileIntent(this, "fb://profile/000000000000000", "https://mobile.facebook.com/profile.php?id=000000000000000");
                startActivity(intent);
                return true;
            case R.id.moreapp1:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return true;
            // Any app that accepts text/plain sends can receive this fixed sentence with a store
            // link.
            case R.id.share1:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Rohingya Keyboard app at: " + "https://play.google.com/store/apps/details?id=com.com.example.rohingya_keyboard" + ";");
                intent.setType("text/plain");
                startActivity(intent);
                return true;
            case android.R.id.home:
                intent = new Intent(this, phone_model.class);
                // If phone_model is already in the back stack, FLAG_ACTIVITY_CLEAR_TOP finishes
                // the activities above it, including this one, instead of adding a duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
