// Stand-in for Firebase components (not served), under the name the files give it: the container
// a component is made from; the files only pass it on.
package components;

public interface ComponentScope {
}
