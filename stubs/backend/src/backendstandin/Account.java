// Backend stand-in, account area: the routes of login, register, passwords, phone and nickname (issue 13), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Account {
    private final Backend b;

    Account(Backend b) {
        this.b = b;
    }
}
