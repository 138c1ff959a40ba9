// Backend stand-in, assets area: the routes of the Hope Bank assets, other assets and the asset distribution pages, and the
// financial mall and insurance pages (issue 20), registered with the stand-in's core (Backend.java); replies are computed from
// the request, the user's state and the seed data.
package backendstandin;

final class Assets {
    private final Backend b;

    Assets(Backend b) {
        this.b = b;
    }
}
