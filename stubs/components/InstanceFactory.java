// Stand-in for Firebase components (not served), under the name the files give it: makes a
// component's instance from its container.
package components;

public interface InstanceFactory {
    Object create(ComponentScope scope);
}
