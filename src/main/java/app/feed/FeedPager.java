/*
 * Pairs a paging Flow with a suspending call that loads the next page.
 */
package app.feed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
public interface FeedPager {
   Flow pagingFlow();

   Object fetchNextPage(Continuation continuation);
}
