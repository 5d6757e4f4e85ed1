/*
 * Stand-in for a modified licence-checking library (served nowhere). There is no licence server
 * here, so the check always refuses: it answers the callback once, on the main thread, with
 * b(NOT_LICENSED, 0). It makes no key and nothing passes it.
 */
package com.b.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
	/** The refusal reason that the licence service gives to an unlicensed user. */
	static final int NOT_LICENSED = 0x231;

	public i(Context context, t policy, String publicKey) {
	}

	public void a(final m callback, int port) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.b(NOT_LICENSED, 0);
			}
		});
	}
}
