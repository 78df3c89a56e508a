/*
 * Shows the game's video player page full screen in a WebView and relays events between the page
 * and the host app. onCreate checks connectivity and the requested level, configures the WebView
 * and the "veedijsinterface" bridge, picks the preroll or autoplay path, then calls loadURL.
 * Native code reaches the page through javascript: URLs on window.oNative.methods, and the page
 * calls back through JavaScriptInterface. Shared state lives in static fields here and in
 * VeediUtils, and onCreate resets the flags here each time it runs.
 */
package im.play.veedi.veedisdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import org.json.JSONObject;

/*Activity opened to show veedi*/
public class PlayerActivity extends Activity {

	WebView webView;

	/**
	 * Static flags read by shouldSendPlay; the page, page-load callbacks and ad flow set them from
	 * different threads.
	 */
	static boolean is_preroll_dismissed;
	static boolean is_player_ready;
	static boolean send_play_preroll;
	static boolean should_send_midroll;
	static boolean is_page_loaded;

	final private String TAG = "PlayerActivity";
	static int auto_play_check_iterate_counter;
	/**
	 * With checks every 500 ms while the counter is at most 20, autoplay polling makes up to 21
	 * checks, the last about 10.5 s after it starts.
	 */
	static int AUTO_PLAY_MAX_ITERATE_NUMBER = 20;

	ImageView loading_image;
	Context m_context;
	private Intent mainVeediIntent;
	private Context context = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.player_activity);

		setScreenOrientation();
		m_context = this;

		mLoadingView = (FrameLayout) findViewById(R.id.loading_spinner);
		ImageView img = (ImageView) findViewById(R.id.loading_image);
		img.setBackgroundResource(R.drawable.loader);
		final AnimationDrawable frameAnimation = (AnimationDrawable) img
				.getBackground();
		frameAnimation.start();

		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);

		webView = (WebView) findViewById(R.id.activity_view_veedi);

		VeediUtils.setPlayerRef(this);

		is_player_ready = false;
		is_preroll_dismissed = false;
		send_play_preroll = false;
		is_page_loaded = false;
		auto_play_check_iterate_counter = 0;

		// Any ad type other than "midroll", such as "postroll" left by a previous close, starts
		// this activity as "preroll".
		if (VeediUtils.adType.equals("midroll") == false)
			VeediUtils.adType = "preroll";

		// A failed earlier init is retried once the network is back, by building VeediUtils again
		// from the saved game and developer ids.
		if (VeediUtils.is_failed_to_connect == true
				&& VeediUtils.haveNetworkConnection(getApplicationContext())) {
			Log.i(VeediUtils.LOG_TAG, "Recovering from network unavailable");
			VeediUtils.is_failed_to_connect = false;
			if (VeediUtils.gamePreferences != null)
				new VeediUtils(this,
						VeediUtils.gamePreferences.getGameId(),
						VeediUtils.gamePreferences.getDeveloperId());
		}

		// finish() does not return from onCreate, so it returns here itself.
		if (VeediUtils.is_failed_to_connect) {
			Toast.makeText(getApplicationContext(),
					"Unable to load player, please check your network connection",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		// Levels are 1-based: level n uses entry n-1 of the levels array, so a level above its
		// length has no video. A level above 100000 names its own page (loadURL).
		if (VeediUtils.gameLevel <= 100000 && VeediUtils.gameLevel > VeediUtils.gamePreferences.getLevels()
				.length()) {
			// finish() does not end onCreate, so loadURL below still runs; its levels lookup
			// throws for the out-of-range index, and its own catch calls finish again.
			Log.e(VeediUtils.LOG_TAG, "video for level " + VeediUtils.gameLevel
					+ " cant be found! max level available is "
					+ VeediUtils.gamePreferences.getLevels().length());
			finish();
		} else {
			VeediUtils.player_web_view = webView;
			webView.getSettings().setJavaScriptEnabled(true);
			webView.addJavascriptInterface(new JavaScriptInterface(),
					"veedijsinterface");
			// Remote WebView debugging needs KitKat or later and is turned on only when the
			// server's debug state is 1.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
					&& VeediUtils.gamePreferences.getDebugState() == 1) {
				WebView.setWebContentsDebuggingEnabled(true);
			}
			// Returning true in all cases stops the WebView's default handling. URLs on the
			// player's own scheme and host load in place; all others go to an external app, and
			// nothing happens if none can open them.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (isPlayerUrl(url)) {
						view.loadUrl(url);
					} else {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						} catch (ActivityNotFoundException e) {
							Log.w(VeediUtils.LOG_TAG, "No activity found to open " + url);
						}
					}
					return true;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Marking the page loaded lets the autoplay poll send play.
					is_page_loaded = true;
					setScreenOrientation();
					showContentOrLoadingIndicator(true);

					if (VeediUtils.adType == "midroll"
							&& should_send_midroll) {
						sendMidrollCompleted();
						should_send_midroll = false;
					}
				}
			});

			webView.setWebChromeClient(new WebChromeClient() {

				public void onProgressChanged(WebView view, int progress) {
					// Either this callback or onPageFinished may mark the page loaded first; both
					// crossfade to the content.
					if (progress == 100) {
						is_page_loaded = true;
						showContentOrLoadingIndicator(true);
					}
				}
			});

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				// Without this, media would wait for a user tap, and the native play() call could
				// not start the video.
				webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
			}

			context = this;

			// With an ad already loaded, the interstitial is shown and play waits for
			// is_preroll_dismissed. Otherwise send_play_preroll lets play go ahead without a
			// dismissal.
			if (VeediUtils.gamePreferences.isPrerollEnabled()
					&& VeediUtils.adType.equals("preroll")
					&& VeediUtils.show_ads) {
				if (VeediUtils.isAdmobAdLoaded()) {
					showInterstitial();
					send_play_preroll = false;
				} else {
					send_play_preroll = true;
					if (VeediUtils.gamePreferences.isAutoPlay())
						startAutoPlayCheck("preroll");
				}
			} else if (VeediUtils.gamePreferences.isPrerollEnabled() == false
					&& VeediUtils.adType.equals("preroll")) {
				if (VeediUtils.gamePreferences.isAutoPlay()) {
					send_play_preroll = true;
					startAutoPlayCheck("preroll");
				}
			} else if (VeediUtils.show_ads == false) {
				if (VeediUtils.gamePreferences.isAutoPlay()) {
					send_play_preroll = true;
					startAutoPlayCheck("preroll");
				}
			}
		}

		try {
			loadURL();
		} catch (Exception e) {
			e.printStackTrace();
			Log.i(VeediUtils.LOG_TAG, "LOAD FAILED WITH EXCEPTION: "
					+ e.getMessage());
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		setScreenOrientation();
	}

	/*if no connection oNative Gets noConnection event here*/
	public void sendNoConnection() {
		// Page methods must run on the UI thread, so the call is posted there.
		try {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (webView != null)
						webView.loadUrl("javascript:window.oNative.methods.noConnection();");
				}

			});
		} catch (Exception e) {
			Log.e(VeediUtils.LOG_TAG, e.getMessage());
		}

	}

	/* if connected oNative Gets connected event here */
	public void sendConnected() {
		try {
			if (webView != null)
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						webView.loadUrl("javascript:window.oNative.methods.connected();");
					}
				});
		} catch (Exception e) {
			Log.e(VeediUtils.LOG_TAG, e.getMessage());
		}

	}

	private void pausePlayer() {
		if (webView != null)
			webView.loadUrl("javascript:window.oNative.methods.pausePlayer();");
	}

	public void showInterstitial() {
		// Runs the ad call directly on the main thread and posts it there from any other thread,
		// such as a JavaScript bridge thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					VeediUtils.showAdmobAdd();
				}
			});
		} else {
			VeediUtils.showAdmobAdd();
		}

	}

	/* checks whether a url belongs to the player's own origin */
	private boolean isPlayerUrl(String url) {
		// A URL with no host or scheme, such as a relative one, returns false. Host and scheme
		// compare case-insensitively, so the same host in other letter case stays in the WebView.
		if (url == null)
			return false;
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(String.valueOf(VeediUtils.BASE_VIMEO_URL));
		return target.getHost() != null && target.getScheme() != null
				&& target.getHost().equalsIgnoreCase(base.getHost())
				&& target.getScheme().equalsIgnoreCase(base.getScheme());
	}

	/* set Orientation depending on what developer chooses */
	private void setScreenOrientation() {

		// A null orientation leaves the request unchanged; any value other than "portrait" gives
		// landscape. The sensor variants allow both rotations of the chosen orientation.
		if (VeediUtils.gamePreferences.getOrientation() != null) {
			if (VeediUtils.gamePreferences.getOrientation().equals("portrait")) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
		}

	}

	@Override
	public void onConfigurationChanged(Configuration changedConfiguration) {

		if (VeediUtils.gamePreferences.getOrientation() != null) {
			if (VeediUtils.gamePreferences.getOrientation().equals("portrait")) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}
		}
		
		super.onConfigurationChanged(changedConfiguration);

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes this activity. The close callback is sent directly
		// only when no postroll ad is shown.
		super.onBackPressed();
		if (VeediUtils.gamePreferences.isPostrollEnabled()) {
			VeediUtils.adType = "postroll";
			((Activity) m_context).finish();
			if (VeediUtils.show_ads) {
				showInterstitial();
			} else {
				VeediUtils.sendOnVeediClosed();
			}
		} else {
			((Activity) m_context).finish();
			VeediUtils.sendOnVeediClosed();
		}
	}

	@Override
	protected void onDestroy() {
		// Destroys the WebView before super.onDestroy to release its page and media.
		webView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses playback in the page whenever the activity leaves the foreground.
		pausePlayer();
	}

	/* creating the url for player by providing required paramenters for it */
	protected void loadURL() {
		try {
			if (!VeediUtils.is_veedi_data_retrieved) {
				Toast.makeText(getApplicationContext(),
						"Unable to load player, please try again later",
						Toast.LENGTH_LONG).show();
				finish();
			} else {
				// Levels above 100000 name their page directly with no slash: game 7 with level
				// 100002 loads "/player/7100002.html". Other levels load
				// "/player/<gameId>/<unique_id>.html", and level 1 reads entry 0 of the levels
				// array. A nonzero debug state adds debug=veedi to the query.
				if(VeediUtils.gameLevel > 100000){
					webView.loadUrl(VeediUtils.BASE_VIMEO_URL
							+ "/player/"
							+ VeediUtils.gamePreferences.getGameId()
							+ VeediUtils.gameLevel
							+ ".html"
							+(VeediUtils.gamePreferences.getDebugState() == 0?"?os=android":"?debug=veedi&os=android"));
				} else{
					webView.loadUrl(VeediUtils.BASE_VIMEO_URL
							+ "/player/"
							+ VeediUtils.gamePreferences.getGameId()
							+ "/"
							+ ((JSONObject) VeediUtils.gamePreferences
									.getLevels().get(
											VeediUtils.gameLevel - 1))
									.getInt("unique_id") + ".html"+(VeediUtils.gamePreferences.getDebugState() == 0?"?os=android":"?debug=veedi&os=android"));
				}
			}

		} catch (Exception e) {
			// Errors here are printed, and the activity closes.
			e.printStackTrace();
			finish();
		}
	}

	/*if auto load is enabled Player gets play event here*/
	public void sendPlay() {
		// Same thread rule as showInterstitial: the page call always runs on the main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (webView != null)
						webView.loadUrl("javascript:window.oNative.methods.play()");
				}
			});
		} else {
			if (webView != null)
				webView.loadUrl("javascript:window.oNative.methods.play()");
		}
	}

	public void sendMidrollCompleted() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (webView != null)
						webView.loadUrl("javascript:window.oNative.methods.midrollCompleted();");
				}
			});
		} else {
			if (webView != null)
				webView.loadUrl("javascript:window.oNative.methods.midrollCompleted();");
		}
	}

	public boolean shouldSendPlay(String adtype) {

		// Only "preroll" can return true. It needs the player ready and the page loaded, plus
		// either a dismissed preroll or send_play_preroll; e.g. ready and loaded with neither of
		// those gives false.
		boolean result = false;

		if (adtype.equals("preroll")) {
			result = (is_player_ready && is_preroll_dismissed && is_page_loaded)
					|| (send_play_preroll && is_player_ready && is_page_loaded);
		}

		return result;
	}

	/*this is auto play check*/
	public void startAutoPlayCheck(final String adtype) {

		// The Handler binds to the calling thread's looper; onCreate calls this on the main
		// thread, so checks and sendPlay run there. Polling stops after the first successful play
		// or once the counter passes 20.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (auto_play_check_iterate_counter <= AUTO_PLAY_MAX_ITERATE_NUMBER) {
					if (shouldSendPlay(adtype)) {
						sendPlay();
					} else {
						handler.postDelayed(this, 500);
						auto_play_check_iterate_counter++;
					}
				}
			}
		}, 500);
	}

	/**
	 * This is JavaScript Interface implementation which has methods for
	 * receiving Veedi messages from the Player
	 * */
	final class JavaScriptInterface {

		JavaScriptInterface() {

		}

		@JavascriptInterface
		public void showMidroll(int chapter) {

			// 1. stop the video should be done in player side beforehand
			// 2. show add
			// 3. reload url to new chapter

			try {

				// The page counts chapters from 0 and levels count from 1, so chapter 2 becomes
				// level 3, and loadURL then reads levels entry 2.
				int new_chapter = chapter + 1;

				VeediUtils.gameLevel = new_chapter;
				VeediUtils.adType = "midroll";
				if (VeediUtils.show_ads) {
					showInterstitial();
				} else {
					sendMidrollCompleted();
				}
				// the WebView takes calls on the main thread only
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						loadURL();
					}
				});
			} catch (Exception e) {
				Log.i(VeediUtils.LOG_TAG, "showMidrollException " + e.getMessage());
				finish();
			}

		}

		@JavascriptInterface
		public void closePlayer() {
			// Same flow as onBackPressed, except the listener is called directly and checked for
			// null.
			if (VeediUtils.gamePreferences.isPostrollEnabled()) {
				VeediUtils.adType = "postroll";
				((Activity) m_context).finish();
				if (VeediUtils.show_ads) {
					showInterstitial();
				} else if (VeediUtils.current_listener != null) {
					VeediUtils.current_listener.onVeediClosed();
				}
			} else {

				((Activity) m_context).finish();
				if (VeediUtils.current_listener != null)
					VeediUtils.current_listener.onVeediClosed();
			}
		}

		@JavascriptInterface
		public int getCTR() {
			return VeediUtils.resetCTR(getBaseContext());
		}

		@JavascriptInterface
		public void checkConnection() {

			// Only a connected state is reported; when offline the page gets no reply.
			if (VeediUtils.haveNetworkConnection(m_context)) {
				sendConnected();
			}

		}

		@JavascriptInterface
		public void playerReady() {
			// Lets the autoplay poll send play once the page is loaded.
			is_player_ready = true;
		}

		@JavascriptInterface
		public void chapterStarted(int number) {

			// Turns the page's 0-based chapter index into the 1-based number listeners receive,
			// e.g. 0 becomes 1.
			int real_number = number + 1;

			VeediUtils.sendOnChapterStarted(real_number);
		}

		@JavascriptInterface
		public void chapterFinished(int number) {

			int real_number = number + 1;

			VeediUtils.sendOnChapterFinished(real_number);

		}

		@JavascriptInterface
		public void customCallBackReceived(String custom_message) {

			VeediUtils.sendOnCustomCallBackReceived(custom_message);
		}
	}

	private FrameLayout mLoadingView;

	private int mShortAnimationDuration;

	// Crossfades between the content container and loading indicator, using
	// the duration configured by android.config_shortAnimTime.
	private void showContentOrLoadingIndicator(boolean contentLoaded) {

		// The WebView fades in from fully transparent; setListener(null) clears any listener left
		// on the view's reused animator.
		webView.setAlpha(0f);
		webView.setVisibility(View.VISIBLE);

		webView.animate().alpha(1f).setDuration(mShortAnimationDuration)
				.setListener(null);

		mLoadingView.animate().alpha(0f).setDuration(mShortAnimationDuration)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// Setting GONE at the end removes the faded spinner from layout and touch
						// handling.
						mLoadingView.setVisibility(View.GONE);
					}
				});
	}

}
