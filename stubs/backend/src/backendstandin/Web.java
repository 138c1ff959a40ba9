// Backend stand-in, web area: the routes of web pages, the JS bridge's pages, PDFs and agreements (issue 21), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Web {
    private final Backend b;

    Web(Backend b) {
        this.b = b;
    }
}
