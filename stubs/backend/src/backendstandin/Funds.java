// Backend stand-in, funds area: the routes of the fund market, lists, rankings, themes, filter, search, detail, companies and the watchlist (issue 16), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Funds {
    private final Backend b;

    Funds(Backend b) {
        this.b = b;
    }
}
