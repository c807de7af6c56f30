package com.renralia.renraliaApp.utility;

import java.io.Serializable;

/** Marker for beans passed to listeners and returned by {@link Communicator}. */
public interface AppBeanData extends Serializable {
}
