/*
 * Exercises the video SDK as the game drives it. Each test registers a game entry on the feed
 * server, resets the SDK's static fields and starts the game through AppResources, and usually
 * waits until the SDK reports it is loaded. Home screen actions (the tutorial menu item, the help
 * dialogs' video buttons and the getting-started dialog) should start PlayerActivity. The test
 * then builds that activity from the intent and reads the last URL its web view loaded. Calls from
 * the player page are made by reflectively invoking the annotated methods of the object registered
 * as "veedijsinterface", and a recording listener captures the callbacks in order. The feed, the
 * SDK fields and the "veedi.base.url" property are shared across tests, which is why restoreFeed
 * and startGame put them back.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import im.play.veedi.veedisdk.PlayerActivity;
import im.play.veedi.veedisdk.VeediBridge;
import im.play.veedi.veedisdk.VeediFlowListener;
import im.play.veedi.veedisdk.VeediUtils;
import im.play.veedi.veedisdk.DataObjects.GamePreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standins.FeedServer;

/** The video SDK: init from the feed, playing tutorial levels, the player page's calls into the app. */
public class VeediTest extends GameTest {
	/**
	 * The toast the tutorial menu item shows whenever it refuses to play: after a failed init, for
	 * a level the feed lacks, or without a network. The help dialogs' video button shows its own
	 * messages instead.
	 */
	private static final String UNAVAILABLE = "Videos cant shown at this moment please try later";

	/** The SDK's state is static: hold it off while the base builds the game; each test starts the game itself. */
	@Override
	@Before
	public void setUpGame() throws Exception {
		// The flag has to be set before the base runs, or the game built there would start an SDK
		// init of its own. startGame clears it again.
		setInitialized(true);
		super.setUpGame();
	}

	/**
	 * Puts back game 30 with developer 13 and the three levels 3001–3003, which most tests expect.
	 * Tests that register another entry (a different developer, one level, four levels, ads) would
	 * otherwise leave it for later tests, since the feed is static.
	 */
	@After
	public void restoreFeed() {
		feed.register(30, 13, "Business game", "Game developer", 3001, 3002, 3003);
	}

	/**
	 * Every field set on the entry should surface in VeediUtils.gamePreferences once loading ends.
	 * Levels keep their feed order, so index 1 holds the second id, 3002.
	 */
	@Test
	public void initReadsTheFeedOfGame30() throws Exception {
		FeedServer.Game game = feed.register(30, 13, "Tycoon", "Studio", 3001, 3002, 3003, 3004);
		game.orientation = "landscape";
		game.preroll = true;
		game.postroll = true;
		game.video_autoplay = false;
		game.debug_state = 1;
		startGameAndLoad();
		GamePreferences prefs = VeediUtils.gamePreferences;
		assertEquals(30, prefs.getGameId());
		assertEquals(13, prefs.getDeveloperId());
		assertEquals("landscape", prefs.getOrientation());
		assertEquals(4, prefs.getLevels().length());
		assertEquals(3002, prefs.getLevels().getJSONObject(1).getInt("unique_id"));
		assertTrue(prefs.isPrerollEnabled() && prefs.isPostrollEnabled());
		assertFalse(prefs.isAutoPlay());
		assertEquals(1, prefs.getDebugState());
		assertEquals("Tycoon", prefs.getAppName());
		assertEquals("Studio", prefs.getDeveloperName());
	}

	/**
	 * The feed names developer 31, which differs from the id the game passes. Init therefore stops
	 * after logging the mismatch and the SDK never loads. Both buttons then refuse with their own
	 * toasts, and no activity is started.
	 */
	@Test
	public void anotherDeveloperIdAbortsInitAndTheButtonsRefuse() {
		feed.register(30, 31, "Business game", "Game developer", 3001, 3002, 3003);
		startGame();
		waitFor(() -> logged("Supplied Developer id and game prefrences dont match, check that you passed the right developer id"));
		assertFalse(VeediBridge.isVeediLoaded());
		HomeActivity home = home();
		clickTutorialMenu(home);
		assertEquals(UNAVAILABLE, toast());
		clickHelpVideo(home, 4);
		assertEquals("Tutorial video currently unavailable", toast());
		assertNull(startedBy(home));
	}

	/**
	 * The first load runs with no active network and a base URL on a port nothing listens on, so
	 * it fails and logs a null feed. Network and URL are restored before the clock moves, so the
	 * retry that fires after 15 seconds reaches the feed and loads.
	 */
	@Test
	public void noNetworkAtInitRetriesAfter15Seconds() throws Exception {
		ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		// closedPort returns a loopback port that was bound and then released, so a connection
		// there is refused.
		System.setProperty("veedi.base.url", "http://127.0.0.1:" + closedPort());
		startGame();
		assertTrue(VeediUtils.is_failed_to_connect);
		waitFor(() -> logged("readGamePreferences json in null!: "));
		assertFalse(VeediBridge.isVeediLoaded());

		shadowOf(cm).setActiveNetworkInfo(online);
		System.setProperty("veedi.base.url", "http://127.0.0.1:" + feed.getPort());
		// Advancing the main looper by 15 s runs the delayed retry that was posted when the first
		// load failed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertTrue(logged("Trying to reload veedi settings"));
		waitFor(VeediBridge::isVeediLoaded);
		assertFalse(VeediUtils.is_failed_to_connect);
	}

	/**
	 * The tutorial menu item always plays level 2, whose id in the default feed is 3002.
	 */
	@Test
	public void tutorialMenuPlaysLevel2() {
		startGameAndLoad();
		HomeActivity home = home();
		clickTutorialMenu(home);
		PlayerActivity player = player(startedBy(home));
		assertEquals(page(3002), loadedUrl(player));
		assertFalse(player.isFinishing());
	}

	@Test
	public void helpDialogsVideoButtonPlaysLevels1To3() {
		startGameAndLoad();
		HomeActivity home = home();
		// Each pair maps a pager position to the page expected from that tab's video button: tab 4
		// plays level 1 (3001), tab 5 level 2 (3002) and tab 3 level 3 (3003).
		int[][] tabLevelPage = { { 4, 3001 }, { 5, 3002 }, { 3, 3003 } }; // My company, Foreign, Actions
		for (int[] tab : tabLevelPage) {
			clickHelpVideo(home, tab[0]);
			assertEquals(page(tab[1]), loadedUrl(player(startedBy(home))));
		}
		openHelp(home, 1); // Finance has no video
		// The button must be GONE, so the Finance dialog leaves no space for it.
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.veediBT).getVisibility());
	}

	/**
	 * Only is_company_chosen is set, unlike in home(), so the home screen shows the "Getting
	 * started tutorial" dialog. Confirming it records the prompt and plays level 1.
	 */
	@Test
	public void gettingStartedDialogPlaysLevel1() {
		startGameAndLoad();
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		Dialog dialog = null;
		// Keeps the last shown dialog with that title. If none was shown, dialog stays null and
		// the click below throws.
		for (Dialog shown : ShadowDialog.getShownDialogs())
			if ("Getting started tutorial".equals(shadowOf(shown).getTitle()))
				dialog = shown;
		dialog.findViewById(R.id.confirm_BT).performClick();
		assertTrue(AppResources.is_video_tutorials_prompted);
		assertEquals(page(3001), loadedUrl(player(startedBy(home))));
	}

	/**
	 * With only 3001 in the feed, levels 2 and 3 have no entry, so both buttons refuse and nothing
	 * is started.
	 */
	@Test
	public void levelBeyondTheFeedIsRefused() {
		feed.register(30, 13, "Business game", "Game developer", 3001);
		startGameAndLoad();
		HomeActivity home = home();
		clickTutorialMenu(home); // level 2
		assertEquals(UNAVAILABLE, toast());
		clickHelpVideo(home, 3); // Actions: level 3
		assertEquals("Tutorial video currently unavailable", toast());
		assertNull(startedBy(home));
	}

	/**
	 * Chapters past 100000 use a page without the slash between the game id and the chapter:
	 * chapter 100001 loads /player/30100001.html, where page(3002) gives /player/30/3002.html.
	 */
	@Test
	public void aLevelPast100000OpensItsOwnPage() throws Exception {
		startGameAndLoad();
		HomeActivity home = home();
		VeediBridge.startPlayerActivity(home, 2);
		PlayerActivity player = player(startedBy(home));
		js(player, "showMidroll", 100000); // on to chapter 100001, which has a page of its own
		String page = "http://127.0.0.1:" + feed.getPort() + "/player/30100001.html?os=android";
		assertEquals(page, loadedUrl(player));
		// The rebuilt activity gets an intent with no extras, yet it must load the same page. The
		// page to play therefore has to come from state outside the intent.
		player = player(new Intent(home, PlayerActivity.class)); // the screen built again, as on rotation
		assertEquals(page, loadedUrl(player));
		assertFalse(player.isFinishing());
	}

	/**
	 * The SDK is already loaded, and the network goes away only afterwards, so both buttons must
	 * check connectivity at click time.
	 */
	@Test
	public void noNetworkRefusesToPlay() {
		startGameAndLoad();
		HomeActivity home = home();
		shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		clickTutorialMenu(home);
		assertEquals(UNAVAILABLE, toast());
		clickHelpVideo(home, 4);
		assertEquals("No network connection, please connect to the internet and try again", toast());
		assertNull(startedBy(home));
	}

	/**
	 * Chapter numbers from the page reach the listener one higher than sent: chapterStarted(1) is
	 * heard as "started 2". The midroll after chapter 2 moves straight to the third level's page,
	 * 3003.
	 */
	@Test
	public void playerPageCallsReachTheListenerAndCloseThePlayer() throws Exception {
		startGameAndLoad();
		HomeActivity home = home();
		List<String> heard = new ArrayList<String>();
		VeediBridge.startPlayerActivity(home, 2, listener(heard));
		PlayerActivity player = player(startedBy(home));
		pageReady(player);
		// Once the page is ready, the auto-play check injects play() as a javascript: URL, which
		// becomes the last loaded URL.
		assertEquals("javascript:window.oNative.methods.play()", loadedUrl(player)); // auto play
		js(player, "chapterStarted", 1);
		js(player, "chapterFinished", 1);
		js(player, "showMidroll", 2); // ads are off for a new player: on to the next chapter's page at once
		assertEquals(page(3003), loadedUrl(player));
		js(player, "customCallBackReceived", "quiz");
		js(player, "closePlayer");
		assertTrue(player.isFinishing());
		assertEquals(Arrays.asList("invoked", "started 2", "finished 2", "custom quiz", "closed"), heard);
	}

	/**
	 * The preroll is shown as the player starts, giving a count of 1, and the postroll as it
	 * closes, giving 2. With no chapter calls, the listener hears only "invoked" and "closed".
	 */
	@Test
	public void prerollAndPostrollAdsShowWhenTheFeedAsks() throws Exception {
		FeedServer.Game game = feed.register(30, 13, "Business game", "Game developer", 3001, 3002, 3003);
		game.preroll = true;
		game.postroll = true;
		game.ad_id = "unit-1";
		AppResources.setValueToShredPrefrences("app_entrance_counter", 3); // ads are off for the first 3 entrances
		startGameAndLoad();
		HomeActivity home = home();
		List<String> heard = new ArrayList<String>();
		VeediBridge.startPlayerActivity(home, 1, listener(heard));
		PlayerActivity player = player(startedBy(home));
		assertEquals(1, VeediUtils.iAd.getShownCount());
		pageReady(player);
		assertEquals("javascript:window.oNative.methods.play()", loadedUrl(player));
		js(player, "closePlayer");
		assertTrue(player.isFinishing());
		assertEquals(2, VeediUtils.iAd.getShownCount());
		assertEquals(Arrays.asList("invoked", "closed"), heard);
	}

	// --- helpers ---

	private static void setInitialized(boolean value) throws Exception {
		// The field is private and static, so it is reached by reflection and set with a null
		// receiver.
		Field initialized = VeediUtils.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		initialized.setBoolean(null, value);
	}

	/** Clears the SDK's static state left by earlier tests, then starts the game as it starts (AppResources). */
	private void startGame() {
		try {
			// With the flag cleared, the AppResources built below starts an SDK init instead of
			// skipping it.
			setInitialized(false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Resets the SDK's public static fields to the values every test starts from, so a failed
		// connection, a chosen level or a listener from an earlier test cannot carry over.
		VeediUtils.is_veedi_data_retrieved = false;
		VeediUtils.is_failed_to_connect = false;
		VeediUtils.is_admob_valid = false;
		VeediUtils.show_ads = true;
		VeediUtils.adType = "preroll";
		VeediUtils.gameLevel = -1;
		VeediUtils.current_listener = null;
		// Clearing the log means logged() sees only messages from this start.
		ShadowLog.clear();
		new AppResources(ctx);
	}

	private void startGameAndLoad() {
		startGame();
		// Blocks until the SDK reports the feed loaded. Tests that expect a failed load call
		// startGame alone.
		waitFor(VeediBridge::isVeediLoaded);
	}

	private static HomeActivity home() {
		// Both flags are set so the home screen opens straight onto its tabs, without the company
		// choice or the getting-started prompt.
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		return home;
	}

	private static void clickTutorialMenu(HomeActivity home) {
		// A RoboMenu lets the activity fill its options menu and receive the selection directly,
		// without an action bar to tap.
		Menu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		home.onOptionsItemSelected(menu.findItem(R.id.tutorial));
	}

	private static void openHelp(HomeActivity home, int tab) {
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(tab);
		// Idling lets the pager settle on the new tab before the title bar is tapped, so the help
		// dialog that opens belongs to that tab.
		idle();
		home.getActionBar().getCustomView().findViewById(R.id.title_bar_text).performClick();
	}

	private static void clickHelpVideo(HomeActivity home, int tab) {
		openHelp(home, tab);
		// The latest dialog is the help dialog openHelp just opened.
		ShadowDialog.getLatestDialog().findViewById(R.id.veediBT).performClick();
	}

	private static PlayerActivity player(Intent intent) {
		// Confirms the intent targets PlayerActivity before building that activity from it, so its
		// extras reach the screen as they would in the app.
		assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
	}

	private static WebView webView(PlayerActivity player) {
		return (WebView) player.findViewById(R.id.activity_view_veedi);
	}

	private static String loadedUrl(PlayerActivity player) {
		// This is the last URL of any kind, including javascript: URLs, so a later play() call
		// replaces the page URL here.
		return shadowOf(webView(player)).getLastLoadedUrl();
	}

	private static String page(int uniqueId) {
		return "http://127.0.0.1:" + feed.getPort() + "/player/30/" + uniqueId + ".html?os=android";
	}

	/** The page reports its player ready and finishes loading; auto play checks every 500 ms. */
	private static void pageReady(PlayerActivity player) throws Exception {
		// The player is reported ready before the page finishes loading. Only then is the clock
		// advanced 500 ms, so the auto-play check runs once with both conditions met.
		js(player, "playerReady");
		WebView web = webView(player);
		shadowOf(web).getWebViewClient().onPageFinished(web, loadedUrl(player));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Calls a method of the object the page reaches as "veedijsinterface", as the page's script would. */
	private static void js(PlayerActivity player, String name, Object... args) throws Exception {
		Object bridge = shadowOf(webView(player)).getJavascriptInterface("veedijsinterface");
		// The first declared method with that name is invoked, so overloads are not told apart.
		for (Method m : bridge.getClass().getDeclaredMethods())
			if (m.getName().equals(name)) {
				// The annotation is required, so only methods the page could actually reach are
				// called.
				assertTrue(name, m.isAnnotationPresent(JavascriptInterface.class));
				m.setAccessible(true);
				m.invoke(bridge, args);
				return;
			}
		// Reached only when the interface object declares no method with that name.
		throw new AssertionError("no " + name);
	}

	/**
	 * Records each callback as a short string in the order it arrives, so a test can compare the
	 * whole sequence at once.
	 */
	private static VeediFlowListener listener(final List<String> heard) {
		return new VeediFlowListener() {
			public void onVeediInvoked() { heard.add("invoked"); }
			public void onVeediClosed() { heard.add("closed"); }
			public void onChapterFinished(int number) { heard.add("finished " + number); }
			public void onChapterStarted(int number) { heard.add("started " + number); }
			public void onCustomCallBackReceived(String message) { heard.add("custom " + message); }
		};
	}

	/**
	 * Needs an exact match against messages logged under the SDK's tag. Messages from before the
	 * last ShadowLog.clear() are gone.
	 */
	private static boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(VeediUtils.LOG_TAG))
			if (message.equals(item.msg))
				return true;
		return false;
	}

	private static int closedPort() throws Exception {
		// Port 0 asks the system for a free port. Closing the socket on return leaves that port
		// unused.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}
}
