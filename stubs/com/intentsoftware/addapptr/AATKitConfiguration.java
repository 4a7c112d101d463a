// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

import android.app.Application;

public class AATKitConfiguration {

    private AATKit.Delegate delegate;

    private boolean useDebugShake = true;

    private String alternativeBundleId;

    private boolean shouldReportUsingAlternativeBundleId;

    private boolean consentRequired;

    /**
     * This stub drops the application argument, while AATKit's configuration keeps the application
     * for init to use.
     */
    public AATKitConfiguration(Application application) {
    }

    public AATKit.Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(AATKit.Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean getUseDebugShake() {
        return useDebugShake;
    }

    public void setUseDebugShake(boolean useDebugShake) {
        this.useDebugShake = useDebugShake;
    }

    public String getAlternativeBundleId() {
        return alternativeBundleId;
    }

    public void setAlternativeBundleId(String alternativeBundleId) {
        this.alternativeBundleId = alternativeBundleId;
    }

    public void setShouldReportUsingAlternativeBundleId(boolean shouldReport) {
        this.shouldReportUsingAlternativeBundleId = shouldReport;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }
}
