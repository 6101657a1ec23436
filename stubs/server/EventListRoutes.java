/*
 * Part of the stand-in for the app's server (see StandInServer.java): the categories that the
 * benefit tab's whole lists (BenefitEventActivity, FreeTrialActivity) show as tabs, from
 * seed-eventlists.json. The lists themselves are EventRoutes' (events, ad/event/free-trial-events).
 */
package server;

import com.google.gson.JsonObject;

final class EventListRoutes {
    private EventListRoutes() {
    }

    static void register(StandInServer server, JsonObject data) {
        server.route("GET", "ad/event/events/categories", request -> {
            synchronized (server) {
                return StandInServer.ok(server.collection("ad_event_categories").deepCopy());
            }
        });
        server.route("GET", "ad/event/free-trial-events/categories", request -> {
            synchronized (server) {
                return StandInServer.ok(server.collection("free_trial_categories").deepCopy());
            }
        });
    }
}
