/*
 * Closes the friend selector by finishing its activity, without returning contacts as the done
 * button does.
 */
package com.welrovio.twxter.ui;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final FriendsSelectorActivity activity;

    CancelClickListener(FriendsSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
