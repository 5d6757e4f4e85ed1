package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers favourites result
 *
 */
class FavouritesDelivery implements Runnable {
	final FavouritesTask task;
	private final ArrayList list;
	private final boolean append;
	
	FavouritesDelivery(FavouritesTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		append = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// append tells listeners whether to add to or replace the favourites list.
			tl.onFavourites(list,append);
		}
	}

}
