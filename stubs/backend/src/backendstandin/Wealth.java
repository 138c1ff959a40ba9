// Backend stand-in, wealth area: the routes of private placement, high-end assets, the LBW products, Hope Bank and the financial mall (issue 20), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Wealth {
    private final Backend b;

    Wealth(Backend b) {
        this.b = b;
    }
}
