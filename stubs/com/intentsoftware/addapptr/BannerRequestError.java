// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

public class BannerRequestError {

    private final String message;

    BannerRequestError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
