/*
 * Turns a twitter4j User into a JSON object with snake_case keys such as screen_name and
 * followers_count, the form FriendsCache keeps in its rawjson column. Each property comes straight
 * from a User getter, except created_at, which is formatted by the class's own formatter, and the
 * banner url, which is shortened. FriendsCache registers it as a hierarchy adapter, so every User
 * implementation is written this way.
 */
package com.welrovio.twxter.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;

import twitter4j.User;

public class UserJsonSerializer implements JsonSerializer<User>{

	/**
	 * Same pattern as the Gson date format in FriendsCache, so both produce the same style of
	 * date, in English as the API writes it, whatever the device's language.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
	
    public UserJsonSerializer() {
       
    }

	@Override
	public JsonElement serialize(User user, Type typeOfSrc,
			JsonSerializationContext context) {
		JsonObject object = new JsonObject();
		object.addProperty("id", user.getId());
		object.addProperty("name", user.getName());
		object.addProperty("screen_name", user.getScreenName());
		object.addProperty("location", user.getLocation());
		object.addProperty("description", user.getDescription());
		object.addProperty("contributors_enabled", user.isContributorsEnabled());
		object.addProperty("profile_image_url", user.getProfileImageURL());
		// The https image url is converted with toString, while the plain profile_image_url is
		// added as the getter returns it.
		object.addProperty("profile_image_url_https", user.getProfileImageURLHttps().toString());
		object.addProperty("url", user.getURL());
		object.addProperty("protected", user.isProtected());
		object.addProperty("geo_enabled", user.isGeoEnabled());
		object.addProperty("verified", user.isVerified());
		object.addProperty("translator", user.isTranslator());
		object.addProperty("followers_count", user.getFollowersCount());
		object.addProperty("profile_background_color", user.getProfileBackgroundColor());
		object.addProperty("profile_text_color", user.getProfileTextColor());
		object.addProperty("profile_link_color", user.getProfileLinkColor());
		object.addProperty("profile_sidebar_fill_color", user.getProfileSidebarFillColor());
		object.addProperty("profile_sidebar_border_color", user.getProfileSidebarBorderColor());
		object.addProperty("profile_use_background_image", user.isProfileUseBackgroundImage());
		object.addProperty("show_all_inline_media", user.isShowAllInlineMedia());
		object.addProperty("friends_count", user.getFriendsCount());
		// Written with English day and month names in the same pattern as FriendsCache's Gson date
		// format.
		object.addProperty("created_at", dateFormat.format(user.getCreatedAt()));
		object.addProperty("favourites_count", user.getFavouritesCount());
		object.addProperty("utc_offset", user.getUtcOffset());
		object.addProperty("time_zone", user.getTimeZone());
		object.addProperty("profile_background_image_url", user.getProfileBackgroundImageURL());
		object.addProperty("profile_background_image_url_https", user.getProfileBackgroundImageUrlHttps());
		
		// Store the banner url without its last path segment
		String url = user.getProfileBannerURL();
		// When the url is null or empty the key is left out entirely rather than written as null.
		if (url != null && url.length() > 0) {
			// Cuts at the last slash, so a url ending in "a/b/c" is stored ending in "a/b".
			url = url.substring(0, url.lastIndexOf("/"));
			object.addProperty("profile_banner_url", url);
		}
		
		object.addProperty("profile_background_tile", user.isProfileBackgroundTiled());
		object.addProperty("lang", user.getLang());
		object.addProperty("statuses_count", user.getStatusesCount());
		object.addProperty("listed_count", user.getListedCount());
		object.addProperty("follow_request_sent", user.isFollowRequestSent());
		
		return object;
	}
}
