/*
 * Hosts the game: it builds the Game_play view, a banner and an interstitial ad, loads saved
 * progress, goes full screen with the screen kept on, and starts looping music. onPause and
 * onResume stop and restart the game loop and music. onKeyDown maps the back key onto Game_play's
 * screen flags. Progress is kept in private preferences as strings under "cLevel" and
 * "totalscore".
 */
package com.free.bubblecrush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainActivity extends Activity {
	String str = null;

	public UnifiedNativeAdView adView;
	public FrameLayout frameLayout;
	
	private static InterstitialAd mInterstitialAd;

	public static Paint staticpaint = new Paint();
	public static MediaPlayer mPlayer;
	public static Context ctxContext;
	Game_play gp;
	public static String RateUrl;
	public static Typeface font;
	/**
	 * Highest level reached, loaded from preferences; curentstatussaving compares it with
	 * Game_play.curentlevel.
	 */
	static int curentlevelmain = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		audio = (AudioManager) getSystemService(AUDIO_SERVICE);

		setContentView(R.layout.activity_main);

		gp = new Game_play(this, null);

		// Must be set before newInterstitialAd below, which builds the ad with this context.
		ctxContext = this;
      MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"); //put your app id here

		showBannerAds();
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // A fresh ad is requested whenever one closes, so the next showInterstitial can show it at
        // once.
        mInterstitialAd.setAdListener (new AdListener() {
            @Override
            public void onAdClosed() {
            	mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


		
		RateUrl = "https://play.google.com/store/apps/details?id="
				+ getApplicationContext().getPackageName();

		curentstatusget();
	

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		staticpaint.setAntiAlias(true);

		staticpaint.setFilterBitmap(true);
		font = Typeface.createFromAsset(getAssets(),
				"Bubblegum.ttf");
		// playsound replaces this player with one created from the music resource.
		mPlayer = new MediaPlayer();
		playsound();
	}

	@Override
	protected void onPause() {
		super.onPause();
		gp.destroy();

		if (mPlayer.isPlaying()) {
			mPlayer.pause();
		}
		// Cleared so the next onResume restarts the music.
		gamemusic = false;
	}

	private boolean gamemusic;

	@Override
	protected void onResume() {
		super.onResume();

		gp.startup();

		if (!Game_play.musicoff) {
			// On the first onResume after onCreate, playsound has already started the player, so
			// only the flag gets set.
			if (!gamemusic) {
				if (!mPlayer.isPlaying()) {
					mPlayer.start();
				}
				gamemusic = true;
			}
		}

	}

	
	/**
	 * Keys absent on first run leave curentlevelmain at 1 and savescore unchanged; stored text
	 * that is not a number makes parseInt throw NumberFormatException.
	 */
	public void curentstatusget() {
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		if (prefs.contains("cLevel")) {
			
			curentlevelmain = Integer.parseInt(prefs.getString("cLevel",
					null));
		}

		
		
		if (prefs.contains("totalscore")) {
			Game_play.savescore = Integer.parseInt(prefs.getString(
					"totalscore", null));

		}


	}

	/**
	 * Saves the larger of curentlevelmain and Game_play.curentlevel, so replaying an earlier level
	 * keeps progress: with 5 and 3 it stores 5. Both branches store the current savescore, and
	 * commit writes synchronously.
	 */
	public void curentstatussaving() {
		
		if (curentlevelmain>Game_play.curentlevel){
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("cLevel", String.valueOf(curentlevelmain));
		editor.putString("totalscore", String.valueOf(Game_play.savescore));
		editor.commit();
		}
		else
		
		{
			SharedPreferences prefs = getPreferences(MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("cLevel", String.valueOf(Game_play.curentlevel));
			editor.putString("totalscore", String.valueOf(Game_play.savescore));
			editor.commit();
		}
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Progress is saved before gp is ended and the player released.
		curentstatussaving();
		if (gp != null) {
			gp.ending();
		}
		gp = null;
		stopPlaying();
	}

	public void exit() {
		stopPlaying();
		curentstatussaving();
		try {
			System.exit(0);
			this.finalize();
		} catch (Throwable e) {
		}
		finish();

	}

	public static AudioManager audio;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Repeats of a held back key are ignored, and the key is consumed in every state.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)  {

			// Checked in order: settings go back to the menu; the main menu shows an interstitial
			// and sets quit; the level screen clears both bubble lists and returns to the main
			// menu; otherwise play pauses unless the level is already won or failed.
			if (Game_play.gamesetting) {
				Game_play.gamesetting = false;
				Start_page.menutouch = true;
			} else if (Game_play.mainmenupage) {
				
				MainActivity.showInterstitial();
				Game_play.quit = true;
				
			} else if (Game_play.islevelplay) {
				Game_play.whiteBubbleslist.clear();
				Game_play.whiteBubbleslist1.clear();
				Game_play.islevelplay = false;
				Game_play.mainmenupage = true;
			} else {
				if (!Game_play.acheived && !Game_play.failed) {
					Game_play.pausedkey = true;
				}
			}

			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys adjust the music stream with the system volume bar shown, and are
			// consumed.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	void stopPlaying() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.reset();
			mPlayer.release();
			mPlayer = null;
		}
	}

	public void playsound() {
		MainActivity.mPlayer = MediaPlayer.create(this, R.raw.music);
		MainActivity.mPlayer.start();
		

		// Looping keeps the track repeating until stopPlaying releases it.
		MainActivity.mPlayer.setLooping(true);
		MainActivity.mPlayer.setVolume(100, 100);
	}
    private void showBannerAds() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private static InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(ctxContext);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        return interstitialAd;
    }

    public static void showInterstitial() {
        // Show the ad if it's ready, otherwise load it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // A load started here shows nothing now; the ad appears on a later call once it has
            // loaded.
            loadInterstitial();

        }
    }

    private static void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
