package com.welrovio.twxter.api;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.TwxterActivity;
import com.welrovio.twxter.database.DatabaseManager;
import com.welrovio.twxter.ui.TweetViewerFragment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.TrialStandIn;
import standin.TwitterStandIn;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

/**
 * Test support: the Twitter stand-in (one per JVM, since twitter4j reads its URLs once), the app's
 * process-wide state reset between tests, the signed-in user, and waiting for the service.
 */
public final class Twxter {
	private static TwitterStandIn standIn;
	private static TrialStandIn trialStandIn;
	/** Background tasks held instead of run, such as the licence check. */
	public static final List<Runnable> held = new ArrayList<Runnable>();
	/** Runs the other background tasks (AsyncTask). */
	public static ThreadPoolExecutor tasks;

	public static TwitterStandIn standIn() throws Exception {
		if (standIn == null) {
			// The port comes from the system property "port", or 0 when it is unset. twitter4j is
			// configured only this once, and later tests only reset the state.
			standIn = TwitterStandIn.start(Integer.getInteger("port", 0), null);
			standIn.configureTwitter4j();
		}
		return standIn;
	}

	/** The trial server's stand-in, on port 80 of 127.0.0.1, where the hosts file maps its host. */
	public static TrialStandIn trialStandIn() throws Exception {
		if (trialStandIn == null)
			trialStandIn = TrialStandIn.start(80);
		return trialStandIn;
	}

	/** Starts the stand-in over from its data, with the app's process-wide state cleared. */
	public static void reset() throws Exception {
		// Must run before the statics below are cleared, because it gets the old service through
		// TwitterService.getInstance() to shut it down.
		endPreviousTest();
		standIn().reset();
		trialStandIn().reset();
		// With these cleared, the next start builds a fresh service and database and has no
		// listeners left from the last test.
		setStatic(TwitterService.class, "instance", null);
		setStatic(DatabaseManager.class, "database", null);
		setStatic(TweetViewerFragment.class, "listeners", new ArrayList());
		AppSettings.signedInUserId = -1;
		held.clear();
		// A single thread runs background tasks one at a time in submission order. A new pool is
		// needed because the old one was shut down.
		tasks = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
		ShadowPausedAsyncTask.overrideExecutor(tasks);
	}

	/**
	 * Shuts the previous test's service and background tasks down and waits until they and its
	 * caching threads have ended, so that none of them writes into the next test's database or
	 * stand-in.
	 */
	private static void endPreviousTest() throws InterruptedException {
		List<ThreadPoolExecutor> executors = new ArrayList<ThreadPoolExecutor>();
		TwitterService service = TwitterService.getInstance();
		if (service != null) {
			// shutdown lets the service's queued tasks finish, while shutdownNow below interrupts
			// the background tasks and drops any still queued.
			service.shutdown();
			executors.add(service.executor);
		}
		if (tasks != null) {
			tasks.shutdownNow();
			executors.add(tasks);
		}
		for (ThreadPoolExecutor executor : executors)
			if (!executor.awaitTermination(30, TimeUnit.SECONDS))
				throw new IllegalStateException("The previous test's tasks are still running");
		// Needs three 10 ms polls in a row with no caching thread seen, and any sighting starts
		// the count again at 0.
		for (int quiet = 0; quiet < 3; quiet = caching() ? 0 : quiet + 1)
			Thread.sleep(10);
	}

	public static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		// Required because the fields set through this are private statics.
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Adds data lines, in the stand-in's format, to its state. */
	public static void load(String... lines) throws Exception {
		standIn().load(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
	}

	/** A twitter4j client of the stand-in, signed in as the given user, to look at its state. */
	public static Twitter twitter(long userId) throws Exception {
		Twitter twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer("key", "secret");
		// The token is "<userId>-token", for example "1-token" for user 1, which matches what
		// signIn saves.
		twitter.setOAuthAccessToken(new AccessToken(userId + "-token", "secret"));
		return twitter;
	}

	/** Saves an access token of the stand-in's first user, ana (id 1), as sign-in does. */
	public static void signIn() {
		RuntimeEnvironment.getApplication().getSharedPreferences("twitterPrefs", 0).edit()
				.putString("accessToken", "1-token").putString("accessTokenSecret", "secret")
				.putLong("auth_userid", 1).putString("auth_username", "ana").commit();
	}

	/**
	 * Starts the app as the launcher does. Its licence check is held, not run, so the test goes on
	 * behind it; other background tasks run.
	 */
	public static ActivityController<TwxterActivity> start() {
		// Only create runs under this holding executor, so the tasks it starts, such as the
		// licence check, are kept in held. The real pool is restored before start, so every later
		// task runs.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable task) {
				held.add(task);
			}
		});
		ActivityController<TwxterActivity> controller = Robolectric.buildActivity(TwxterActivity.class).create();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		controller.start().postCreate(null).resume().visible();
		waitForService();
		return controller;
	}

	/** How many listeners the service holds. */
	public static int listeners() {
		return TwitterService.getInstance().listeners.size();
	}

	public static void online(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without any active network info, the app reads as offline.
		shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** Whether the caches are being written, on threads of their own. */
	private static boolean caching() {
		// Cache writes run on threads outside both executors, so they are found by any stack frame
		// in a class whose name starts with the Cache prefix.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement frame : stack)
				if (frame.getClassName().startsWith("com.welrovio.twxter.database.Cache"))
					return true;
		return false;
	}

	private static boolean busy(ThreadPoolExecutor executor) {
		// A pool that has been shut down counts as idle, even if its tasks are still finishing.
		return !executor.isShutdown() && (executor.getActiveCount() > 0 || !executor.getQueue().isEmpty());
	}

	/**
	 * Runs the main looper until the service's tasks, the background tasks, the cache writes and the
	 * deliveries they post are all done.
	 */
	public static void waitForService() {
		// Three quiet polls in a row are needed because idling the looper can start new tasks and
		// a finished task can post new deliveries. Polls sleep 20 ms while busy and 10 ms while
		// quiet.
		for (int quiet = 0; quiet < 3;) {
			shadowOf(Looper.getMainLooper()).idle();
			TwitterService service = TwitterService.getInstance();
			boolean busy = busy(tasks) || service != null && busy(service.executor) || caching();
			quiet = busy ? 0 : quiet + 1;
			try {
				Thread.sleep(busy ? 20 : 10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		// Delivers whatever the last tasks posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
