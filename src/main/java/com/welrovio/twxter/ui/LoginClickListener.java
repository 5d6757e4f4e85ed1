/*
 * Starts sign-in on click: a stored access token resumes the saved session, otherwise a LoginTask
 * runs to obtain one.
 */
package com.welrovio.twxter.ui;

import android.view.View;

class LoginClickListener implements android.view.View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginActivity.preferences.contains("accessToken")) {
            this.activity.resumeSession();
        } else {
            new LoginTask(this.activity).execute(new String[]{""});
        }
    }
}
