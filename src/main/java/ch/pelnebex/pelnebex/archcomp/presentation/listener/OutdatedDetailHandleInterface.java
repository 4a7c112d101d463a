/*
 * Pairs a check on whether a detail id needs updating with a report for that id.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.listener;

public interface OutdatedDetailHandleInterface {
    boolean needUpdating(int detailId);
    void notifyUpdateDetailId(int detailId);
}
