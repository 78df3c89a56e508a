package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.michael.next_business_tycoon.screens.SplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashWelcomeTest extends GameTest {
	@Test
	public void splashOpensWelcomeAfterItsTime() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		assertEquals(null, startedBy(splash.get()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		Intent next = startedBy(splash.get());
		assertEquals("com.michael.next_business_tycoon.screens.WelcomeActivity", next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
	}
}
