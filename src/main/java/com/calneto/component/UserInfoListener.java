/*
 * Relays user-info broadcasts to registered observers. The broadcasts are sent through
 * LocalBroadcastManager with the action "UserInfoListener". register hooks up the lazily created
 * shared instance, so observers must be added to INSTANCE() to receive updates. For each intent,
 * the username, phone and currentBarcode extras go to every observer in the order they were added.
 */
package com.calneto.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calneto.service.UserInfoObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听用户信息
 */
public class UserInfoListener extends BroadcastReceiver {

    private List<UserInfoObserver> observers = new ArrayList<UserInfoObserver>();

    private static UserInfoListener listener = null;

    /**
     * Registers the shared instance, not this object, so calling it on any instance wires up
     * INSTANCE().
     */
    public void register(Context context){
        LocalBroadcastManager.getInstance(context).registerReceiver(INSTANCE(),new IntentFilter("UserInfoListener"));
    }

    public void addObserver(UserInfoObserver observer) {
        observers.add(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (UserInfoObserver observer : observers) {
            observer.update(intent.getStringExtra("username"),intent.getStringExtra("phone"),intent.getStringExtra("currentBarcode"));
        }
    }

    public static UserInfoListener INSTANCE(){
        // The first, unlocked check skips locking once the instance exists; the second check,
        // inside the lock, stops two racing threads from each creating one.
        if(listener == null){
            synchronized (UserInfoListener.class){
                if(listener == null){
                    listener = new UserInfoListener();
                }
            }
        }
        return listener;
    }

}
