package com.calneto.service;

/**
 * Told of the user info that UserInfoListener receives.
 */
public interface UserInfoObserver {
    void update(String username, String phone, String currentBarcode);
}
