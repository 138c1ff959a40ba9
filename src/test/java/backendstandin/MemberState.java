/*
 * Returns whatever Backend's users map holds under the given mobile number.
 */
package backendstandin;

import java.util.Map;

/** Test helper: what the stand-in keeps for a user, for the member area's tests to check. */
public final class MemberState {
    private MemberState() {
    }

    public static Map<String, Object> user(Backend backend, String mobile) {
        return backend.users.get(mobile);
    }
}
