package com.welrovio.utils.async;

import com.welrovio.utils.FileDownloader;

/**
 * The Class CallbackTask.
 *  @category Util
 */
public class CallbackTask implements Runnable{

	/** The URL to download. */
	private String url="";
	/** The file path the download is saved to. */
	private String destination="";
	
	/** The callback. */
	private Callback callback=null;
	
	/**
	 * Instantiates a new callback task.
	 *
	 * @param url the URL to download
	 * @param destination the file path to save it to
	 * @param callback the callback
	 */
	public CallbackTask(String url, String destination, Callback callback)
	{
		this.url = url;
		this.destination = destination;
		this.callback = callback;
	}
	
	@Override
	public void run() {
		FileDownloader.downloadFile(url,destination);
		// The callback runs only after downloadFile returns normally; if it throws, onComplete is
		// skipped. A null callback is allowed and simply means no notification.
		if(callback!=null)callback.onComplete();
	}	
}
