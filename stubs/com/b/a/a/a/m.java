/*
 * Stand-in for a modified licence-checking library (served nowhere): the callback that the
 * licence check answers. a(int, int) allows, b(int, int) refuses, a(int) reports an error.
 */
package com.b.a.a.a;

public interface m {
	void a(int reason);

	void a(int reason, int retry);

	void b(int reason, int retry);
}
