/*
 * Lets callers obtain the snackbar helper handling an adapter's removals.
 */
package ch.pelnebex.pelnebex.ui.helper;

public interface IRemovalSnackBarInterface {

    RemovalSnackbarHelper getRemovalSnackBarHelper();
}
