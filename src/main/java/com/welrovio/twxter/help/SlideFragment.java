/*
 * Builds one static page of the welcome pager, showing whatever layout resource it was created
 * for.
 */
package com.welrovio.twxter.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlideFragment extends Fragment {
    int resourceId = -1;
    
    /**
     * Keeps the layout id in the argument Bundle, which the system restores when it recreates the
     * fragment, and onCreateView reads it back from there rather than from the field.
     */
    static public SlideFragment newInstance(int resourceId) {
        SlideFragment f = new SlideFragment();
        Bundle b = new Bundle();
        b.putInt("com.welrovio.twxter.extra.resourceid", resourceId);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resourceId = getArguments().getInt("com.welrovio.twxter.extra.resourceid", -1);
        return (ViewGroup) inflater.inflate(resourceId,container,false);
    }
}
