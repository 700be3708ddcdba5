/*
 * Publishes the running Application through static fields in onCreate and counts started
 * activities, so a single callback can run when the last visible screen stops. Screens and
 * fragments share state through it by one-slot setters: each set call replaces whatever the slot
 * held, and the getters return that stored reference. albumList starts as an empty list and can
 * never be set to null, while dayClipsCache starts null and stores whatever is passed. Of the
 * stored Runnables, only backgroundCallback is run by this class; the others are just kept and
 * handed back.
 */
package com.bridarex.baselib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridarex.baselib.bean.DayClipsDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the process Application and of the modules' XxxApp classes. Holds the process-wide
 * instance and context, the lists handed from one screen to the next (album items, day clips),
 * and one listener per slot for fragments and pages (a later registration replaces an earlier one).
 */
public class BaseApplication extends Application {
    /**
     * Static so any code can reach the app without a Context; it stays null until this
     * Application's onCreate has run.
     */
    public static BaseApplication instance;
    /**
     * Holds the application context rather than an activity, so keeping it in a static field does
     * not hold on to any screen.
     */
    public static Context context;

    /**
     * Each listener field holds at most one Runnable; a second registration overwrites the first
     * rather than adding to it.
     */
    private Runnable onRefreshListener;
    private Runnable onReconnectListener;
    private Runnable backgroundCallback;
    private Runnable refreshCallback;
    private Runnable hideDeleteCallback;
    /** Album items passed from the album list to the preview screen. */
    private List<DayClipsDetailsBean> albumList = new ArrayList<>();
    /** Day clips passed to the photo viewer, with the tapped item's siblings. */
    private List<DayClipsDetailsBean> dayClipsCache;
    /**
     * Number of activities between onStart and onStop; it is zero when no screen of the app is
     * visible.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // The app counts as gone to the background when its last started activity stops.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Android starts the next screen before it stops the previous one, so switching
                // screens keeps this count above zero.
                startedActivities++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivities--;
                // Example: A starts (1), B opens over A (2), A stops (1), so nothing runs; then B
                // stops (0) and the callback runs. Testing <= 0 rather than == 0 also fires the
                // callback if the count ever drops below zero.
                if (startedActivities <= 0 && backgroundCallback != null) {
                    backgroundCallback.run();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Returns null if called before onCreate has set the field.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns the same context as getContext.
     */
    public static Context appContext() {
        return context;
    }

    /**
     * Returns the same context as getContext and appContext.
     */
    public static Context k() {
        return context;
    }

    public Runnable getOnRefreshListener() {
        return onRefreshListener;
    }

    public void setOnRefreshListener(Runnable onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public Runnable getOnReconnectListener() {
        return onReconnectListener;
    }

    public void setOnReconnectListener(Runnable onReconnectListener) {
        this.onReconnectListener = onReconnectListener;
    }

    /**
     * Passing null leaves the stop handler with nothing to run.
     */
    public void setBackgroundCallback(Runnable backgroundCallback) {
        this.backgroundCallback = backgroundCallback;
    }

    /**
     * Despite its name, stores a single Runnable in the same way as the setters, replacing any
     * earlier one.
     */
    public void registerCallback(Runnable refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public Runnable getRefreshCallback() {
        return refreshCallback;
    }

    public void setHideDeleteCallback(Runnable hideDeleteCallback) {
        this.hideDeleteCallback = hideDeleteCallback;
    }

    public Runnable getHideDeleteCallback() {
        return hideDeleteCallback;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by the next screen
     * that reads it.
     */
    public List<DayClipsDetailsBean> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<DayClipsDetailsBean> albumList) {
        // A null argument is replaced by a new empty list, so getAlbumList never returns null.
        this.albumList = albumList != null ? albumList : new ArrayList<>();
    }

    /**
     * Same slot and same null rule as setAlbumList.
     */
    public void setPreviewList(List<DayClipsDetailsBean> previewList) {
        setAlbumList(previewList);
    }

    /**
     * May be null: the field starts null and the setters store null unchanged.
     */
    public List<DayClipsDetailsBean> getDayClipsCache() {
        return dayClipsCache;
    }

    public void setDayClipsCache(List<DayClipsDetailsBean> dayClipsCache) {
        this.dayClipsCache = dayClipsCache;
    }

    /**
     * Writes the same field as setDayClipsCache, with no null replacement.
     */
    public void setDayClipsList(List<DayClipsDetailsBean> dayClipsList) {
        this.dayClipsCache = dayClipsList;
    }

    /**
     * A third name for setDayClipsCache; it writes the same field.
     */
    public void setClipsDetails(List<DayClipsDetailsBean> clipsDetails) {
        this.dayClipsCache = clipsDetails;
    }
}
