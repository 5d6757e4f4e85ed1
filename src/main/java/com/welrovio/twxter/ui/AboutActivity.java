package com.welrovio.twxter.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class AboutActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.about); //inflate about.xml
		TextView aboutTextView = (TextView)findViewById(ViewIds.about_textViewParagraph); //get TextView in about.xml

		//Make the url clickable
		aboutTextView.setMovementMethod(LinkMovementMethod.getInstance());
		
		//Prepare the build information to be filled inside the text
		String buildInformation = "";
		try {
			buildInformation = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
			// The dot is escaped because split takes a regular expression; versionName 1.4.2 gives
			// major 1, minor 4 and build 2, which fill the app_build string. Only
			// NameNotFoundException is caught, and in that case the build line stays empty.
			String[] versions = buildInformation.split("\\.");
			String major = versions[0];
			String minor = versions[1];
			String build = versions[2];
			buildInformation = getString(StringIds.app_build, major, minor, build);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		//Prepare text to be displayed
		String aboutTitleHeading = "<h2>" + getString(StringIds.app_name) + "</h2>" + buildInformation;
		String copyrightNotice = getString(StringIds.app_copyright);
		aboutTextView.setText(Html.fromHtml(aboutTitleHeading + " " + copyrightNotice + getString(StringIds.htmlFormattedText)));
	}

}
