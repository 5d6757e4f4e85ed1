/*
 * Chooses which people source LoadMoreListener pages through.
 */
package com.welrovio.twxter.ui;

public enum PeopleListType
{
  Followers, Friends, Search
}
