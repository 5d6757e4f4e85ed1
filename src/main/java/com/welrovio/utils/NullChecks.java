package com.welrovio.utils;

/**
 * The Class NullChecks. This class is used for
 * checking objects for null.
 */
public class NullChecks {
	
	/**
	 * Checks if given objects are all not null.
	 *
	 * @param objs the objects array
	 * @return true, if none of the objects is null
	 */
	public static boolean allNotNull(Object[] objs) {
		// An empty array returns true; a null array throws NullPointerException.
		boolean result = false;
		
		for (Object obj : objs) {
			if (obj == null) {
				return (result);
			}
		}
		
		result = true;
		return (result);
	}
}
