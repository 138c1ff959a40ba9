// Stands in for the renamed RxPermissions request helper: request(...) emits true when every permission is granted.
package rx.permissions.core;

import android.app.Activity;

import c.f.a.a_2;
import c.f.a.b_2;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

public class PermissionRequester {

    private final b_2 permissions;

    public PermissionRequester(Activity activity) {
        this.permissions = new b_2(activity);
    }

    public Observable<Boolean> request(String... names) {
        return permissions.d(names).all(new Predicate<a_2>() {
            @Override
            public boolean test(a_2 permission) {
                return permission.b;
            }
        }).toObservable();
    }
}
