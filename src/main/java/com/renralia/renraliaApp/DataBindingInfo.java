package com.renralia.renraliaApp;

/**
 * Provides info to the data binding library on what to generate.
 */
public class DataBindingInfo {

}
