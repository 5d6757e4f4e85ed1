package com.welrovio.twxter.api;

import java.util.ArrayList;

import twitter4j.ResponseList;
import twitter4j.TwitterException;
import twitter4j.User;

/**
 * Background task to handle searchUsers requests without blocking view.
 *
 */
class SearchUsersTask implements Runnable {

	final TwitterService service;
	
	private final String query;
	private final int page;

	/**
	 * Creates the task
	 * @param queryString - search text
	 * @param pageNumber - result page
	 */
	SearchUsersTask(TwitterService s,String queryString,int pageNumber){
		service = s;
		query = queryString;
		page = pageNumber;
	}
	
    /**
     * Runs task to handle user search requests without blocking view
     */
	@Override
	public void run() {
		ResponseList<User> list=null;
		ArrayList<User> users=null;
		
		if(TwitterService.isNetworkAvailable(service.context)){
			try {
				// page picks which result page is returned; the query text is passed unchanged.
				list = TwitterService.twitter.searchUsers(query,page);
				// Copies the ResponseList into the plain ArrayList type that onUserSearch takes.
				users = new ArrayList<User>();
				for(User user:list){
					users.add(user);
				}
				
				Runnable doUpdateGUIList = new SearchUsersDelivery(this,users);

				// Only reached on success; after a TwitterException no delivery is posted.
				service.handler.post(doUpdateGUIList);
			} 
			catch(TwitterException te){
				service.handleTwitterError(te);
			}
		}  else {
    		service.showSmsUnavailable();
    	}
	}
}
