package com.welrovio.utils;

/**
 * The Class NumberFormatter is a custom class that
 * makes the given number convenient for reading by humans
 * by adding comas between each three digit
 */
public class NumberFormatter {
	
	/**
	 * Get the given number in a string format with comas
	 * inserted between each 3 digits starting from the right
	 *
	 * @param sampleNumber the number that we want to format as a string
	 * @return the formatted corresponding to sampleNumber param string
	 */
	public static String formatWithCommas(int sampleNumber) {
		// The sign of a negative number goes in front of the digits: -123456 gives "-123,456".
		String asStringInt = Integer.toString(sampleNumber);
		String sign = "";
		if (sampleNumber < 0) {
			sign = "-";
			asStringInt = asStringInt.substring(1);
		}

		int length = asStringInt.length();
		String output = "";
		// Walks the digits from the right and inserts a comma before every third, e.g. 1234567
		// gives "1,234,567".
		for (int i = 0; i < length; ++i) {
			if ((i % 3) == 0 && i != 0) {
				output = "," + output;
			}
			output = asStringInt.charAt(length - 1 - i) + output;
		}
		return (sign + output);
	}
}
