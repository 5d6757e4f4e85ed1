/*
 * Lets a pager tab be told when it becomes the shown page (true) and when it stops being that page
 * (false).
 */
package com.welrovio.twxter;

public interface FragmentRefreshable {
	void setActive(boolean activate);
}
