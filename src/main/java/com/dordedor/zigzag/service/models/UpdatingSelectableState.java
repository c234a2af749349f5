/*
 * Four update states: idle, loading, and server or network failure.
 */
package com.dordedor.zigzag.service.models;

public enum UpdatingSelectableState {
    NONE, LOADING, SERVER_ERROR, NETWORK_ERROR;
}
