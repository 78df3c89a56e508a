/*
 * Checks the splash and welcome screens. The splash plays its start sound and, after five seconds
 * of main-looper time, opens WelcomeActivity and finishes. A splash left by Back and destroyed
 * before then opens nothing. The welcome screen goes straight to HomeActivity when a company is
 * already chosen.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.SplashScreen;
import com.michael.next_business_tycoon.screens.WelcomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashWelcomeTest extends GameTest {
	@Test
	public void splashOpensWelcomeAfterItsTime() throws Exception {
		// Clearing the recorded sound first makes the later check show that this splash set it.
		AppResources.current_played_sound = "";
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// a first run plays the start page sound
		assertEquals("start_page", AppResources.current_played_sound);
		// The media player is a private static field of AppResources, read by reflection to see it
		// playing now and null once the splash is over.
		Field player = AppResources.class.getDeclaredField("mp");
		player.setAccessible(true);
		assertTrue(((MediaPlayer) player.get(null)).isPlaying());
		assertEquals(null, startedBy(splash.get()));
		// Nothing has started before the clock moves; idleFor runs the main-looper work due within
		// 5,000 ms of virtual time, including the delayed move to WelcomeActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		Intent next = startedBy(splash.get());
		assertEquals("com.michael.next_business_tycoon.screens.WelcomeActivity", next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		assertNull(player.get(null)); // the sound has played and its player is released
	}

	@Test
	public void aSplashLeftEarlyOpensNothing() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// Back and a full pause, stop and destroy happen before the five seconds; advancing the
		// clock afterwards must start no activity.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(startedBy(splash.get()));
	}

	@Test
	public void welcomeGoesStraightHomeWithACompanyChosen() {
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals("com.michael.next_business_tycoon.screens.HomeActivity", startedBy(welcome).getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}
