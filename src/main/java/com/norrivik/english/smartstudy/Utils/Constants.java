package com.norrivik.english.smartstudy.Utils;

/**
 * Process-wide mutable statics that screens read and write; their values last between tests, so
 * tests reset them.
 */
public class Constants {

    /** The screen showing: 1 the day cards, 2 a subject's chapters. */
    public static int SCREEN_CODE = 0;

    /** When the player last opened a lesson, in milliseconds; 0 means no recent play. */
    public static long lastPlayTime = 0;
}
