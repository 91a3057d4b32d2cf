// Stand-in for Firebase's data transport (not served), under the name the files give it: the
// transport factory; the files only pass it on.
package z3;

public final class i_2 {
}
