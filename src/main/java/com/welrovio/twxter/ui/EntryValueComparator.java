/*
 * Orders Map entries by their values, largest first, and never reports two entries as equal.
 */
package com.welrovio.twxter.ui;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator {

	public int compareEntries(Map.Entry o1, Map.Entry o2) {
		Comparable one = (Comparable) o1.getValue();
		Comparable two = (Comparable) o2.getValue();
		int result = one.compareTo(two);
		result = result * -1; // SORT DESCENDING ORDER

		// Equal values such as 5 and 5 give 0, which becomes 1 here, so this method never returns
		// 0.
		if (result == 0) {
			result = 1;
		}
		return result;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareEntries((Map.Entry) o1, (Map.Entry) o2);
	}
}
