// Backend stand-in, cash area: the routes of the cash and current products, fixed income, income vouchers and broker products (issue 18), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Cash {
    private final Backend b;

    Cash(Backend b) {
        this.b = b;
    }
}
