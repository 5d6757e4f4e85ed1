package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Visualizes search results: the words used most in the results, one per line, the more often
 * used the bigger, each shrunk to fit the width.
 */
public class SearchFragment extends Fragment {
	/**
	 * How many of the most used words are shown.
	 */
	static final int MAX_WORDS = 20;
	ArrayList<ReceivedTweet> searchResults = new ArrayList<ReceivedTweet>();
	TextFitAdapter searchAdapter = null;
	private TimelineListener searchListener = new SearchResultListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = (ListView) ThemeUtils.inflateWithTheme(inflater, getActivity()).inflate(
				LayoutRes.searchlayout, container, false);
		searchAdapter = new TextFitAdapter(this, getActivity());
		listView.setAdapter(searchAdapter);
		// Results of the searches made while this screen lives, such as its Tweets tab's, come
		// here.
		TwitterService.getInstance().addListener(searchListener);
		return listView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		TwitterService.getInstance().removeListener(searchListener);
	}

	/**
	 * Counts the words of the results and shows the most used first.
	 */
	void updateResults(ArrayList<ReceivedTweet> results) {
		Map<String, Integer> counts = new HashMap<String, Integer>();
		for (ReceivedTweet tweet : results) {
			// Lower-cased and split on runs of whitespace, so "Run run" counts "run" twice.
			// Punctuation stays attached to the word.
			for (String word : tweet.getText().toLowerCase().split("\\s+")) {
				// Text that starts with whitespace gives an empty first piece, which is skipped
				// here.
				if (word.length() > 0) {
					Integer count = counts.get(word);
					counts.put(word, count == null ? 1 : count + 1);
				}
			}
		}
		TreeSet<Map.Entry<String, Integer>> sorted = new TreeSet<Map.Entry<String, Integer>>(new EntryValueComparator());
		sorted.addAll(counts.entrySet());
		for (Map.Entry<String, Integer> entry : sorted) {
			// getCount includes items added from earlier results, so the MAX_WORDS limit covers
			// all of them together.
			if (searchAdapter.getCount() == MAX_WORDS)
				break;
			TextItem item = new TextItem(this);
			item.text = entry.getKey();
			// Starts from TextItem's own size and grows by 4 per use, e.g. 3 uses add 12.
			item.textSize += 4 * entry.getValue();
			searchAdapter.add(item);
		}
		searchAdapter.notifyDataSetChanged();
	}
}
