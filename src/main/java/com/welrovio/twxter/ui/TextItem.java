/*
 * A line of text and its font size, starting empty at 12.
 */
package com.welrovio.twxter.ui;

class TextItem {

	final SearchFragment owner;
	String text;
	int textSize;

	TextItem(SearchFragment owner) {
		this.owner = owner;
		text = "";
		textSize = 12;
	}
}
