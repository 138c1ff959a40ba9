// Stands in for RxPermissions (obfuscated c.f.a.b_2): d(...) checks each permission with the platform, asks the user
// for the missing ones through a headless fragment, and emits one c.f.a.a_2 per permission.
package c.f.a;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class b_2 {

    private static final String FRAGMENT_TAG = "c.f.a.b_2";

    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public Observable<a_2> d(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<a_2>() {
            @Override
            public void subscribe(ObservableEmitter<a_2> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        emitter.onNext(new a_2(permission, true, false));
                    } else {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                FragmentManager fm = activity.getFragmentManager();
                fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
                fragment.requestPermissions(missing.toArray(new String[0]), 42);
            }
        });
    }

    /** Headless fragment that receives the platform's answer to the permission request. */
    public static class RequestFragment extends Fragment {

        ObservableEmitter<a_2> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (emitter != null) {
                for (int i = 0; i < permissions.length; i++) {
                    boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    emitter.onNext(new a_2(permissions[i], granted,
                            !granted && shouldShowRequestPermissionRationale(permissions[i])));
                }
                emitter.onComplete();
                emitter = null;
            }
            if (getFragmentManager() != null) {
                // Removes the fragment after every answer and adds a new one for each request.
                // RxPermissions keeps one headless fragment attached and reuses it for later
                // requests.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
