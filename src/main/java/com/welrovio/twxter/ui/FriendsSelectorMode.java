/*
 * Modes of the friend selector screen: picking friends, or viewing friends or followers.
 */
package com.welrovio.twxter.ui;

public enum FriendsSelectorMode {
	Selection, ViewFriends, ViewFollowers
}
