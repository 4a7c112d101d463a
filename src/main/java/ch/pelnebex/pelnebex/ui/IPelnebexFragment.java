package ch.pelnebex.pelnebex.ui;

import android.content.res.Configuration;
import android.view.MenuItem;

/**
 * Interface implemented by fragments
 */
public interface IPelnebexFragment {

    /**
     * detect current device orientation changes
     * @param newConfig the device brand new configuration
     */
    void onConfigurationChanged(Configuration newConfig);

    /**
     * execute a new search on the current tab
     * @param searchInput search text to use in search params
     */
    void onExecuteNewSearch(String searchInput);

    /**
     * Detect when the user has selected an option in the current screen
     * @param item the selected option
     */
    boolean onOptionsItemSelected(MenuItem item);
}
