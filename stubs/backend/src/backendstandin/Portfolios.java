// Backend stand-in, portfolios area: the routes of fund portfolios and investment advice (issue 19), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Portfolios {
    private final Backend b;

    Portfolios(Backend b) {
        this.b = b;
    }
}
