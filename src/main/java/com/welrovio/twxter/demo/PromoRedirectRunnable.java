/*
 * Opens the promo screen when fewer than 30 days are left, and otherwise with roughly a 45%
 * chance.
 */
package com.welrovio.twxter.demo;

class PromoRedirectRunnable implements Runnable {
	final ActivationTask task;

	PromoRedirectRunnable(ActivationTask activity) {
		this.task = activity;
	}

	@Override
	public void run() {
		 if (Math.random() > 0.55 || task.daysLeft < 30)
		task.openPromo();
	}

}
