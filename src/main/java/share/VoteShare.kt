package share

import javax.inject.Inject

/** The one-link of a vote's detail, which the vote detail screen holds for sharing. */
class VoteDetailOneLink @Inject constructor()

/** The system share sheet's message, which the vote detail screen holds for sharing. */
class ShareOSMessage @Inject constructor()
