/*
 * Serves the same query, page and option request as an Rx Single or a Flow, plus a suspending URL
 * fetch.
 */
package network;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import io.reactivex.Single;
public interface NetworkService {

    Single requestData(String query, int page, String option);

    Flow observeData(String query, int page, String option);

    Object fetch(String url, Continuation completion);
}
