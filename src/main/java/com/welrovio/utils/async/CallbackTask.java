package com.welrovio.utils.async;

import com.welrovio.utils.FileDownloader;

/**
 * The Class CallbackTask.
 *  @category Util
 */
public class CallbackTask implements Runnable{

	private String key="";
	/** The value. */
	private String value="";
	
	/** The callback. */
	private Callback callback=null;
	
	/**
	 * Instantiates a new callback task.
	 *
	 * @param key the key
	 * @param value the value
	 * @param callback the callback
	 */
	public CallbackTask(String key, String value, Callback callback)
	{
		this.key = key;
		this.value = value;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		FileDownloader.downloadFile(key,value);
		// The callback runs only after downloadFile returns normally; if it throws, onComplete is
		// skipped. A null callback is allowed and simply means no notification.
		if(callback!=null)callback.onComplete();
	}	
}
