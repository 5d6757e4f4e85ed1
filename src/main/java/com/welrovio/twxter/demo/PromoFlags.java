/*
 * Static promo flags set from the activation reply; a value of 1 hides that promo's button.
 */
package com.welrovio.twxter.demo;

public class PromoFlags {
	public static int promo1 = 0;
	public static int promo2 = 0;
	public static int promo3 = 0;
}
