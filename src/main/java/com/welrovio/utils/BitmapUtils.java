package com.welrovio.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The bitmap utils class is used for
 * storing static methods that are related to Bitmap class
 */
public class BitmapUtils {

	/**
	 * Saves the compressed bitmap.
	 *
	 * @param bitmap The Bitmap that will be saved in new format and size
	 * @param format The format of the result
	 * @param localDirectoryPath the local directory path
	 * @param outputFileName output file name
	 * @return The reference to the file which has the compressed bitmap as data
	 */
	public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, String localDirectoryPath, String outputFileName)
	{
		File directory = new File(localDirectoryPath);
		// The result of mkdirs is not checked; a missing directory shows up as
		// FileNotFoundException below.
		if (!directory.exists()) {
			directory.mkdirs();
		}

		// A null name falls back to the fixed name "filename", so such calls overwrite each other.
		File file = new File(directory, outputFileName != null ? outputFileName : "filename");
		// The stream is closed whether the write succeeds or fails.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 85 is used for lossy formats; PNG ignores the value.
			bitmap.compress(format, 85, out);
			out.flush();
		} catch (FileNotFoundException e) {
			// Returns null when the file cannot be opened; an IOException while writing also leads
			// to null.
			return (null);
		} catch (IOException error) {
			file = null;
		}

		return (file);
	}
}
