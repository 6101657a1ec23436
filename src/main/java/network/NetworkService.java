package network;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.g_2;

import p9.p_2;

public interface NetworkService {

    p_2 requestData(String query, int page, String option);

    g_2 observeData(String query, int page, String option);

    /**
     * Kotlin suspend-style call: the result is delivered through completion.
     */
    Object fetch(String url, Continuation completion);
}
