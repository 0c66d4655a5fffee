/*
 * Empty MyApplication.AdShowListener; showIfAvailable creates a new one on each call.
 */
package com.norlavex.supercleaner.ui;

public final class AdShowListenerStub implements MyApplication.AdShowListener {}
