// Backend stand-in, cards area: the routes of account and security, opening an account, OCR, KYC, bank cards and the e-account (issue 14), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

final class Cards {
    private final Backend b;

    Cards(Backend b) {
        this.b = b;
    }
}
