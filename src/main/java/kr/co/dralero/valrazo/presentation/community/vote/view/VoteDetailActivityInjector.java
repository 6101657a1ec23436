package kr.co.dralero.valrazo.presentation.community.vote.view;

/**
 * BaseVoteDetailActivity.inject() casts the activity component to this type.
 */
public interface VoteDetailActivityInjector {
  void injectVoteDetailActivity(VoteDetailActivity activity);
}
