/*
 * Part of the stand-in for the app's server (see StandInServer.java): the deal event pages of the
 * server's site that the deal event screens load (presentation.dealevent: DealEventActivity, the
 * shopping tab's event tabs). This server answers JSON only, so a page is answered as the data it
 * shows: the deal events are the search entrance's commerce banners of type DEAL_EVENT
 * (seed-search.json "search_commerce_events") that run now.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class DealEventRoutes {
    private DealEventRoutes() {
    }

    static void register(StandInServer server) {
        // The page of the current deal events.
        server.route("GET", "deal-events/web", request -> {
            JsonArray deals = new JsonArray();
            for (Deal deal : deals(server)) if (deal.running) deals.add(deal.page);
            JsonObject page = new JsonObject();
            page.add("deal_events", deals);
            return StandInServer.ok(page);
        });

        // The page of one deal event; a preview (preview=true) also shows one that does not run now.
        server.route("GET", "deal-events/web/{deal_event_id}", request -> {
            String id = request.pathParams.get("deal_event_id");
            for (Deal deal : deals(server)) {
                if (!id.equals(StandInServer.string(deal.page, "id"))) continue;
                if (!deal.running && !"true".equals(request.query.get("preview"))) return StandInServer.error(404, "The deal event does not run now");
                return StandInServer.ok(deal.page);
            }
            return StandInServer.error(404, "No such deal event");
        });
    }

    /** A deal event's page data and whether it runs now. */
    private record Deal(JsonObject page, boolean running) {
    }

    private static List<Deal> deals(StandInServer server) {
        Instant now = Instant.now();
        List<Deal> deals = new ArrayList<>();
        for (JsonElement element : server.collection("search_commerce_events")) {
            JsonObject event = element.getAsJsonObject();
            if (!"DEAL_EVENT".equals(StandInServer.string(event, "type"))) continue;
            JsonObject page = StandInServer.fields(event, "id", "title", "image_url");
            deals.add(new Deal(page, !now.isBefore(Instant.parse(StandInServer.string(event, "start")))
                    && !now.isAfter(Instant.parse(StandInServer.string(event, "end")))));
        }
        return deals;
    }
}
