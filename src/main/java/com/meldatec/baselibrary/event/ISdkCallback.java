package com.meldatec.baselibrary.event;

/**
 * A piece of work that the adapter runs on the main thread.
 */
public interface ISdkCallback {
    void run();
}
