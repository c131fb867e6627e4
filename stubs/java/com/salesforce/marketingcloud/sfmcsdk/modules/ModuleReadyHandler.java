/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves: told once a
 * module of the SDK is ready.
 */
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleReadyHandler {
    /** Called with the module once it is ready. */
    void ready(ModuleInterface module);
}
