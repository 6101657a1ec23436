/*
 * Declares two suspending feed-page fetches, one also taking an explicit start and count, each
 * delivering its page through the passed Continuation.
 */
package app.feed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FeedApi {
   Object fetchFeedPage(int key, Integer secondaryKey, List firstItems, List secondItems, Continuation continuation);

   Object fetchFeedPageWithSize(int key, Integer secondaryKey, List firstItems, List secondItems, int start, int count, Continuation continuation);
}
