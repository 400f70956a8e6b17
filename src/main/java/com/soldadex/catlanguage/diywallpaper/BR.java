package com.soldadex.catlanguage.diywallpaper;

/**
 * Binding variable ids. The app's layouts declare no variables, so only _all exists.
 */
public class BR {
    /**
     * _all, the value 0, is the id for notifying every binding property at once.
     */
    public static final int _all = 0;
}
