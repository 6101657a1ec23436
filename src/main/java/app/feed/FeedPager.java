package app.feed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g_2;

public interface FeedPager {
   g_2 pagingFlow();

   /**
    * A trailing Continuation with an Object return is how a Kotlin suspend function looks from
    * Java.
    */
   Object fetchNextPage(Continuation continuation);
}
