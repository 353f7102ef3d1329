package standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in ops of editing a profile beside change_user: a request to move to another country, which
 * waits with its reason for the operators (no one here answers it, so the user's country stays). Its own state
 * lives here; accounts and countries are ApiState's.
 */
final class ProfileEditOps {

    /** A country change request: who, to which country, why, when. */
    private static final class CountryRequest {
        final int userId;
        final int countryId;
        final String reason;
        final long time = System.currentTimeMillis() / 1000;

        CountryRequest(int userId, int countryId, String reason) {
            this.userId = userId;
            this.countryId = countryId;
            this.reason = reason;
        }
    }

    private static final List<CountryRequest> countryRequests = new ArrayList<>();

    private ProfileEditOps() {
    }

    static void register(ApiHandler h) {
        h.userOp("change_country", c -> changeCountry(h, c));
    }

    /** change_country: the request waits; a country the list doesn't hold, or no reason, is refused. */
    private static Object changeCountry(ApiHandler h, ApiHandler.Call c) throws ApiFailure {
        if (h.state().country(c.number("country_id", 0)) == null) throw new ApiFailure(1002, "no such country");
        if (c.text("reason").isEmpty()) throw new ApiFailure(1003, "reason missing");
        countryRequests.add(new CountryRequest(c.user.id, c.number("country_id", 0), c.text("reason")));
        return new JsonObject();
    }
}
