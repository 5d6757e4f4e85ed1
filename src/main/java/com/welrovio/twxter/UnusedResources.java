/*
 * An empty final class with a public constructor that does nothing; it holds no members.
 */
package com.welrovio.twxter;

public final class UnusedResources {

	public UnusedResources() {

	}

}
