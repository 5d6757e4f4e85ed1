package com.e.a.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * IO辅助方法
 */
public final class IoUtils {

	// 32 KB
	private static final int DEFAULT_BUFFER_SIZE = 1024 * 32;

	/**
	 * 关闭流，忽略所有异常
	 * 
	 * @param closeable 要关闭的对象
	 */
	public static void closeSilently(Closeable closeable) {
		try {
			// Exceptions from close are swallowed. A null argument is also ignored, since the
			// resulting exception is caught.
			closeable.close();
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * 读入一个流，然后写出去
	 * 
	 * @param is 读入流
	 * @param os 写出流
	 * @throws IOException
	 */
	public static void copyStream(InputStream is, OutputStream os)
			throws IOException {
		int current = 0;
		byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
		while (true) {
			// Copies until end of stream. Neither stream is flushed or closed here.
			current = is.read(bytes, 0, DEFAULT_BUFFER_SIZE);
			if (current == -1) {
				break;
			}
			os.write(bytes, 0, current);
		}
	}
}
