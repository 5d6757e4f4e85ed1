/*
 * Runs a license check on a background thread. doInBackground constructs com.b.a.a.a.i from the
 * context, a com.b.a.a.a.t instance and a public key string, then calls its a method with
 * AppSettings.licenseCallback and the parsed AppSettings.licensePort.
 */
package com.welrovio.twxter;

import android.content.Context;
import android.os.AsyncTask;

class LicenseCheckTask extends AsyncTask<Void, Void, Void> {

	final LicenseChecker owner;
	Context context = null;
	
	public LicenseCheckTask(LicenseChecker licenseChecker, Context context) {
		this.owner = licenseChecker;
		this.context = context;
	}


	@Override
	protected Void doInBackground(Void... arg0) {

		String pubS="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg2LSPC0KaU3xkVsFQxQxBrCpLP2CHq1YgzEhrySRe8zei8/IY24bJPTwvZHbJXQkJ8gytSiKcL3iXM0plahjfvelevpLaV7S4PdlwvHpxQMwcNiZkwktJBAND89f39PaO/rRHmpW9mklejMJqyAT2Eo+zKqPqWQc52c9zTEt0rknqu1OxZNti00jjIrhBa9wW8BEcK2AQhnzcp5uvOUyu1+pKie+Jzsc93zaoOUT0wCM/TyrV7sNETSZsr7WO58czbdGMZvwfBVypx1WF863ZmRksYpV7MDV2JrsMgQsZXdaJyj9movSC9yNGvpIq+5Vx+KO3ESWjULOcGJdx5JYcQIDAQAB";
		
		// licensePort is parsed here, so a non-numeric value throws on the background thread; the
		// callback object is whatever AppSettings holds at this moment.
		new com.b.a.a.a.i(context, new com.b.a.a.a.t(context, new com.b.a.a.a.a_2()), pubS).a(AppSettings.licenseCallback,Integer.parseInt(AppSettings.licensePort));
		
		return null;
	}

}
