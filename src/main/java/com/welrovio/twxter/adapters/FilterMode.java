/*
 * Chooses between DirectMessageAdapter's ThreadFilter (AllThreads) and ConversationFilter
 * (Conversation).
 */
package com.welrovio.twxter.adapters;

public enum FilterMode {
	AllThreads, Conversation;
}
