/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves: told once the
 * SDK is ready.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public interface WhenReadyHandler {
    /** Called with the SDK once it is ready. */
    void ready(SFMCSdk sdk);
}
