/*
 * Part of the stand-in for Twitter's REST API v1.1 (see TwitterStandIn): the users, tweets,
 * follows, lists, direct messages and places it keeps in memory, loaded from a data file, and the
 * work each endpoint does on them. Objects are written in the JSON shape twitter4j 3.0.5 parses.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps every user, tweet, follow pair, list, direct message and place in memory, loaded from
 * tab-separated lines by load, and answers each endpoint from that data as the JSON maps that
 * Twitter's API returns. Endpoint methods such as timeline, search, cursored and trends filter and
 * page the stored data, and the private helpers userJson, tweetJson, listJson and messageJson
 * build each object. userJson, tweetJson and the other builders recount tweets, favorites,
 * retweets, follows and list memberships on each call, so the counts follow the current data. New
 * tweets, retweets and messages draw ids from nextId, which load raises above every id in the
 * file, so load should run before any endpoint that creates objects. The endpoint methods are
 * synchronized on the instance, and ApiError carries Twitter's HTTP status and error code for the
 * caller to send back.
 */
final class TwitterState {
	static final class User {
		long id;
		String screenName, name, description, location;
		long createdAt;
	}

	static final class Tweet {
		long id, userId, createdAt, inReplyTo = -1, retweetOf = -1;
		String text, mediaUrl;
		final Set<Long> favoritedBy = new HashSet<Long>();
	}

	static final class Message {
		long id, senderId, recipientId, createdAt;
		String text;
	}

	static final class UserList {
		long id, ownerId;
		String name, description;
		final List<Long> members = new ArrayList<Long>();
	}

	static final class Place {
		int woeid;
		String name, country, countryCode;
		double latitude, longitude;
	}

	/** An error answered the way Twitter answers it: a status and a coded message. */
	static final class ApiError extends RuntimeException {
		final int status, code;

		ApiError(int status, int code, String message) {
			super(message);
			this.status = status;
			this.code = code;
		}
	}

	private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
	private static final Pattern MENTION = Pattern.compile("@(\\w+)");
	private static final Pattern URL = Pattern.compile("https?://\\S+");

	final String baseUrl;
	final Map<Long, User> users = new LinkedHashMap<Long, User>();
	final TreeMap<Long, Tweet> tweets = new TreeMap<Long, Tweet>();
	final TreeMap<Long, Message> messages = new TreeMap<Long, Message>();
	final Map<Long, UserList> lists = new LinkedHashMap<Long, UserList>();
	final List<Place> places = new ArrayList<Place>();
	/** "follower>followed" pairs, and the pairs whose updates go to the follower's phone. */
	final Set<String> follows = new HashSet<String>();
	final Set<String> deviceUpdates = new HashSet<String>();
	/** The registered consumer keys; with none registered, any key is accepted. */
	final Set<String> consumerKeys = new HashSet<String>();
	final Map<Long, byte[]> media = new HashMap<Long, byte[]>();
	private long nextId = 1;

	TwitterState(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * Reads tab-separated lines: user, tweet, follow, list, dm, place and app (see twitter.data).
	 */
	synchronized void load(BufferedReader reader) throws IOException {
		long now = System.currentTimeMillis();
		for (String line; (line = reader.readLine()) != null;) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			String[] f = line.split("\t");
			if (f[0].equals("user")) {
				User user = new User();
				user.id = id(f[1]);
				user.screenName = f[2];
				user.name = f[3];
				user.description = f.length > 4 ? f[4] : "";
				user.location = f.length > 5 ? f[5] : "";
				user.createdAt = now - 400L * 24 * 3600 * 1000;
				users.put(user.id, user);
			} else if (f[0].equals("tweet")) {
				Tweet tweet = new Tweet();
				tweet.id = id(f[1]);
				tweet.userId = Long.parseLong(f[2]);
				tweet.createdAt = now - Long.parseLong(f[3]) * 60000;
				tweet.text = f[4];
				if (f.length > 5)
					tweet.inReplyTo = Long.parseLong(f[5]);
				tweets.put(tweet.id, tweet);
			} else if (f[0].equals("retweet") || f[0].equals("favorite")) {
				Tweet tweet = tweets.get(Long.parseLong(f[2]));
				if (f[0].equals("favorite")) {
					tweet.favoritedBy.add(Long.parseLong(f[1]));
				} else {
					retweet(Long.parseLong(f[1]), tweet.id);
				}
			} else if (f[0].equals("follow")) {
				follows.add(f[1] + ">" + f[2]);
			} else if (f[0].equals("list")) {
				UserList list = new UserList();
				list.id = id(f[1]);
				list.ownerId = Long.parseLong(f[2]);
				list.name = f[3];
				list.description = f[4];
				for (String member : f[5].split(","))
					list.members.add(Long.parseLong(member));
				lists.put(list.id, list);
			} else if (f[0].equals("dm")) {
				Message message = new Message();
				message.id = id(f[1]);
				message.senderId = Long.parseLong(f[2]);
				message.recipientId = Long.parseLong(f[3]);
				message.createdAt = now - Long.parseLong(f[4]) * 60000;
				message.text = f[5];
				messages.put(message.id, message);
			} else if (f[0].equals("place")) {
				Place place = new Place();
				place.woeid = Integer.parseInt(f[1]);
				place.name = f[2];
				place.country = f[3];
				place.countryCode = f[4];
				place.latitude = Double.parseDouble(f[5]);
				place.longitude = Double.parseDouble(f[6]);
				places.add(place);
			} else if (f[0].equals("app")) {
				consumerKeys.add(f[1]);
			}
		}
	}

	/** Keeps new ids above every id the data file gives. */
	private long id(String text) {
		long id = Long.parseLong(text);
		nextId = Math.max(nextId, id + 1);
		return id;
	}

	// ---- lookups ----

	User user(long id) {
		User user = users.get(id);
		if (user == null)
			throw new ApiError(404, 50, "User not found.");
		return user;
	}

	/** The user named by a user_id or a screen_name parameter. */
	User user(Map<String, String> params) {
		if (params.containsKey("user_id"))
			return user(Long.parseLong(params.get("user_id")));
		for (User user : users.values())
			if (user.screenName.equalsIgnoreCase(params.get("screen_name")))
				return user;
		throw new ApiError(404, 50, "User not found.");
	}

	Tweet tweet(long id) {
		Tweet tweet = tweets.get(id);
		if (tweet == null)
			throw new ApiError(404, 144, "No status found with that ID.");
		return tweet;
	}

	boolean follows(long follower, long followed) {
		return follows.contains(follower + ">" + followed);
	}

	private List<Long> ids(long userId, boolean friends) {
		List<Long> ids = new ArrayList<Long>();
		for (String pair : follows) {
			String[] p = pair.split(">");
			if (Long.parseLong(p[friends ? 0 : 1]) == userId)
				ids.add(Long.parseLong(p[friends ? 1 : 0]));
		}
		Collections.sort(ids);
		return ids;
	}

	private long retweetOf(long userId, long tweetId) {
		for (Tweet tweet : tweets.values())
			if (tweet.retweetOf == tweetId && tweet.userId == userId)
				return tweet.id;
		return -1;
	}

	private int retweetCount(long tweetId) {
		int count = 0;
		for (Tweet tweet : tweets.values())
			if (tweet.retweetOf == tweetId)
				count++;
		return count;
	}

	// ---- timelines ----

	interface Filter {
		boolean accept(Tweet tweet);
	}

	/** Newest first, then since_id, max_id, count and page as Twitter applies them. */
	synchronized List<Object> timeline(Filter filter, Map<String, String> params, long viewer, int defaultCount) {
		List<Object> found = new ArrayList<Object>();
		long sinceId = number(params, "since_id", -1);
		long maxId = number(params, "max_id", Long.MAX_VALUE);
		for (Tweet tweet : tweets.descendingMap().values())
			if (tweet.id > sinceId && tweet.id <= maxId && filter.accept(tweet))
				found.add(tweetJson(tweet, viewer));
		return page(found, params, "count", defaultCount);
	}

	/** The page of the items that the page and count (or per_page) parameters ask for. */
	private static List<Object> page(List<Object> items, Map<String, String> params, String countName, int defaultCount) {
		int count = (int) number(params, countName, defaultCount);
		int from = (int) Math.min(items.size(), (number(params, "page", 1) - 1) * count);
		return new ArrayList<Object>(items.subList(from, Math.min(items.size(), from + count)));
	}

	List<Object> homeTimeline(final long viewer, Map<String, String> params) {
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return tweet.userId == viewer || follows(viewer, tweet.userId);
			}
		}, params, viewer, 20);
	}

	List<Object> mentions(final long viewer, Map<String, String> params) {
		final String name = "@" + user(viewer).screenName.toLowerCase(Locale.US);
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return tweet.userId != viewer && mentioned(tweet.text).contains(name);
			}
		}, params, viewer, 20);
	}

	List<Object> userTimeline(final long userId, Map<String, String> params, long viewer) {
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return tweet.userId == userId;
			}
		}, params, viewer, 20);
	}

	List<Object> favorites(final long userId, Map<String, String> params, long viewer) {
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return tweet.favoritedBy.contains(userId);
			}
		}, params, viewer, 20);
	}

	List<Object> listTimeline(Map<String, String> params, long viewer) {
		final UserList list = lists.get(number(params, "list_id", -1));
		if (list == null)
			throw new ApiError(404, 34, "Sorry, that page does not exist");
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return list.members.contains(tweet.userId);
			}
		}, params, viewer, 20);
	}

	List<Object> retweets(final long tweetId, long viewer) {
		return timeline(new Filter() {
			public boolean accept(Tweet tweet) {
				return tweet.retweetOf == tweetId;
			}
		}, new HashMap<String, String>(), viewer, 100);
	}

	/** Tweets holding every word of the query, with the next page's query when there is one. */
	synchronized Map<String, Object> search(Map<String, String> params, long viewer) {
		final String query = params.containsKey("q") ? params.get("q") : "";
		final List<String> words = Arrays.asList(query.toLowerCase(Locale.US).split("\\s+"));
		Filter filter = new Filter() {
			public boolean accept(Tweet tweet) {
				// A tweet matches when each query word appears anywhere in its lowercased text,
				// even inside a longer word. Twitter's search matches whole terms.
				for (String word : words)
					if (!tweet.text.toLowerCase(Locale.US).contains(word))
						return false;
				return true;
			}
		};
		int count = (int) number(params, "count", 15);
		Map<String, String> more = new HashMap<String, String>(params);
		more.put("count", Integer.toString(count + 1));
		List<Object> found = timeline(filter, more, viewer, count);
		Map<String, Object> metadata = new LinkedHashMap<String, Object>();
		if (found.size() > count) {
			found.remove(count);
			long lastId = (Long) ((Map<?, ?>) found.get(count - 1)).get("id");
			metadata.put("next_results", "?max_id=" + (lastId - 1) + "&q=" + TwitterStandIn.encode(query) + "&count=" + count
					+ "&include_entities=1");
		}
		metadata.put("query", query);
		metadata.put("count", count);
		// completed_in is always 0.01 here. Twitter reports how long the search actually took.
		metadata.put("completed_in", 0.01);
		metadata.put("max_id", found.isEmpty() ? 0 : ((Map<?, ?>) found.get(0)).get("id"));
		metadata.put("since_id", number(params, "since_id", 0));
		metadata.put("refresh_url", "?q=" + TwitterStandIn.encode(query));
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("statuses", found);
		result.put("search_metadata", metadata);
		return result;
	}

	// ---- tweets ----

	synchronized Map<String, Object> update(long userId, String text, long inReplyTo, byte[] picture) {
		if (text == null || text.trim().isEmpty())
			throw new ApiError(403, 170, "Missing required parameter: status.");
		// Every code point counts toward the 140, including each character of a link. Twitter
		// counts each link at the fixed length of its shortened form.
		if (text.codePointCount(0, text.length()) > 140)
			throw new ApiError(403, 186, "Status is over 140 characters.");
		Tweet tweet = new Tweet();
		tweet.id = nextId++;
		tweet.userId = userId;
		tweet.createdAt = System.currentTimeMillis();
		tweet.text = text;
		tweet.inReplyTo = inReplyTo;
		if (picture != null) {
			media.put(tweet.id, picture);
			tweet.mediaUrl = baseUrl + "/media/" + tweet.id + ".png";
		}
		tweets.put(tweet.id, tweet);
		return tweetJson(tweet, userId);
	}

	synchronized Map<String, Object> destroy(long userId, long tweetId) {
		Tweet tweet = tweet(tweetId);
		if (tweet.userId != userId)
			throw new ApiError(403, 183, "You may not delete another user's status.");
		Map<String, Object> json = tweetJson(tweet, userId);
		tweets.remove(tweetId);
		return json;
	}

	synchronized Map<String, Object> retweet(long userId, long tweetId) {
		Tweet original = tweet(tweetId);
		if (original.retweetOf != -1)
			original = tweet(original.retweetOf);
		if (retweetOf(userId, original.id) != -1)
			throw new ApiError(403, 327, "You have already retweeted this tweet.");
		Tweet tweet = new Tweet();
		tweet.id = nextId++;
		tweet.userId = userId;
		tweet.createdAt = System.currentTimeMillis();
		tweet.text = "RT @" + user(original.userId).screenName + ": " + original.text;
		tweet.retweetOf = original.id;
		tweets.put(tweet.id, tweet);
		return tweetJson(tweet, userId);
	}

	synchronized Map<String, Object> favorite(long userId, long tweetId, boolean favorite) {
		Tweet tweet = tweet(tweetId);
		if (favorite && !tweet.favoritedBy.add(userId))
			throw new ApiError(403, 139, "You have already favorited this status.");
		if (!favorite)
			tweet.favoritedBy.remove(userId);
		return tweetJson(tweet, userId);
	}

	// ---- users and friendships ----

	synchronized List<Object> lookup(String userIds, long viewer) {
		List<Object> found = new ArrayList<Object>();
		for (String id : userIds.split(","))
			if (users.containsKey(Long.parseLong(id)))
				found.add(userJson(users.get(Long.parseLong(id)), viewer));
		return found;
	}

	synchronized List<Object> searchUsers(Map<String, String> params, long viewer) {
		String query = params.get("q").toLowerCase(Locale.US);
		List<Object> found = new ArrayList<Object>();
		for (User user : users.values())
			if (user.screenName.toLowerCase(Locale.US).contains(query) || user.name.toLowerCase(Locale.US).contains(query))
				found.add(userJson(user, viewer));
		return page(found, params, "per_page", 20);
	}

	synchronized Map<String, Object> follow(long viewer, User user, boolean follow) {
		if (follow)
			follows.add(viewer + ">" + user.id);
		else
			follows.remove(viewer + ">" + user.id);
		return userJson(user, viewer);
	}

	synchronized Map<String, Object> updateFriendship(long viewer, User user, boolean device) {
		if (device)
			deviceUpdates.add(viewer + ">" + user.id);
		else
			deviceUpdates.remove(viewer + ">" + user.id);
		return relationship(viewer, user.id);
	}

	synchronized Map<String, Object> relationship(long sourceId, long targetId) {
		User source = user(sourceId), target = user(targetId);
		Map<String, Object> sourceJson = new LinkedHashMap<String, Object>();
		sourceJson.put("id", source.id);
		sourceJson.put("screen_name", source.screenName);
		sourceJson.put("following", follows(source.id, target.id));
		sourceJson.put("followed_by", follows(target.id, source.id));
		sourceJson.put("notifications_enabled", deviceUpdates.contains(source.id + ">" + target.id));
		sourceJson.put("can_dm", follows(target.id, source.id));
		Map<String, Object> targetJson = new LinkedHashMap<String, Object>();
		targetJson.put("id", target.id);
		targetJson.put("screen_name", target.screenName);
		targetJson.put("following", follows(target.id, source.id));
		targetJson.put("followed_by", follows(source.id, target.id));
		Map<String, Object> relationship = new LinkedHashMap<String, Object>();
		relationship.put("source", sourceJson);
		relationship.put("target", targetJson);
		return Collections.<String, Object> singletonMap("relationship", relationship);
	}

	/**
	 * A page of friend (or follower) ids or users. Cursors: -1 is the first page, 0 means none,
	 * other values are opaque.
	 */
	synchronized Map<String, Object> cursored(long userId, boolean friends, boolean asUsers, Map<String, String> params,
			long viewer) {
		long cursor = number(params, "cursor", -1);
		// Cursor 0 is the end of the list: an empty page, with 0 as both cursors.
		List<Long> ids = cursor == 0 ? new ArrayList<Long>() : ids(userId, friends);
		int count = (int) number(params, "count", asUsers ? 20 : 5000);
		// Cursors here are plain list positions rather than Twitter's opaque numbers: a positive
		// cursor is the start index, and a negative one encodes a start as -(start + 2). For
		// example, with count 2 and start 4, next is 6 and previous is -(max(0, 4 - 2) + 2) = -4,
		// which maps back to start -(-4) - 2 = 2.
		int start = cursor == -1 || cursor == 0 ? 0 : cursor > 0 ? (int) cursor : (int) (-cursor - 2);
		List<Object> page = new ArrayList<Object>();
		for (int i = start; i < Math.min(ids.size(), start + count); i++)
			page.add(asUsers ? userJson(user(ids.get(i)), viewer) : ids.get(i));
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put(asUsers ? "users" : "ids", page);
		long next = start + count < ids.size() ? start + count : 0;
		long previous = start > 0 ? -(Math.max(0, start - count) + 2) : 0;
		result.put("next_cursor", next);
		result.put("next_cursor_str", Long.toString(next));
		result.put("previous_cursor", previous);
		result.put("previous_cursor_str", Long.toString(previous));
		return result;
	}

	synchronized List<Object> lists(User owner, long viewer) {
		List<Object> found = new ArrayList<Object>();
		for (UserList list : lists.values())
			if (list.ownerId == owner.id)
				found.add(listJson(list, viewer));
		return found;
	}

	// ---- trends ----

	/** The hashtags most used by the place's people (everyone's for woeid 1), most used first. */
	synchronized List<Object> trends(int woeid) {
		// Trends are the ten most frequent hashtags, counted once per tweet, in tweets whose
		// author's location contains the place name. Twitter ranks trends with its own method and
		// includes plain phrases as well as hashtags.
		String where = null;
		if (woeid != 1) {
			for (Place place : places)
				if (place.woeid == woeid)
					where = place.name;
			if (where == null)
				throw new ApiError(404, 34, "Sorry, that page does not exist");
		}
		final Map<String, Integer> counts = new HashMap<String, Integer>();
		for (Tweet tweet : tweets.values()) {
			if (where != null && !user(tweet.userId).location.toLowerCase(Locale.US).contains(where.toLowerCase(Locale.US)))
				continue;
			for (String tag : new HashSet<String>(hashtags(tweet.text))) {
				Integer count = counts.get(tag);
				counts.put(tag, count == null ? 1 : count + 1);
			}
		}
		List<String> names = new ArrayList<String>(counts.keySet());
		Collections.sort(names, new java.util.Comparator<String>() {
			public int compare(String a, String b) {
				int byCount = counts.get(b) - counts.get(a);
				return byCount != 0 ? byCount : a.compareTo(b);
			}
		});
		List<Object> trends = new ArrayList<Object>();
		for (String name : names.subList(0, Math.min(10, names.size()))) {
			Map<String, Object> trend = new LinkedHashMap<String, Object>();
			trend.put("name", name);
			trend.put("query", TwitterStandIn.encode(name));
			trend.put("url", "http://twitter.com/search?q=" + TwitterStandIn.encode(name));
			trends.add(trend);
		}
		Map<String, Object> location = new LinkedHashMap<String, Object>();
		location.put("name", where == null ? "Worldwide" : where);
		location.put("woeid", woeid);
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("trends", trends);
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		iso.setTimeZone(TimeZone.getTimeZone("UTC"));
		result.put("as_of", iso.format(new Date()));
		result.put("created_at", iso.format(new Date()));
		result.put("locations", Collections.singletonList(location));
		return Collections.<Object> singletonList(result);
	}

	synchronized List<Object> closest(double latitude, double longitude) {
		Place closest = null;
		for (Place place : places)
			if (closest == null || Math.hypot(place.latitude - latitude, place.longitude - longitude) < Math.hypot(
					closest.latitude - latitude, closest.longitude - longitude))
				closest = place;
		if (closest == null)
			return Collections.emptyList();
		Map<String, Object> placeType = new LinkedHashMap<String, Object>();
		// Every place is given the same place type, and parentid 1, whatever its woeid. Twitter
		// gives each place its own type and parent.
		placeType.put("code", 7);
		placeType.put("name", "Town");
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("name", closest.name);
		json.put("woeid", closest.woeid);
		json.put("country", closest.country);
		json.put("countryCode", closest.countryCode);
		json.put("placeType", placeType);
		json.put("url", "http://where.yahooapis.com/v1/place/" + closest.woeid);
		json.put("parentid", 1);
		return Collections.<Object> singletonList(json);
	}

	// ---- direct messages ----

	synchronized List<Object> messages(long viewer, boolean sent, Map<String, String> params) {
		long sinceId = number(params, "since_id", -1);
		List<Object> found = new ArrayList<Object>();
		for (Message message : messages.descendingMap().values())
			if ((sent ? message.senderId : message.recipientId) == viewer && message.id > sinceId)
				found.add(messageJson(message));
		return page(found, params, "count", 20);
	}

	/** Twitter lets a user message only the people who follow them. */
	synchronized Map<String, Object> send(long senderId, User recipient, String text) {
		if (!follows(recipient.id, senderId))
			throw new ApiError(403, 150, "You cannot send messages to users who are not following you.");
		Message message = new Message();
		message.id = nextId++;
		message.senderId = senderId;
		message.recipientId = recipient.id;
		message.createdAt = System.currentTimeMillis();
		message.text = text;
		messages.put(message.id, message);
		return messageJson(message);
	}

	// ---- JSON ----

	static String date(long millis) {
		SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(millis));
	}

	private static long number(Map<String, String> params, String name, long fallback) {
		return params.containsKey(name) ? Long.parseLong(params.get(name)) : fallback;
	}

	private static List<String> hashtags(String text) {
		List<String> tags = new ArrayList<String>();
		for (Matcher m = HASHTAG.matcher(text); m.find();)
			tags.add(m.group());
		return tags;
	}

	private static List<String> mentioned(String text) {
		List<String> names = new ArrayList<String>();
		for (Matcher m = MENTION.matcher(text); m.find();)
			names.add(m.group().toLowerCase(Locale.US));
		return names;
	}

	Map<String, Object> userJson(User user, long viewer) {
		int tweetCount = 0, favoriteCount = 0, listedCount = 0;
		for (Tweet tweet : tweets.values()) {
			tweetCount += tweet.userId == user.id ? 1 : 0;
			favoriteCount += tweet.favoritedBy.contains(user.id) ? 1 : 0;
		}
		for (UserList list : lists.values())
			listedCount += list.members.contains(user.id) ? 1 : 0;
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("id", user.id);
		json.put("id_str", Long.toString(user.id));
		json.put("screen_name", user.screenName);
		json.put("name", user.name);
		json.put("description", user.description);
		json.put("location", user.location);
		// url, protected, verified, follow_request_sent and lang always take the same values here.
		// Twitter reports each account's own settings.
		json.put("url", null);
		json.put("protected", false);
		json.put("verified", false);
		json.put("profile_image_url", baseUrl + "/profile_images/" + user.id + "/" + user.screenName + "_normal.png");
		json.put("profile_image_url_https", baseUrl + "/profile_images/" + user.id + "/" + user.screenName + "_normal.png");
		json.put("profile_banner_url", baseUrl + "/profile_banners/" + user.id + "/1");
		json.put("created_at", date(user.createdAt));
		json.put("statuses_count", tweetCount);
		json.put("followers_count", ids(user.id, false).size());
		json.put("friends_count", ids(user.id, true).size());
		json.put("favourites_count", favoriteCount);
		json.put("listed_count", listedCount);
		json.put("following", follows(viewer, user.id));
		json.put("follow_request_sent", false);
		json.put("lang", "en");
		return json;
	}

	Map<String, Object> tweetJson(Tweet tweet, long viewer) {
		Tweet shown = tweet.retweetOf == -1 ? tweet : tweets.get(tweet.retweetOf);
		long currentUserRetweet = retweetOf(viewer, shown.id);
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("id", tweet.id);
		json.put("id_str", Long.toString(tweet.id));
		json.put("text", tweet.text);
		// source is always "web" here, whereas Twitter names the client that posted the tweet.
		json.put("source", "web");
		json.put("created_at", date(tweet.createdAt));
		json.put("truncated", false);
		json.put("in_reply_to_status_id", tweet.inReplyTo == -1 ? null : tweet.inReplyTo);
		Tweet repliedTo = tweets.get(tweet.inReplyTo);
		json.put("in_reply_to_user_id", repliedTo == null ? null : repliedTo.userId);
		json.put("in_reply_to_screen_name", repliedTo == null ? null : user(repliedTo.userId).screenName);
		json.put("favorited", shown.favoritedBy.contains(viewer));
		json.put("retweeted", currentUserRetweet != -1);
		json.put("retweet_count", retweetCount(shown.id));
		json.put("favorite_count", shown.favoritedBy.size());
		json.put("user", userJson(user(tweet.userId), viewer));
		if (tweet.retweetOf != -1)
			json.put("retweeted_status", tweetJson(shown, viewer));
		if (currentUserRetweet != -1)
			json.put("current_user_retweet", Collections.singletonMap("id", currentUserRetweet));
		json.put("entities", entities(tweet));
		return json;
	}

	private Map<String, Object> entities(Tweet tweet) {
		List<Object> hashtags = new ArrayList<Object>(), mentions = new ArrayList<Object>(), urls = new ArrayList<Object>();
		for (Matcher m = HASHTAG.matcher(tweet.text); m.find();)
			hashtags.add(entity(m, "text", m.group(1)));
		for (Matcher m = MENTION.matcher(tweet.text); m.find();) {
			for (User user : users.values()) {
				if (user.screenName.equalsIgnoreCase(m.group(1))) {
					Map<String, Object> mention = entity(m, "screen_name", user.screenName);
					mention.put("name", user.name);
					mention.put("id", user.id);
					mentions.add(mention);
				}
			}
		}
		// url is the link exactly as written in the tweet, the same as expanded_url. Twitter
		// replaces links with shortened ones, so its url differs from expanded_url.
		for (Matcher m = URL.matcher(tweet.text); m.find();) {
			Map<String, Object> url = entity(m, "url", m.group());
			url.put("expanded_url", m.group());
			url.put("display_url", m.group().replaceFirst("https?://", ""));
			urls.add(url);
		}
		Map<String, Object> entities = new LinkedHashMap<String, Object>();
		entities.put("hashtags", hashtags);
		entities.put("user_mentions", mentions);
		entities.put("urls", urls);
		if (tweet.mediaUrl != null) {
			Map<String, Object> size = new LinkedHashMap<String, Object>();
			// Every picture is reported as 1 by 1 in a single size, with empty indices at the end
			// of the text. Twitter gives the real dimensions of each size and the position of the
			// media link it adds to the text.
			size.put("w", 1);
			size.put("h", 1);
			size.put("resize", "fit");
			Map<String, Object> picture = new LinkedHashMap<String, Object>();
			picture.put("id", tweet.id);
			picture.put("media_url", tweet.mediaUrl);
			picture.put("media_url_https", tweet.mediaUrl);
			picture.put("url", tweet.mediaUrl);
			picture.put("display_url", tweet.mediaUrl);
			picture.put("expanded_url", tweet.mediaUrl);
			picture.put("type", "photo");
			picture.put("sizes", Collections.singletonMap("large", size));
			picture.put("indices", Arrays.asList(tweet.text.length(), tweet.text.length()));
			entities.put("media", Collections.singletonList(picture));
		}
		return entities;
	}

	private static Map<String, Object> entity(Matcher m, String key, String value) {
		Map<String, Object> entity = new LinkedHashMap<String, Object>();
		entity.put(key, value);
		entity.put("indices", Arrays.asList(m.start(), m.end()));
		return entity;
	}

	Map<String, Object> listJson(UserList list, long viewer) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("id", list.id);
		json.put("name", list.name);
		json.put("full_name", "@" + user(list.ownerId).screenName + "/" + list.name);
		json.put("slug", list.name.toLowerCase(Locale.US));
		json.put("description", list.description);
		// mode is always public, subscriber_count is always 0, and following is always false here.
		// Twitter reports each list's own mode and subscribers.
		json.put("mode", "public");
		json.put("member_count", list.members.size());
		json.put("subscriber_count", 0);
		json.put("uri", "/" + user(list.ownerId).screenName + "/" + list.name);
		json.put("following", false);
		json.put("user", userJson(user(list.ownerId), viewer));
		return json;
	}

	Map<String, Object> messageJson(Message message) {
		User sender = user(message.senderId), recipient = user(message.recipientId);
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("id", message.id);
		json.put("id_str", Long.toString(message.id));
		json.put("text", message.text);
		json.put("created_at", date(message.createdAt));
		json.put("sender_id", sender.id);
		json.put("sender_screen_name", sender.screenName);
		json.put("recipient_id", recipient.id);
		json.put("recipient_screen_name", recipient.screenName);
		json.put("sender", userJson(sender, message.senderId));
		json.put("recipient", userJson(recipient, message.recipientId));
		return json;
	}
}
