package ch.pelnebex.pelnebex.ui;

import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;

/**
 * Implemented by screens that report their own view event through the given manager.
 */
public interface IScreenViewTrack {
    /**
     * Method to track screen view event
     */
    void trackScreenView(TrackingManager tracking);
}
