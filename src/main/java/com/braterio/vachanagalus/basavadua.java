/*
 * Pages through fifty drawable images in a landscape, title-less screen. Swipes on the image and
 * the next/previous buttons share the index no, which is kept within 0 to 49. onCreate sets up two
 * kinds of ads. A back press shows a StartApp ad and an exit dialog whose yes button finishes the
 * activity and shows the interstitial if it has loaded. Music is started in onResume and stopped
 * in onPause and onDestroy.
 */
package com.braterio.vachanagalus;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class basavadua extends Activity implements View.OnTouchListener,
		View.OnClickListener, AdListener {

	String APP_ID = "YOUR_STARTAPP_APP_ID";
	String DEV_ID = "YOUR_STARTAPP_DEV_ID";
	private InterstitialAd interstitialAds = null;
	private StartAppAd startAppAd;

	ImageView namaz_img;
	Button btnnext, btnprev;
	float x1, x2;
	/**
	 * Index into namaz_img_array of the image on screen; it starts at 0 and the only changes come
	 * from onTouch and onClick.
	 */
	int no;

	int namaz_img_array[] = { R.drawable.dua1, R.drawable.dua2, R.drawable.dua3,
			R.drawable.dua4, R.drawable.dua5, R.drawable.dua6, R.drawable.dua7, R.drawable.dua8,
			R.drawable.dua9, R.drawable.dua10, R.drawable.dua11, R.drawable.dua12,
			R.drawable.dua13, R.drawable.dua14, R.drawable.dua15, R.drawable.dua16,
			R.drawable.dua17, R.drawable.dua18, R.drawable.dua19, R.drawable.dua20,
			R.drawable.dua21, R.drawable.dua22, R.drawable.dua23, R.drawable.dua24,
			R.drawable.dua25, R.drawable.dua26, R.drawable.dua27, R.drawable.dua28,
			R.drawable.dua29, R.drawable.dua30, R.drawable.dua31, R.drawable.dua32,
			R.drawable.dua33, R.drawable.dua34, R.drawable.dua35, R.drawable.dua36,
			R.drawable.dua37, R.drawable.dua38, R.drawable.dua39, R.drawable.dua40,
			R.drawable.dua41, R.drawable.dua42, R.drawable.dua43, R.drawable.dua44,
			R.drawable.dua45, R.drawable.dua46, R.drawable.dua47, R.drawable.dua48,
			R.drawable.dua49, R.drawable.dua50};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		StartAppAd.init(this.getApplicationContext(), DEV_ID, APP_ID);
		setContentView(R.layout.activity_namaz);
		interstitialAds = new InterstitialAd(this,"YOUR_AD_UNIT_ID");
		interstitialAds.setAdListener(basavadua.this);
		startAppAd = new StartAppAd(this.getApplicationContext());
		// The StartApp ad is shown on entry, then another is loaded for the next showAd call.
		startAppAd.showAd();
		startAppAd.loadAd();

		interstitialAds.loadAd(new AdRequest());

		namaz_img = findViewById(R.id.namazimg);
		btnnext = findViewById(R.id.btnnext);
		btnprev = findViewById(R.id.btnpre);
		
		namaz_img.setOnTouchListener(this);
		
		btnnext.setOnClickListener(this);
		btnprev.setOnClickListener(this);
		
		
	}

	
	
	/**
	 * super.onBackPressed is not called, so the activity stays open until the dialog's yes button
	 * calls finish.
	 */
	@Override
	public void onBackPressed() {
		Log.e("back", "onback");
		startAppAd.onBackPressed();
		startAppAd.showAd();
		startAppAd.loadAd();
		showDialog(1);
	}

	/**
	 * Only id 1 builds a dialog; any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog exitDialog = null;

		if (id == 1) {

			exitDialog = new Dialog(this,
					android.R.style.Theme_Translucent_NoTitleBar);
			exitDialog.setContentView(R.layout.close_dialog);
			Button btnno = exitDialog
					.findViewById(R.id.btndialogno);
			Button btnyes = exitDialog.findViewById(R.id.btndialogyes);

			final Dialog dialogToClose = exitDialog;

			btnno.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					dialogToClose.dismiss();
				}
			});
			btnyes.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					dialogToClose.dismiss();
					// The interstitial is shown after finish, and only if it has finished loading.
					finish();
					
					if(interstitialAds.isReady())
					{
						interstitialAds.show();
					}
				}
			});

		}

		return exitDialog;
	}

	/**
	 * Returning true consumes the gesture so that ACTION_UP arrives after ACTION_DOWN. With x1 =
	 * 300 and x2 = 100 (a left swipe), no rises by one. Equal x values leave no unchanged, but the
	 * image is still reset.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Swiping right shows the previous image, swiping left the next one
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x1 = event.getX();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			x2 = event.getX();
			if (x1 < x2) {
				no = no - 1;
			} else if (x1 > x2) {
				no = no + 1;
			}
			// Clamping after the step keeps no in 0 to 49. For example, a right swipe at no = 0
			// gives -1, which is reset to 0.
			if (no <= 0) {
				no = 0;
			}
			if (no >= namaz_img_array.length - 1) {
				no = namaz_img_array.length - 1;
			}

			namaz_img.setBackgroundResource(namaz_img_array[no]);
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		// Buttons are told apart by identity against the stored fields, since one listener serves
		// both.
		if (v == btnnext) {
			no = no + 1;
			if (no >= namaz_img_array.length - 1) {
				no = namaz_img_array.length - 1;
			}
			namaz_img.setBackgroundResource(namaz_img_array[no]);
		}
		else if (v == btnprev) {
			no = no - 1;
			if (no <= 0) {
				no = 0;
			}
			namaz_img.setBackgroundResource(namaz_img_array[no]);
		}
		
	}

	protected void onResume() {
         super.onResume();
          // Each play here pairs with the stop in onPause.
          Music.play(this, R.raw.instr);
    }
    
   
protected void onPause() {
         super.onPause();
          Music.stop(this);
    }
   
   
   protected void onDestroy() {
         super.onDestroy();
          // Music is stopped again here, on top of the stop in onPause.
          Music.stop(this);
    }



	/**
	 * The AdListener callbacks are required by the interface and react to no ad events.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}



	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}



	@Override
	public void onLeaveApplication(Ad ad) {
		
	}



	@Override
	public void onPresentScreen(Ad ad) {
		
	}



	@Override
	public void onReceiveAd(Ad ad) {
		
	}
}
