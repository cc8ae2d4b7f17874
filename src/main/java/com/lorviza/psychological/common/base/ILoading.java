package com.lorviza.psychological.common.base;

/**
 * Declares two no-argument callbacks, one for a request's start and one for its completion.
 */
public interface ILoading {

    void onHttpStart();

    void onHttpComplete();
}
