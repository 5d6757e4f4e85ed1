package com.welrovio.utils.async;

/**
 * The Class Callback.
 *  @category Util
 */
public class Callback {
	
	/**
	 * On complete.
	 */
	public void onComplete(){}
}
