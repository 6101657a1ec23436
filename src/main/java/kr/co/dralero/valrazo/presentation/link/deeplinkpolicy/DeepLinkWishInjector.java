/*
 * Stores a ContextIntentFactory as the createVoteMyQuestionIntent of a MyVotesPolicy, replacing
 * any earlier value, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ContextIntentFactory;

public abstract class DeepLinkWishInjector {
  public static void bindWish(MyVotesPolicy myVotesPolicy, ContextIntentFactory contextIntentFactory) {
    myVotesPolicy.createVoteMyQuestionIntent = contextIntentFactory;
  }
}
