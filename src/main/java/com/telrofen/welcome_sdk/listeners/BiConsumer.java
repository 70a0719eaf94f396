/*
 * Generic callback that consumes two values of independent types and returns nothing.
 */
package com.telrofen.welcome_sdk.listeners;

public interface BiConsumer<A, B> {
    void accept(A a, B b);
}
