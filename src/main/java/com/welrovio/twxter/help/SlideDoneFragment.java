/*
 * Builds the last page of the welcome pager. It inflates its layout and wires the Done button to a
 * DoneClickListener, which ends the tour through WelcomeActivity.openLogin.
 */
package com.welrovio.twxter.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;

public class SlideDoneFragment extends Fragment {

    /**
     * Built with this fragment, so at click time the listener can ask it for its current activity.
     */
    private View.OnClickListener doneListener = new DoneClickListener(this);
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup vg =  (ViewGroup) inflater.inflate(LayoutRes.help_slidedone,container,false);
        Button b = (Button) vg.findViewById(ViewIds.help_slidedone_buttonDone);
        b.setOnClickListener(doneListener);
        return vg;
    }
    
}
