/*
 * Hands a click on the Done button to the hosting activity's openLogin, so the cast fails if that
 * host is not a WelcomeActivity.
 */
package com.welrovio.twxter.help;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final SlideDoneFragment fragment;
    DoneClickListener(SlideDoneFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        WelcomeActivity wa = (WelcomeActivity) fragment.getActivity();
        wa.openLogin();    
    }
}
