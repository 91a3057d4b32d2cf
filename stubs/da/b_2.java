// Stand-in for Firebase (not served), under the name the files give it: a provider of a
// component.
package da;

public interface b_2<T> {
    T get();
}
