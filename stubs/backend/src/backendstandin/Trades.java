// Backend stand-in, trades area: the routes of fund buys, redemptions, conversions, dividends, holdings, records and auto-invest and redemption plans (issue 17), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Trades {
    private final Backend b;

    Trades(Backend b) {
        this.b = b;
    }
}
