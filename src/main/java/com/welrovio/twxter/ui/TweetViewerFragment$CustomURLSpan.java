package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.welrovio.twxter.TweetMapper;

/**
 * Link span that routes taps by URI scheme and draws links without an underline.
 */
class TweetViewerFragment$CustomURLSpan extends URLSpan
{
  final TweetViewerFragment fragment;

  public TweetViewerFragment$CustomURLSpan(TweetViewerFragment fragment, String url)
  {
    super(url);
    this.fragment = fragment;
  }

  public void onClick(View view)
  {
    Uri uri = Uri.parse(getURL());
    // Any scheme containing "http" opens externally, so https matches too. A scheme matching no
    // branch does nothing.
    if (uri.getScheme().contains("http"))
    {
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      this.fragment.getActivity().startActivity(intent);
    }
    else if (uri.getScheme().equalsIgnoreCase(TweetMapper.mentionScheme))
    {
      // A mention opens a conversation with id -1 and the URI authority as the name.
      this.fragment.navigator.showDirectConversation(-1L, uri.getAuthority());
    }
    else if (uri.getScheme().equalsIgnoreCase(TweetMapper.hashtagScheme))
    {
      Intent intent = new Intent(this.fragment.getActivity(), TwitterSearchResultsActivity.class);
      intent.setAction("android.intent.action.SEARCH");
      intent.putExtra("query", "#" + uri.getAuthority());
      this.fragment.getActivity().startActivity(intent);
    }
  }

  public void updateDrawState(TextPaint paint)
  {
    super.updateDrawState(paint);
    paint.setUnderlineText(false);
  }
}
