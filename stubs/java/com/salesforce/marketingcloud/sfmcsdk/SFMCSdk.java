/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves: the SDK's entry
 * point, handed to those waiting for it to be ready.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public class SFMCSdk {
}
