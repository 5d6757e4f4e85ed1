/*
 * Creates threads named "pool-N-thread-M" at a fixed priority. N comes from a counter shared by
 * all factories and M from a per-factory counter, so the second factory's third thread is named
 * "pool-2-thread-3".
 */
package com.welrovio.twxter.api;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory{
    	
    	private static final AtomicInteger poolCount = new AtomicInteger(1);
    	private final ThreadGroup group;
    	private final AtomicInteger threadCount = new AtomicInteger(1);
    	private final String namePrefix;
    	private final int priority;
    	
    	NamedThreadFactory(int p){
    		priority = p;
    		
    		SecurityManager s = System.getSecurityManager();
    		group = (s!=null)?s.getThreadGroup():Thread.currentThread().getThreadGroup();
    		
    		namePrefix = "pool-"+poolCount.getAndIncrement()+"-thread-";
    	}

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(group,r,namePrefix+threadCount.getAndIncrement(),0L);
			// A new thread inherits daemon status from its creator, so this makes each thread
			// non-daemon.
			if(t.isDaemon()){t.setDaemon(false);}
			t.setPriority(priority);
			return t;
		}
    	
    }
