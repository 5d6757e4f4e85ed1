/*
 * Stand-in for a modified licence-checking library (served nowhere): the policy that keeps the
 * licence answer, built from a context and an obfuscator.
 */
package com.b.a.a.a;

import android.content.Context;

public class t {
	final Context context;
	final a_2 obfuscator;

	public t(Context context, a_2 obfuscator) {
		this.context = context;
		this.obfuscator = obfuscator;
	}
}
