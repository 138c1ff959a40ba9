// Backend stand-in, member area: the routes of the my centre, settings, feedback, member and VIP, coupons, to-dos, earnings and messages (issue 15), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Member {
    private final Backend b;

    Member(Backend b) {
        this.b = b;
    }
}
