/*
 * Helps the user install a bundled font file through a theme manager app. One button copies the
 * font asset into a fixed folder on shared storage, and others open the theme manager, the display
 * settings, a help video and a developer store page. onCreate loads a banner ad and one
 * interstitialAd, asks for storage-write permission, and wires five buttons. Each listener shows
 * the interstitial and defers its action to an AdListener k() callback when interstitialAd.a() is
 * true, and otherwise acts at once. The options menu offers a profile, an about page, more apps,
 * sharing, and an up arrow back to phone_model.
 */
package com.bridetro.rohingya_keyboard;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.common.helper.AppHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class huawei extends AppCompatActivity {
	public Button themeManagerButton;
public Button installFontButton;
public Button displaySettingsButton;
public Button helpButton;
public Button moreAppsButton;
public AdView adView;
/**
 * The copy streams and buffer are fields rather than locals so that closeStreams can reach
 * whatever the latest copy opened.
 */
public InputStream inputStream;
public OutputStream outputStream;
public AssetManager assetManager;
public byte[] buffer;
	public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_ACTION_BAR);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.huawei);
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarhua);
        setSupportActionBar(toolbar);
		
		getSupportActionBar().setTitle("Font install");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setIcon(R.mipmap.huaweipicsay);
		
		// The banner and the interstitial each get their own AdRequest, and initializeAds runs
		// before each one with the same app id.
		AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");
		adView = (AdView) findViewById(R.id.adView);
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest adRequest = new AdRequest(builder);
	adView.loadAd(adRequest);
	
	AppHelper.initializeAds(this, "ca-app-pub-0000000000000000~0000000000");
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	AdRequest.Builder builder1 = new AdRequest.Builder();
	AdRequest adRequest1 = new AdRequest(builder1);
	interstitialAd.loadAd(adRequest1);	
	
	// Storage-write permission is requested with code 1 when the screen opens. The font copy does
	// not check the answer, and a write the system refuses throws inside the copy's try, so the
	// user sees the failure toast.
	ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);

		themeManagerButton = (Button)findViewById(R.id.hchangefont2);
		themeManagerButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
					if(interstitialAd.a()){
					interstitialAd.show();
				 interstitialAd.setAdListener(new AdListener(){
					@Override 
				public void k(){
				AdRequest.Builder builder = new AdRequest.Builder(); 
				AdRequest adRequest = new AdRequest(builder);
				interstitialAd.loadAd(adRequest);
				PackageManager pm = getPackageManager(); 
			try { 
				// getLaunchIntentForPackage reports a missing app with null rather than an
				// exception. Turning null into NameNotFoundException routes that case into the
				// same catch that shows the dialog.
				Intent themesSettingsIntent = pm.getLaunchIntentForPackage("com.huawei.android.thememanager"); 
				if (themesSettingsIntent == null){
					throw new PackageManager.NameNotFoundException();}
					themesSettingsIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
					startActivity(themesSettingsIntent); 
				} catch (PackageManager.NameNotFoundException e){
			// setCancelable(false) stops back presses and outside taps from closing the dialog.
			// The Ok button's listener is empty, so pressing it only dismisses the dialog.
			AlertDialog.Builder alertName = new AlertDialog.Builder(huawei.this);
			alertName.setCancelable(false);
			alertName.setTitle("Sorry !");
			alertName.setMessage("Theme Manager application is not found in your phone.\nPossible reason : \n- Your phone is not Huawei.");
			DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface p1, int p2){}
			};
			alertName.setPositiveButton("Ok", okListener);
			alertName.show();
                }}});
					}else{
					 // This is the same lookup and dialog as the k() callback, run directly when
					 // a() is false.
					 PackageManager pm = getPackageManager(); 
			try { 
				Intent themesSettingsIntent = pm.getLaunchIntentForPackage("com.huawei.android.thememanager"); 
				if (themesSettingsIntent == null){
					throw new PackageManager.NameNotFoundException();}
					themesSettingsIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
					startActivity(themesSettingsIntent); 
				} catch (PackageManager.NameNotFoundException e){
			AlertDialog.Builder alertName = new AlertDialog.Builder(huawei.this);
			alertName.setCancelable(false);
			alertName.setTitle("Sorry !");
			alertName.setMessage("Theme Manager application is not found in your phone.\nPossible reason : \n- Your phone is not Huawei.");
			DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface p1, int p2){}
			};
			alertName.setPositiveButton("Ok", okListener);
			alertName.show();
                }}
			}});
		
		installFontButton = (Button)findViewById(R.id.hinstallfont);
		// assetManager is fetched once and reused by every copy. The stream fields start as null
		// so that closeStreams has nothing to close if the first copy fails before opening them.
		assetManager = getAssets();
		inputStream = null;
		outputStream = null;
		installFontButton.setOnClickListener(new View.OnClickListener(){

				public void onClick(View v) {
					if(interstitialAd.a()){
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener(){
						@Override 
					public void k(){
					AdRequest.Builder builder = new AdRequest.Builder(); 
				AdRequest adRequest = new AdRequest(builder);
				interstitialAd.loadAd(adRequest);
					// Copy the bundled font into the Huawei themes folder
					try {
								// The asset is copied in 1024-byte chunks. read returns how many
								// bytes it filled, or -1 at the end, and only that many are
								// written. For example, a 2500-byte file is written as 1024, 1024
								// and 452 bytes, so the last chunk is never padded.
								inputStream = assetManager.open("rhghuaweifont.hwt");
								// FileOutputStream creates or truncates the file but not its
								// folders. If the Themes folder is absent it throws, and the catch
								// shows the failure toast.
								outputStream = new FileOutputStream("/sdcard/Huawei/Themes/rhghuaweifont.hwt");
								buffer = new byte[1024];
								int read;
								while ((read = inputStream.read(buffer)) != -1) {
									outputStream.write(buffer, 0, read);
								}
								// The toast appears only after the whole file is written. An
								// exception from open, read or write skips it, and the catch says so.
								Toast.makeText(getApplicationContext(), "Successfully installed Rohingya Font", Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								Toast.makeText(getApplicationContext(), "Could not install Rohingya Font", Toast.LENGTH_LONG).show();
							} finally {
								closeStreams();
							}
						}});
					}else{
					// This is the same copy, run immediately when a() is false.
					try {
								inputStream = assetManager.open("rhghuaweifont.hwt");
								outputStream = new FileOutputStream("/sdcard/Huawei/Themes/rhghuaweifont.hwt");
								buffer = new byte[1024];
								int read;
								while ((read = inputStream.read(buffer)) != -1) {
									outputStream.write(buffer, 0, read);
								}
								Toast.makeText(getApplicationContext(), "Successfully installed Rohingya Font", Toast.LENGTH_LONG).show();
							} catch (Exception e) {
								Toast.makeText(getApplicationContext(), "Could not install Rohingya Font", Toast.LENGTH_LONG).show();
							} finally {
								closeStreams();
						}
					}
					}
				});
			
			displaySettingsButton = (Button)findViewById(R.id.huhangefont);
		displaySettingsButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					if(interstitialAd.a()){
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener(){
						@Override 
					public void k(){
					AdRequest.Builder builder = new AdRequest.Builder(); 
				AdRequest adRequest = new AdRequest(builder);
				interstitialAd.loadAd(adRequest);
				// Settings.ACTION_DISPLAY_SETTINGS opens the system display settings screen.
				startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS) );
					}});
					}else{
					startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS) );
						}}});
			
		helpButton = (Button)findViewById(R.id.hhelp);
		helpButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					if(interstitialAd.a()){
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener(){
						@Override 
					public void k(){
					AdRequest.Builder builder = new AdRequest.Builder(); 
					AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					// The help button opens a video link through ACTION_VIEW, after the ad when
					// one is shown.
					Intent vidIntent = new Intent(Intent.ACTION_VIEW);
					vidIntent.setData(Uri.parse("https://youtu.be/EXAMPLE_VIDEO_ID"));
					startActivity(vidIntent);
					}});
					}else {
					Intent vidIntent = new Intent(Intent.ACTION_VIEW);
					vidIntent.setData(Uri.parse("https://youtu.be/EXAMPLE_VIDEO_ID"));
					startActivity(vidIntent);}}});
		
		moreAppsButton = (Button)findViewById(R.id.hmoreapps);
		moreAppsButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
				if(interstitialAd.a()){
					interstitialAd.show();
					 interstitialAd.setAdListener(new AdListener(){
						@Override 
				 public void k(){
				
					AdRequest.Builder builder = new AdRequest.Builder(); 
				AdRequest adRequest = new AdRequest(builder);
					interstitialAd.loadAd(adRequest);
					// This opens the developer's store listing, the same address that the moreapp1
					// menu item uses.
					Intent bareIntent = new Intent(Intent.ACTION_VIEW);
					bareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
					startActivity(bareIntent);
				}});
				}else {
			Intent bareIntent = new Intent(Intent.ACTION_VIEW);
					bareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
					startActivity(bareIntent);}}});
	
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu2 items appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu2, menu);
        return true;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Cases that assign intent break out to the shared startActivity at the end. moreapp1
		// starts its own intent and returns early, and unknown ids go to the superclass, so every
		// path that reaches the shared call has set intent.
		Intent intent = null;
		//Handle item selection
		switch (item.getItemId()) {
		case R.id.meet1:
			// getProfileIntent receives both an app-scheme URI and a web URL for the same profile
			// id.
			intent = AppHelper.getProfileIntent(this,
                    "fb://profile/000000000000000",
                    "https://mobile.facebook.com/profile.php?id=000000000000000");
			break;
		case R.id.aboutdeveloper1:
			 intent = new Intent(this,about.class);
			break;
		case R.id.moreapp1:
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
			startActivity(i);
			return true;
		case R.id.share1:
			// ACTION_SEND with text/plain and EXTRA_TEXT offers the message to any app that
			// accepts shared plain text.
			intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, "Hey check out Rohingya Keyboard app at: https://play.google.com/store/apps/details?id=com.com.example.rohingya_keyboard;");
			intent.setType("text/plain");
			break;
		case android.R.id.home:
		    intent = new Intent(this, phone_model.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if phone_model is already in the task, the activities
			// above it, this one included, are finished instead of a second phone_model being
			// stacked on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		startActivity(intent);
		return true;
	}

	// Closes the font copy's streams, whether the copy finished or failed.
	private void closeStreams() {
		try {
			// The null checks cover a failure in assetManager.open or in the FileOutputStream
			// constructor during the first copy, while the fields still hold the nulls set in
			// onCreate.
			if (inputStream != null) inputStream.close();
			if (outputStream != null) outputStream.close();
		} catch (Exception e) {

		}
	}

}
