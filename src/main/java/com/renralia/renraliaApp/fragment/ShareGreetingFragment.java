/*
 * Declares ShareGreetingFragment as an empty package-private class without members.
 */
package com.renralia.renraliaApp.fragment;

class ShareGreetingFragment {}
