// Stand-in for Firebase (not served): a provider of a component.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
