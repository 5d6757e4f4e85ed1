/*
 * Shows the mobile setup screen: a themed layout with an HTML paragraph whose links can be tapped,
 * a checkbox to enable SMS and a number field. A go button is handled by SetupSaveClickListener
 * and a skip text by SetupCancelClickListener, and each listener receives this activity.
 */
package com.welrovio.twxter.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class SetupMobileActivity extends Activity {
	
	Button goButton = null;
	TextView paragraphTextView = null;
	TextView skipTextView = null;
	CheckBox enableSmsCheckBox = null;
	EditText numberEditText = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.setupmobilelayout);
		goButton = (Button)findViewById(ViewIds.setup_buttonGo);
		paragraphTextView = (TextView)findViewById(ViewIds.setup_textViewParagraph);
		skipTextView = (TextView)findViewById(ViewIds.setup_textViewSkip);
		enableSmsCheckBox = (CheckBox)findViewById(ViewIds.setup_checkBoxEnableSMS);
		// The field where the user types Twitter's SMS number.
		numberEditText = (EditText)findViewById(ViewIds.editText1);
		
		//Make the hyperlink inside the TextView clickable
		paragraphTextView.setMovementMethod(LinkMovementMethod.getInstance());
		
		Spanned htmlFormattedText = Html.fromHtml(getString(StringIds.setup_htmlFormattedText));
		paragraphTextView.setText(htmlFormattedText);
		
		// The listeners are attached only after every field has been looked up, so each field is
		// already assigned when a click arrives.
		goButton.setOnClickListener(new SetupSaveClickListener(this));
		skipTextView.setOnClickListener(new SetupCancelClickListener(this));
		
	}
}
