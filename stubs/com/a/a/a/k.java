/*
 * Stand-in for the options of an early ShowcaseView library (served nowhere in a version with
 * these calls): only the member that help/TweetDemoFragment uses.
 */
package com.a.a.a;

public class k {
	/** Hide the showcase also on a touch outside the marked view. */
	public boolean f = true;
}
