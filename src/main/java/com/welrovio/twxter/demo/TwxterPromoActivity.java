/*
 * Promo screen showing the trial days left and the upgrade benefits, with buttons to upgrade, keep
 * using or extend the trial.
 */
package com.welrovio.twxter.demo;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

public class TwxterPromoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		TextView daysLeftText, proBenefitsText;
		Button goToMarketButton, keepUsingButton, extendTrialButton;

		daysLeftText = (TextView) this.findViewById(R.id.textViewDaysLeft);
		proBenefitsText = (TextView) this.findViewById(R.id.textViewProFeatures);

		goToMarketButton = (Button) this.findViewById(R.id.buttonGoToGooglePlay);
		keepUsingButton = (Button) this.findViewById(R.id.buttonKeepUsing);
		extendTrialButton = (Button) this.findViewById(R.id.buttonExtendTrial);
	   	
		// Reads the value ActivationTask stores after a verified reply; until such a reply exists,
		// the default 20 is shown.
		int daysLeft = PreferenceManager.getDefaultSharedPreferences(this).getInt("demo_daysleft", 20);
		
		// At zero or fewer days the keep-using button is disabled, which leaves only the upgrade
		// and extend buttons active.
		if (daysLeft <= 0) {
			keepUsingButton.setEnabled(false);
		}
		
		daysLeftText.setText(getString(R.string.demo_days_left,daysLeft));
		// The benefits string is rendered through Html.fromHtml, so its markup appears as styled
		// text rather than raw tags.
		proBenefitsText.setText(Html.fromHtml(getString(R.string.demo_upgrade_benefits)));

		goToMarketButton.setOnClickListener(new GoToMarketListener(this));
		keepUsingButton.setOnClickListener(new KeepUsingListener(this));
		extendTrialButton.setOnClickListener(new ExtendTrialClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
