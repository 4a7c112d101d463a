/*
 * Hilt base class for the notification hub service: onCreate calls inject, which asks the lazily
 * created ServiceComponentManager for the generated component and casts it to the service's
 * injector. The manager is built once, under a lock, and the injected flag keeps injection to a
 * single run.
 */
package ch.pelnebex.pelnebex.data.services.notifications;

import android.app.IntentService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationHubIntentService: injects it in onCreate, before the service's own code runs.
 */
public abstract class Hilt_NotificationHubIntentService extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationHubIntentService(String name) {
    super(name);
  }

  @CallSuper
  @Override
  public void onCreate() {
    // A subclass overriding onCreate must call super first, or its injected fields are still
    // unset.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager calls this at most once, inside its lock; a subclass may override it to
   * supply another manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated call does not inject a second time.
    if (!injected) {
      injected = true;
      ((NotificationHubIntentService_GeneratedInjector) this.generatedComponent()).injectNotificationHubIntentService(UnsafeCasts.<NotificationHubIntentService>unsafeCast(this));
    }
  }
}
