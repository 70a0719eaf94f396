/*
 * A final class with an empty body, so it holds no state and offers no behaviour.
 */
package com.garsatia.core.di.components;

public final class UnusedMarkerDatabaseFactory {
}
