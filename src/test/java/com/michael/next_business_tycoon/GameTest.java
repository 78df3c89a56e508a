package com.michael.next_business_tycoon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eclipsesource.json.JsonObject;
import com.sun.net.httpserver.HttpServer;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClient;
import com.michael.next_business_tycoon.classes.AppResources;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standins.FeedServer;
import standins.GameServer;

/** Base of the game's tests: the stand-in servers on 127.0.0.1, the app pointed at them, fresh state. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected static GameServer server;
	protected static FeedServer feed;
	protected Context ctx;
	// AppResources' static fields as the class first set them; Robolectric keeps statics between tests
	private static Map<Field, Object> firstState;

	@Before
	public void setUpGame() throws Exception {
		if (server == null) {
			server = new GameServer(0);
			server.start();
			feed = new FeedServer(0);
			feed.register(30, 13, "Business game", "Game developer", 3001, 3002, 3003);
			feed.start();
		}
		pointAt(server, feed);
		// the sounds and videos are placeholders: let every media player prepare
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ctx = RuntimeEnvironment.getApplication();
		resetAppResources();
		new AppResources(ctx);
	}

	private static void resetAppResources() throws IllegalAccessException {
		boolean first = firstState == null;
		if (first)
			firstState = new HashMap<Field, Object>();
		for (Field field : AppResources.class.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
				continue;
			field.setAccessible(true);
			if (first)
				firstState.put(field, field.get(null));
			Object value = firstState.get(field);
			field.set(null, value instanceof ArrayList ? new ArrayList<Object>((ArrayList<?>) value) : value);
		}
	}

	/** The settings the start command sets too. */
	public static void pointAt(GameServer game, FeedServer videos) {
		System.setProperty("game.server.ip", "127.0.0.1");
		System.setProperty("game.server.port", String.valueOf(game.getPort()));
		System.setProperty("veedi.base.url", "http://127.0.0.1:" + videos.getPort());
		System.setProperty("veedi.analytics.url", "http://127.0.0.1:" + videos.getPort() + "/collect");
		RestHttpClient.server_ip = "127.0.0.1";
		RestHttpClient.server_port = String.valueOf(game.getPort());
	}

	/** Runs the main looper until the condition holds (server answers arrive on it). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the TextView with this id under root. */
	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of the latest AppResources.ShowToast (its custom view), or null before any. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textToShow)).getText().toString();
	}

	/** The stand-in server's answer to an operation sent straight by HTTP, as another player's client would. */
	public static JsonObject call(GameServer to, String operation, Object... namesAndValues) throws IOException {
		StringBuilder url = new StringBuilder("http://127.0.0.1:" + to.getPort() + "/RestSimulator?Operation=" + operation);
		for (int i = 0; i < namesAndValues.length; i += 2)
			url.append('&').append(namesAndValues[i]).append('=')
					.append(URLEncoder.encode(String.valueOf(namesAndValues[i + 1]), "UTF-8"));
		try (InputStream in = new URL(url.toString()).openStream()) {
			return JsonObject.readFrom(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	public static JsonObject call(String operation, Object... namesAndValues) throws IOException {
		return call(server, operation, namesAndValues);
	}

	/**
	 * A server of the test's own on 127.0.0.1 that answers every request with `answer` and keeps
	 * the queries it is sent; the app is pointed at it until the next test.
	 */
	public static HttpServer answering(String answer, List<String> queries) throws IOException {
		HttpServer own = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		own.createContext("/RestSimulator", exchange -> {
			queries.add(exchange.getRequestURI().getRawQuery());
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		own.start();
		RestHttpClient.server_port = String.valueOf(own.getAddress().getPort());
		return own;
	}

	/** The activity that the given one started last, or null. */
	public static Intent startedBy(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Every visible text under a view, in order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view == null || view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), out);
	}
}
