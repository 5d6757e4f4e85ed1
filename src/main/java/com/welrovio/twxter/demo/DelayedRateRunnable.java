/*
 * Run after the rate delay; it redeems promo "1" through the activity held by the RateGoListener.
 */
package com.welrovio.twxter.demo;

class DelayedRateRunnable implements Runnable {
	final RateGoListener rateListener;
	DelayedRateRunnable(RateGoListener activity) {
        this.rateListener = activity;
      }
      @Override
      public void run() {
    	  rateListener.activity.redeemPromo("1");
      }
      
  }
