package com.welrovio.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Downloads a URL to a local file, holding the whole body in memory first.
 */
public class FileDownloader {
	
	/**
	 * Download file to the given file path.
	 *
	 * @param fileURL the file url
	 * @param destination the destination
	 */
	public static void downloadFile(String fileURL, String destination) {
		try {
			URL url = new URL(fileURL);
			File file = new File(destination);

			URLConnection ucon = url.openConnection();
			// The streams are closed whether the download succeeds or fails.
			try (InputStream is = ucon.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(is)) {

				// 50 is only the starting capacity; the buffer grows as bytes are appended.
				ByteArrayBuffer baf = new ByteArrayBuffer(50);
				int currentByte = 0;

				/* reading each byte and putting that into byte buffer */
				while ((currentByte = bis.read()) != -1) {
					baf.append((byte) currentByte);
				}

				/* convert the bytes into file format */
				try (FileOutputStream fos = new FileOutputStream(file)) {
					fos.write(baf.toByteArray());
				} catch (IOException error) {
					// A failed write leaves no partial file to be taken for the picture.
					file.delete();
					throw error;
				}
			}
		} catch (IOException error) {
			Log.d(LogConfig.logTag, "Error: " + error);
		}
	}
}
