/*
 * Stand-in for a modified licence-checking library (served nowhere): the exception the
 * obfuscator throws when a value does not undo.
 */
package com.b.a.a.a;

public class u extends Exception {
	public u(String message) {
		super(message);
	}
}
