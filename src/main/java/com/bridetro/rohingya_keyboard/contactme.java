/*
 * Shows a full-screen page of six animated buttons, each opening an outside link or app, with an
 * interstitial ad put in front of the action when one is ready. onCreate sets up the toolbar and
 * starts loading the single interstitialAd that all six click listeners share. It then plays
 * alternating slide animations on the buttons and wires the listeners. Each listener checks
 * interstitialAd.a(): when true it shows the ad and installs an AdListener whose k() callback
 * requests a fresh ad and then opens the target; when false it opens the target at once. The
 * toolbar's up arrow ends the activity.
 */
package com.bridetro.rohingya_keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.common.helper.AppHelper;

public class contactme extends AppCompatActivity {
	
	/**
	 * Shared by all six click listeners. It is created and first loaded in onCreate, then reloaded
	 * from whichever listener's k() callback runs, so it must exist before any button can be
	 * tapped.
	 */
	public InterstitialAd interstitialAd;
	public Button facebookButton;
	public Button twitterButton ;
	public Button webButton ;
	public Button youtubeButton ;
	public Button instagramButton ;
	public Button whatsappButton ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because the platform rejects
		// window feature requests once content has been added.
		this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.contactme);
        
		// setSupportActionBar must run before the getSupportActionBar calls below, which set the
		// title and the up arrow that onOptionsItemSelected answers.
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarcm);
        setSupportActionBar(toolbar);
		
		getSupportActionBar().setTitle("Contact me through...");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
		
	// The first interstitial request goes out while the screen opens, so an ad may be ready by the
	// first tap; the listeners branch on interstitialAd.a() either way.
	AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	AdRequest adRequest1 = new AdRequest(new AdRequest.Builder());
	interstitialAd.loadAd(adRequest1);	
	
	// ANMIATIONS 
	 Button facebookbutton = (Button) findViewById(R.id.facebook);
        // The animations alternate by button. The facebook, instagram and whatsapp buttons use
        // downtoup, and the twitter, youtube and web buttons use uptodown. Each button loads its
        // own Animation instance.
        Animation screenAnimation = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        facebookbutton.startAnimation(screenAnimation);
	
	Button twitterbutton = (Button) findViewById(R.id.twitter);
        Animation screenAnimationz = AnimationUtils.loadAnimation(this, R.anim.uptodown);
        twitterbutton.startAnimation(screenAnimationz);

	Button instagrambutton = (Button) findViewById(R.id.instagram);
        Animation screenAnimation2 = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        instagrambutton.startAnimation(screenAnimation2);
	
	Button youtubebutton = (Button) findViewById(R.id.youtube);
        Animation screenAnimation3 = AnimationUtils.loadAnimation(this, R.anim.uptodown);
        youtubebutton.startAnimation(screenAnimation3);
		
		Button whatsappbutton = (Button) findViewById(R.id.whatsapp);
        Animation screenAnimation4 = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        whatsappbutton.startAnimation(screenAnimation4);
		
		Button webbutton = (Button) findViewById(R.id.web);
        Animation screenAnimation5 = AnimationUtils.loadAnimation(this, R.anim.uptodown);
        webbutton.startAnimation(screenAnimation5);
		
		// end anmiation
		
		
		
		 facebookButton = (Button)findViewById(R.id.facebook);
		facebookButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
					 // Both branches end by opening the same link. When a() is true, the ad is
					 // shown and the link waits for the listener's k() callback, which also loads
					 // the next ad. When a() is false, the link opens immediately and no new ad is
					 // requested on this path.
					 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					 
						AdRequest.Builder builder = new AdRequest.Builder();
						AdRequest adRequest = new AdRequest(builder);
						interstitialAd.loadAd(adRequest);
						// ACTION_VIEW with an http URI lets the system choose a browser or app
						// registered for that address.
						Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
					facebookIntent.setData(Uri.parse("http://www.facebook.com/example.user"));	
					startActivity(facebookIntent);
				}});
					 }else{
					Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
					facebookIntent.setData(Uri.parse("http://www.facebook.com/example.user"));	
					startActivity(facebookIntent);}
				}});
				
			// The twitter, web, youtube and instagram listeners repeat the facebook pattern
			// exactly; only the URI differs.
			twitterButton = (Button)findViewById(R.id.twitter);
		twitterButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
					 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					Intent twitterIntent = new Intent(Intent.ACTION_VIEW);
					twitterIntent.setData(Uri.parse("http://www.twitter.com/example_user"));	
					startActivity(twitterIntent);
				}});
					 }else{
					Intent twitterIntent = new Intent(Intent.ACTION_VIEW);
					twitterIntent.setData(Uri.parse("http://www.twitter.com/example_user"));	
					startActivity(twitterIntent);}}});
					
					webButton = (Button)findViewById(R.id.web);
		webButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
						 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					Intent webIntent = new Intent(Intent.ACTION_VIEW);
					webIntent.setData(Uri.parse("http://exampleuser.blog.example/?m=1"));	
					startActivity(webIntent);
				}});
					 }else{
					Intent webIntent = new Intent(Intent.ACTION_VIEW);
					webIntent.setData(Uri.parse("http://exampleuser.blog.example/?m=1"));	
					startActivity(webIntent);}}});
					
					youtubeButton = (Button)findViewById(R.id.youtube);
		youtubeButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
							 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
					youtubeIntent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));	
					startActivity(youtubeIntent);
				}});
					 }else{
					Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
					youtubeIntent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));	
					startActivity(youtubeIntent);}}});
					
					instagramButton = (Button)findViewById(R.id.instagram);
		instagramButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
						 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
					instagramIntent.setData(Uri.parse("https://www.instagram.com/exampleuser/"));	
					startActivity(instagramIntent);
				}});
					 }else{
					Intent instagramIntent = new Intent(Intent.ACTION_VIEW);
					instagramIntent.setData(Uri.parse("https://www.instagram.com/exampleuser/"));	
					startActivity(instagramIntent);}}});
					
					whatsappButton = (Button)findViewById(R.id.whatsapp);
		whatsappButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View p1) {
						 if(interstitialAd.a()){
						interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
					AdRequest.Builder builder = new AdRequest.Builder();
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					// The whatsapp button launches an installed app by package name instead of
					// opening a web link.
					String bladeApp = "com.whatsapp";
					// getLaunchIntentForPackage returns null when the package has no launchable
					// activity, and that null is what sends the user to the store branch.
					Intent bladeIntent = getPackageManager().getLaunchIntentForPackage(bladeApp);
					if (bladeIntent != null) {
						bladeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						startActivity(bladeIntent);
					} else {
						// Not installed: open the store page, falling back to the web store
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+bladeApp)));
						} catch (ActivityNotFoundException exx) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+bladeApp)));
						}
					}
						
				}});
					 }else{
					// This is the same lookup and store fallback as in the k() callback, run at
					// once when a() is false.
					String bladeApp = "com.whatsapp";
					Intent bladeIntent = getPackageManager().getLaunchIntentForPackage(bladeApp);
					if (bladeIntent != null) {
						bladeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						startActivity(bladeIntent);
					} else {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+bladeApp)));
						} catch (ActivityNotFoundException exx) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+bladeApp)));
						}
					}}}});
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow gets special handling. After finish() the superclass handler still
        // runs, and its result is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(); 
                
        }
        return super.onOptionsItemSelected(item);
    }
}
