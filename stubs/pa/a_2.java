// Stand-in for Firebase Performance (not served), under the name the files give it: the
// configuration resolver, holding the library's logger (d) and its device cache (c).
package pa;

import com.google.firebase.perf.config.DeviceCacheManager;

public final class a_2 {
    public static final ra.a_2 d = ra.a_2.d();
    private static final a_2 instance = new a_2();

    public final DeviceCacheManager c = new DeviceCacheManager();

    public static a_2 e() {
        return instance;
    }
}
