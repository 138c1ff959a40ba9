// Stands in for RxPermissions' Permission (obfuscated c.f.a.a_2): a = name, b = granted,
// c = shouldShowRequestPermissionRationale.
package c.f.a;

public class a_2 {

    public final String a;
    public final boolean b;
    public final boolean c;

    public a_2(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }
}
