/*
 * Stand-in for the event listener of an early ShowcaseView library: told when a showcase hides.
 */
package com.a.a.a;

public interface l {
	void a(h showcase);
}
