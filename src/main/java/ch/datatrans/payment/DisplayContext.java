/*
 * DisplayContext chooses where payment web views appear: in a container ViewGroup supplied by the
 * app, or, when built from a plain Context, in a full-screen dialog. Both public constructors
 * first pass through the private one, which checks resourceProvider. When no container is given,
 * createDialog must run before showView, because showView and attachView pick the dialog branch
 * only if a dialog exists.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

public class DisplayContext {

    private static final String[] encodedStrings = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private Activity activity;

    private IResourceProvider resourceProvider;

    private Context context;

    private ViewGroup container;

    private Dialog dialog;

    /**
     * Creates a dialog only when there is no container, so container-based instances keep dialog
     * null. Reads the activity field as it stands, not through getActivity.
     */
    void createDialog(PaymentProcessImpl processor) {
        if (processor == null)
            throw new IllegalArgumentException(encodedStrings[3]);

        if (container == null) {
            dialog = new ContentDialog(this, this.activity, android.R.style.Theme, processor);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    IResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    /**
     * Whether dialog is set decides the branch, so this matches what createDialog produced.
     */
    void showView(final WebView view) {
        if (dialog != null) {
            dialog.setContentView(view);
            dialog.show();
        } else {
            container.addView(view);
        }
    }

    Context getContext() {
        return context;
    }

    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Caches the context as the activity on first use if it is one. For example, an application
     * Context with no setCurrentActivity call throws IllegalStateException.
     */
    Activity getActivity() {
        if (this.activity == null && this.context instanceof Activity) {
            this.activity = (Activity) this.context;
        }
        if (this.activity == null) {
            throw new IllegalStateException(encodedStrings[1]);
        }
        return this.activity;
    }

    /**
     * The container's context is kept, so getActivity can fall back on it.
     */
    public DisplayContext(IResourceProvider resourceProvider, ViewGroup container) {
        this(resourceProvider);
        if (container == null)
            throw new IllegalArgumentException(encodedStrings[4]);
        this.container = container;
        this.context = container.getContext();
    }

    public DisplayContext(IResourceProvider resourceProvider, Context context) {
        this(resourceProvider);
        if (context == null)
            throw new IllegalArgumentException(encodedStrings[2]);
        this.context = context;
    }

    private DisplayContext(IResourceProvider resourceProvider) {
        if (resourceProvider == null)
            throw new IllegalArgumentException(encodedStrings[0]);
        this.resourceProvider = resourceProvider;
    }

    /**
     * Chooses the same branch as showView, so whatever was shown is the thing released.
     */
    void attachView(final WebView view) {
        if (dialog != null) {
            DisplayUtils.release(dialog);
        } else {
            DisplayUtils.release(view, container);
        }
    }

    // XORs each character with a key that repeats every five characters
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The index picks the key, so position 7 uses 7 % 5 = 2, giving mask 105.
            switch (i % 5) {
                case 0:
                    mask = 60;
                    break;
                case 1:
                    mask = 34;
                    break;
                case 2:
                    mask = 105;
                    break;
                case 3:
                    mask = 92;
                    break;
                default:
                    mask = 116;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
