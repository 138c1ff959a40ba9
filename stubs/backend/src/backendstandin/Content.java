// Backend stand-in, content area: the routes of the home screen's tabs and their entries, CMS pages, app update and the debug page (issue 12), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Content {
    private final Backend b;

    Content(Backend b) {
        this.b = b;
    }
}
