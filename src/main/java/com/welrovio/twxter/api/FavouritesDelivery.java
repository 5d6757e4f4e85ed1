package com.welrovio.twxter.api;

import java.util.ArrayList;

/**
 * Delivers favourites result
 *
 */
class FavouritesDelivery implements Runnable {
	final FavouritesTask task;
	private final ArrayList list;
	private final boolean onTop;
	
	FavouritesDelivery(FavouritesTask t,ArrayList r,boolean a){
		task=t;
		list = r;
		onTop = a;
	}
	
	public void run() {
		 for(TimelineListener tl:task.service.listeners) {
			// onTop tells listeners whether the favourites go above or below the shown ones.
			tl.onFavourites(list,onTop);
		}
	}

}
