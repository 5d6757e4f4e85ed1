/*
 * Stand-in for a modified licence-checking library (served nowhere): the obfuscator, whose b
 * undoes a for the same key.
 */
package com.b.a.a.a;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class a_2 {
	public String a(String original, String key) {
		return Base64.encodeToString((key + "\n" + original).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public String b(String obfuscated, String key) throws u {
		String plain;
		try {
			plain = new String(Base64.decode(obfuscated, Base64.NO_WRAP), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			throw new u("Not obfuscated: " + e.getMessage());
		}
		if (!plain.startsWith(key + "\n"))
			throw new u("Obfuscated with another key");
		return plain.substring(key.length() + 1);
	}
}
