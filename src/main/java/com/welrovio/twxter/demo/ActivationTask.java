/*
 * Posts the hashed user id, three random bits and a promo code to a remote endpoint on a
 * background thread. It checks that the reply's checksum equals an MD5 of the reply's numeric
 * fields, then stores the returned days left in default shared preferences. A false result makes
 * onPostExecute open the promo screen at once, while true schedules a delayed
 * PromoRedirectRunnable that may open it later. The reply also overwrites the static PromoFlags
 * values that ExtendTrialActivity reads to hide its buttons, and the daysLeft field that the
 * redirect runnable checks.
 */
package com.welrovio.twxter.demo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import com.welrovio.twxter.api.TwitterService;
import com.welrovio.utils.NetworkUtils;
import com.welrovio.utils.ToastUtils;

public class ActivationTask extends AsyncTask<String, Void, Boolean> {

	Context context;

	/**
	 * A value of -1 means there is no signed-in user, so activate returns true without contacting
	 * the server and handleResult schedules nothing.
	 */
	long userId = -1;
	/**
	 * Sent as the promo form field; the two-argument constructor leaves it at this default.
	 */
	String promoCode = "0";

	/**
	 * daysLeft stays 30 until a reply's days_left is parsed, so PromoRedirectRunnable's daysLeft <
	 * 30 test depends on server data.
	 */
	int extendedDays = 0,daysLeft=30;
	
	ActivationTask(Context c, long id) {
		context = c;
		userId = id;
	}

	ActivationTask(Context c, long id, String promo) {
		context = c;
		userId = id;
		promoCode = promo;
	}

	/**
	 * Returns the lowercase hex MD5 of the string's default-charset bytes, left-padded to 32
	 * characters. BigInteger drops leading zero digits, so a digest whose first byte is 0x0a would
	 * print as 31 characters without the loop. Null input returns null.
	 */
	static public String md5(String in) throws NoSuchAlgorithmException {
		    if (in == null) {
		      return in;
		    }
		    MessageDigest digest;
		    digest = MessageDigest.getInstance("MD5");
		    digest.update(in.getBytes());
		    BigInteger bigInt = new BigInteger(1,digest.digest());
		    String hashtext = bigInt.toString(16);
		    // Now we need to zero pad it if you actually want the full 32 chars.
		    while(hashtext.length() < 32 ){
		      hashtext = "0"+hashtext;
		    }
		    return hashtext;
	}

	void openPromo() {
		Intent intent = new Intent(context, TwxterPromoActivity.class);
		context.startActivity(intent);  
	}
	
	/**
	 * Returns 0 or 1 with equal chance; it only fills the three param fields of the request.
	 */
	private static int randomBit(){
	    return Math.random() < 0.5 ? 0 : 1;
	}

	/**
	 * Runs on the background thread. It returns false only when the checksum matches and param_b
	 * is not 1; every other path, including a mismatch or any exception, falls through to true.
	 */
	protected Boolean activate(String... str) {

		try {

			if (userId == -1) return true;

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	 		nameValuePairs.add(new BasicNameValuePair("user_id", md5(Long.toString(userId))));
	 		nameValuePairs.add(new BasicNameValuePair("param_1",Integer.toString(randomBit())));
	 		nameValuePairs.add(new BasicNameValuePair("param_2",Integer.toString(randomBit())));
	 		nameValuePairs.add(new BasicNameValuePair("param_3",Integer.toString(randomBit())));
	 		nameValuePairs.add(new BasicNameValuePair("promo",promoCode));

	 	    HttpParams httpParameters = new BasicHttpParams();
	 	    // Set the timeout in milliseconds until a connection is established.
	 	    int timeoutConnection = 3000;
	 	    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	 	    // Set the default socket timeout (SO_TIMEOUT) 
	 	    // in milliseconds which is the timeout for waiting for data.
	 	    int timeoutSocket = 5000;
	 	    HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

	 	    HttpClient client = new DefaultHttpClient(httpParameters); 

	 		HttpPost post = new HttpPost("http://www.studio.example/app/activatesoft.php");
	 		
	 		post.setEntity(new UrlEncodedFormEntity(nameValuePairs));

	 		// Any network error, JSON parse error or missing key from here on jumps to the catch
	 		// block.
	 		HttpResponse r = client.execute(post);

	 		String resp = EntityUtils.toString(r.getEntity());
		    JSONObject json = new JSONObject(resp);

	         String checksum = json.getString("checksum");
	         int stamp = json.getInt("stamp");
	         int param_a = json.getInt("param_a");
	         int param_b = json.getInt("param_b");
	         int param_c = json.getInt("param_c");
	         extendedDays = json.getInt("extended_days");
	         // PromoFlags and daysLeft are assigned before the checksum is compared, so they hold
	         // the reply's values whichever branch follows.
	         PromoFlags.promo1 = json.getInt("promo_1");
	         PromoFlags.promo2 = json.getInt("promo_2");
	         PromoFlags.promo3 = json.getInt("promo_3");
	         daysLeft = json.getInt("days_left");
	         
	         // The hash input is the decimal values joined in this fixed order with no separator.
	         // For example a=1, b=1, c=0, days 12, flags 0,1,0, extended 5 and stamp 99 hash
	         // "11012010599", so reordering the fields breaks the match.
	         String hashStr = md5(Integer.toString(param_a)+Integer.toString(param_b)+Integer.toString(param_c)+Integer.toString(daysLeft)+Integer.toString(PromoFlags.promo1)+Integer.toString(PromoFlags.promo2)+Integer.toString(PromoFlags.promo3)+Integer.toString(extendedDays)+Integer.toString(stamp));

	         if (hashStr.equals(checksum)) {

	        	if (extendedDays > 0) {
	        		ToastUtils.showToast(context, context.getString(R.string.extend_success,extendedDays), Toast.LENGTH_LONG);
	        	}


		    // Only a verified reply reaches this point; TwxterPromoActivity reads demo_daysleft
		    // from these same default preferences.
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                
                prefsEditor.putInt("demo_daysleft", daysLeft);
                prefsEditor.commit();

              // A param_b of 1 keeps the app running. Any other value shuts the service down and
              // makes handleResult open the promo screen.
              if (param_b == 1)
			    return true;
			  else {
				  TwitterService.getInstance().shutdown();
				  ToastUtils.showToast(context, context.getString(R.string.demo_trial_expired), Toast.LENGTH_LONG);
				  return false;
	         }
	         } else {

	         	// On a mismatch the service is shut down, yet the method still falls through to
	         	// return true.
	         	ToastUtils.showToast(context, "HASH MISMATCH", Toast.LENGTH_LONG);
	         	TwitterService.getInstance().shutdown();
         
	         }
          
		} catch (Exception ex) {
			// An error shuts the service down only when the device reports being offline;
			// otherwise it is ignored and true is returned.
			if (NetworkUtils.isOffline(context)) 
				{
				ToastUtils.showToast(context, Integer.toString(4)+" "+context.getString(R.string.demo_noconnection), Toast.LENGTH_LONG);

				TwitterService.getInstance().shutdown();
				}
		}

		return true;
	}

	protected void handleResult(Boolean result) {
		if (!result) {
			openPromo();
		} else {
			// After 8 seconds, on the thread that created this Handler, PromoRedirectRunnable may
			// open the promo screen. This step is skipped when there is no user id.
			if (userId != -1) new Handler().postDelayed(new PromoRedirectRunnable(this),8000);
		}
	}

	@Override
	protected Boolean doInBackground(String... str) {
		return activate(str);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		handleResult(result);
	}
}
