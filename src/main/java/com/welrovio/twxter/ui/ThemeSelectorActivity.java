/*
 * Shows the theme selector layout under the current theme and keeps its theme holder and OK button
 * in fields; no listeners or children are attached here.
 */
package com.welrovio.twxter.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class ThemeSelectorActivity extends Activity {
	LinearLayout themeHolder = null;
	Button okButton = null;
		
	@Override
	public void  onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(ThemeUtils.getCurrentTheme());
		this.setContentView(LayoutRes.themeselector);
		
		themeHolder = (LinearLayout)findViewById(ViewIds.themeselector_LinearLayoutThemeHolder);
		okButton = (Button)findViewById(ViewIds.themeselector_ButtonOk);
	}
}
