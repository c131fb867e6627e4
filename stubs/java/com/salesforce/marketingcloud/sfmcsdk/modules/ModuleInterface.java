/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves: one module of
 * the SDK (push, analytics and so on).
 */
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
