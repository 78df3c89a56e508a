package com.michael.next_business_tycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.michael.next_business_tycoon.screens.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: the stand-in servers start (GameTest), the settings point the app
 * at them, SplashScreen launches, the splash passes, and the screen that then shows is printed.
 */
public class StartGame extends GameTest {
	@Test
	public void start() {
		Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		Intent next = startedBy(splash);
		Activity shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
		idle();
		System.out.println("Screen: " + shown.getClass().getSimpleName());
		for (String text : texts(shown.getWindow().getDecorView()))
			System.out.println("  " + text);
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
