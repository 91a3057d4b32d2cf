// Stand-in for Firebase Performance (not served), under the name the files give it: the clock
// that makes timers.
package c3;

import ya.j_2;

public final class r_2 {
    public j_2 getTime() {
        return new j_2();
    }
}
