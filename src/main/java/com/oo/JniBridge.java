package com.oo;

/**
 * Receives the game's string commands from native code.
 */
public interface JniBridge {
    /**
     * One command per call; several commands mean one call each.
     */
    void onJniCall(String message);
}
