/*
 * Callback passing a boxed panic flag together with an integer panic mode.
 */
package com.fenrevik.customer.listeners;

public interface IModePanicListener {
    void isPanic(Boolean b, int modePanic);
}
