package com.welrovio.twxter.database;

/**
 * Names the sync phases; toString returns the uppercase text given to each constant, not the
 * constant name.
 */
public enum SyncState {
	SyncFriends       ("SYNCFRIENDS"),
	SyncFollowers     ("SYNCFOLLOWERS"),
	Idle              ("IDLE");	
	
    private final String text;

    private SyncState(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
