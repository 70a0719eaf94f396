/*
 * Callback for a typed result, a failure, an error message, or clearing transactions.
 */
package com.fenrevik.customer.common;

public interface IHugoOnEventListener<T>{
    void success(T result);
    void error(Exception e);
    void showMessageError(String error, Boolean onlyMessage);
    public void clearTransactionList();
}
