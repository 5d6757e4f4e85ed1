/*
 * Runs the app's Twitter actions off the main thread through one shared instance. Each public
 * method wraps its arguments in a task and hands it to a thread pool. A task checks connectivity,
 * calls the shared twitter4j client and reports failures as toasts through handleTwitterError;
 * where it has a result, it posts a notifier to the main-thread handler, which calls every
 * registered listener. Several tasks fall back to the SMS sender or the cache when no network is
 * active. The constructor reads AppSettings preferences and the saved access token, so both must
 * be ready before the first getOrCreate.
 */
package com.welrovio.twxter.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.database.CacheCallback;
import com.welrovio.twxter.database.TwitterCache;
import com.welrovio.twxter.sms.SmsSender;
import com.welrovio.twxter.ui.LoginActivity;
import com.welrovio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import twitter4j.DirectMessage;
import twitter4j.GeoLocation;
import twitter4j.Paging;
import twitter4j.Query;
import twitter4j.ResponseList;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterService {
	/**
	 * Set only by getOrCreate; getInstance returns null until then.
	 */
	private static TwitterService instance = null;
	private static TwitterFactory twitterFactory = null;
	/**
	 * Static and shared by every task; configureTwitter replaces it.
	 */
	static Twitter twitter = null;
	Context context = null;
	SmsSender smsService = null;
	TwitterCache database = null;
	/**
	 * Iterated by the notifiers on the main thread. An ArrayList keeps duplicates, so a listener
	 * added twice is called twice.
	 */
	ArrayList<TimelineListener> listeners = null;

	boolean fetchingTweets = false;
	boolean messagesReadFromCache = false;
	boolean sentMessagesReadFromCache = false;
	boolean sendingEnabled = false;

	private long userId = -1;
	String username = "";
	Handler handler = null;

	/**
	 * Unbounded queue that holds the executor's waiting tasks.
	 */
	BlockingQueue taskQueue = null;
	ThreadPoolExecutor executor = null;

	CacheCallback databaseListener = new ServiceCallback(this);

	SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new ProxyPreferenceListener(this);

	protected TwitterService(Context context) {
		this.context = context;

		// Bound to the main looper, so notifiers posted from pool threads run on the UI thread and
		// may touch views.
		this.handler = new Handler(Looper.getMainLooper());

		taskQueue = new LinkedBlockingQueue();
		// With an unbounded queue, ThreadPoolExecutor adds threads beyond the core only when the
		// queue is full. So at most 4 tasks run at once and extra work waits in order. The 3000 ms
		// keep-alive applies only to threads above the core count.
		executor = new ThreadPoolExecutor(4, 5, 3000, TimeUnit.MILLISECONDS, taskQueue, new NamedThreadFactory(
				Thread.NORM_PRIORITY));

		smsService = new SmsSender(context);
		database = new TwitterCache();
		AppSettings.defaultPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
		// These preference values are read first; the access token's user id below then overwrites
		// userId.
		userId = AppSettings.preferences.getLong("auth_userid", -1);
		username = AppSettings.preferences.getString("auth_username", "");
		listeners = new ArrayList<TimelineListener>();
		// Runs after context is set because it reads the default preferences through it.
		configureTwitter();

		final AccessToken accessToken = LoginActivity.loadAccessToken();
		userId = accessToken.getUserId();
		// Publishes the signed-in id for the rest of the app.
		AppSettings.signedInUserId = userId;
		Log.i("Twxtr", "Network Available: " + isNetworkAvailable(context));
		Log.i("Twxtr", "Telephony Available: " + isNetworkAvailable(context));
	}

	public static TwitterService getInstance() {
		return instance;
	}

	/**
	 * Creates the single instance lazily; the context from the first call is kept and later
	 * arguments are ignored.
	 */
	public static TwitterService getOrCreate(Context context) {
		if (instance == null) {
			instance = new TwitterService(context);
		}
		return instance;
	}

	/**
	 * Maps each status, logs the elapsed time in whole milliseconds (2,750,000 ns / 1,000,000 = 2
	 * ms), caches the mapped list under source and returns it. Any exception, including one from a
	 * null tweets list, is logged and yields a new empty list, so callers never get null.
	 */
	ArrayList processTweets(final DataSource source, ResponseList<Status> tweets) {
		final ArrayList mappedTweets;
		try {
			Log.i("Twxtr", "Tweets Recieved, Processing now");
			final long startTime = System.nanoTime();

			mappedTweets = new ArrayList();
			for (Status status : tweets) {
				mappedTweets.add(TweetMapper.toReceivedTweet(status));
			}

			final long requestTime = System.nanoTime() - startTime;
			Log.i("Twxtr: Twitter Provider", "[Benchmark]: Processing Tweet completed in " + requestTime / 1000000 + " ms");

			database.cacheTweets(source, mappedTweets);
			return mappedTweets;

		} catch (Exception e) {
			Log.e("Twxtr: Twitter Provider", "Error at processTweets", e);
		}
		return new ArrayList();
	}

	/**
	 * Works like processTweets but marks each message as coming from the Internet and caches it
	 * under the inbox flag. On any exception it returns null rather than an empty list, so callers
	 * must check for null.
	 */
	ArrayList processDirectMessages(boolean inbox, DataSource source, ResponseList<DirectMessage> directMessagesReceived) {
		try {
			long requestTime;
			final long startTime = System.nanoTime();

			final ArrayList<DirectMessage2> mappedDirectMessages = new ArrayList();
			for (DirectMessage message : directMessagesReceived) {
				final DirectMessage2 messageMapped = TweetMapper.toDirectMessage(message);
				messageMapped.setSource(TweetSource.Internet);
				mappedDirectMessages.add(messageMapped);
			}
			requestTime = System.nanoTime() - startTime;
			Log.i("Twxtr: Twitter Provider", "[Benchmark]: Processing Direct Messages completed in " + (requestTime)
					/ 1000000 + " ms");
			database.cacheDirectMessages(inbox, source, mappedDirectMessages);
			return mappedDirectMessages;
		} catch (Exception e) {
			Log.e("Twxtr: Twitter Provider", "Error at processDirectMessages", e);
		}
		return null;
	}

	/**
	 * Shows up to two toasts: one for a network cause or a rate limit, then always one with
	 * Twitter's error message.
	 */
	void handleTwitterError(TwitterException twitterError) {
		if (twitterError.isCausedByNetworkIssue()) {
			ToastUtils.showToast(context, "Unable to Connect to Network: " + twitterError.getCause().getMessage(),
					Toast.LENGTH_SHORT);
		} else if (twitterError.exceededRateLimitation()) {
			ToastUtils.showToast(context, "Exceeded Rate Limit!", Toast.LENGTH_SHORT);
		}
		ToastUtils.showToast(context, twitterError.getErrorMessage(), Toast.LENGTH_SHORT);
	}

	/**
	 * True whenever the system reports an active network, whether or not it is connected. The
	 * tasks here use it to choose between the online and offline paths.
	 */
	public static boolean isNetworkAvailable(Context context) {
		final ConnectivityManager cs = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetworkInfo = cs.getActiveNetworkInfo();
		return (activeNetworkInfo != null);
	}

	/**
	 * Builds a new client from preferences. The JSON store must stay enabled because
	 * RelationshipTask caches the output of DataObjectFactory.getRawJSON.
	 */
	final void configureTwitter() {
		final ConfigurationBuilder conf = new ConfigurationBuilder();
		conf.setJSONStoreEnabled(true);
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Without useProxy, no proxy settings are applied.
		if (prefs.getBoolean("useProxy", false)) {
			conf.setHttpProxyHost(prefs.getString("proxyAddress", ""));
			conf.setHttpProxyPassword(prefs.getString("proxyPasword", ""));
			try {
				// A missing key falls back to "-1", which parses and is passed on as port -1.
				conf.setHttpProxyPort(Integer.parseInt(prefs.getString("proxyPort", "-1")));
			} catch (NumberFormatException e) {
				// An empty or non-numeric port leaves twitter4j's default port.
			}
		}
		// The new client replaces the static one for all tasks, including those already queued.
		twitterFactory = new TwitterFactory(conf.build());
		this.twitter = twitterFactory.getInstance();
		twitter.setOAuthConsumer(LoginActivity.getConsumerKey(), LoginActivity.getConsumerSecret());
		twitter.setOAuthAccessToken(LoginActivity.loadAccessToken());
	}

	final void showSmsUnavailable() {
		ToastUtils.showToast(context, context.getString(StringIds.warning_unavailable_sms_mode), Toast.LENGTH_SHORT);
	}

	/**
	 * Each public method below only enqueues a task and returns at once. Results arrive later
	 * through listener callbacks on the main thread, or not at all for pure actions and some
	 * offline paths.
	 */
	public void loadPlaceTrends(int woeid) {
		executor.execute(new PlaceTrendsTask(this, woeid));
	}

	public void loadUserListTimeline(int listId, Paging paging, boolean onTop) {
		executor.execute(new UserListTimelineTask(this, listId, paging, onTop));
	}

	public void loadDirectMessages(int page, boolean onTop) {
		executor.execute(new DirectMessagesTask(this, onTop));
	}

	public void loadTweet(long statusId) {
		executor.execute(new ShowStatusTask(this, statusId));
	}

	public void loadFriends(long userId, long cursor) {
		executor.execute(new FetchFriendsListTask(this, userId, cursor));
	}

	public void loadUserTimeline(long userId, Paging paging, boolean onTop) {
		executor.execute(new UserTimelineTask(this, userId, paging, onTop));
	}

	public void addListener(TimelineListener listener) {
		listeners.add(listener);
	}

	public void loadUserByName(String screenName) {
		executor.execute(new ShowUserCachedTask(this, screenName));
	}

	public void searchUsers(String query, int page) {
		executor.execute(new SearchUsersTask(this, query, page));
	}

	public void postTweetWithMedia(String text, long toStatusId, File media) {
		executor.execute(new PostStatusTask(this, text, toStatusId, media));
	}

	public void sendMessage(String username, String text) {
		executor.execute(new SendMessageTask(this, username, text));
	}

	public void updateFriendship(String screenName, boolean deviceNotifications, boolean retweets) {
		executor.execute(new UpdateFriendshipTask(this, screenName, deviceNotifications, retweets));
	}

	public void loadClosestTrends(GeoLocation geoLocation) {
		executor.execute(new ClosestTrendsTask(this, geoLocation));
	}

	public void loadHomeTimeline(Paging paging, boolean onTop) {
		executor.execute(new HomeTimelineTask(this, paging, onTop));
	}

	public void search(Query query) {
		executor.execute(new SearchTask(this, query));
	}

	public void lookupUsers(long[] userIds) {
		executor.execute(new LookupUsersTask(this, userIds));
	}

	/**
	 * Installs the discarding handler so that later execute calls are dropped instead of throwing,
	 * then interrupts running tasks and drops queued ones. The instance is not cleared, so
	 * getOrCreate keeps returning this shut-down service.
	 */
	public void shutdown() {
		executor.setRejectedExecutionHandler(new DiscardingRejectionHandler(this));
		executor.shutdownNow();
	}

	public void loadSentDirectMessages(int page, boolean onTop) {
		executor.execute(new SentDirectMessagesTask(this, onTop));
	}

	public void retweetsOf(long statusId) {
		executor.execute(new RetweetsTask(this, statusId));
	}

	public void loadFollowers(long userId, long cursor) {
		executor.execute(new FetchFollowersListTask(this, userId, cursor));
	}

	public void loadFavorites(long userId, Paging paging, boolean onTop) {
		executor.execute(new FavouritesTask(this, userId, paging, onTop));
	}

	/**
	 * Removes only the first occurrence of the listener.
	 */
	public void removeListener(TimelineListener listener) {
		listeners.remove(listener);
	}

	public void follow(String screenName) {
		executor.execute(new CreateFriendshipTask(this, screenName));
	}

	public void loadMentions(Paging paging, boolean onTop) {
		executor.execute(new MentionsTask(this, paging, onTop));
	}

	public void loadCachedHomeTimeline() {
		executor.execute(new CachedHomeTimelineTask(this));
	}

	public void loadUser(long userId) {
		executor.execute(new ShowUserTask(this, userId));
	}

	public void loadRelationship(long sourceId, long targetId) {
		executor.execute(new RelationshipTask(this, sourceId, targetId));
	}

	public void unfollow(String screenName) {
		executor.execute(new DestroyFriendshipTask(this, screenName));
	}

	public void loadUserListsByScreenName(String screenName) {
		executor.execute(new LoadUserListsByNameTask(this, screenName));
	}

	public void loadFriendIds(long userId) {
		executor.execute(new FetchFriendIdsTask(this, userId));
	}

	public void loadUserLists(long userId) {
		executor.execute(new LoadUserListsTask(this, userId));
	}

	public void loadFollowerIds(long userId) {
		executor.execute(new FetchFollowerIdsTask(this, userId));
	}

	public void deleteTweet(long statusId) {
		executor.execute(new DeleteStatusTask(this, statusId));
	}

	public void retweet(long statusId) {
		executor.execute(new RetweetTask(this, statusId));
	}

	public void favorite(long statusId) {
		executor.execute(new FavoriteTask(this, statusId));
	}

	public void unfavorite(long statusId) {
		executor.execute(new UnfavoriteTask(this, statusId));
	}
}
