package com.welrovio.twxter;

import java.util.HashMap;
import java.util.Map;

// Keeps objects in memory under a key taken from the current time

public class TweetDatabase {
  private static Map objects = new HashMap<>();
  
  /**
   * The key is the current time in milliseconds, or the next free one after it when a key is
   * still taken. unstash removes the entry, so each object is returned at most once.
   */
  public static long stash(Object obj) {
    long id = System.currentTimeMillis();
    while (objects.containsKey(id))
      id++;
    objects.put(id, obj);
    return id;
  }
  
  public static Object unstash(Long id) {
    return objects.remove(id);
  }
}
