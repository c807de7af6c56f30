/*
 * Wraps one BuildVersionModel under the field BUILD_VERSION, a name kept in its getter and setter.
 */
package com.renralia.renraliaApp.model;

import java.io.Serializable;

public class BuildVersionVo implements Serializable {
    /**
     * Null until it is set.
     */
    private BuildVersionModel BUILD_VERSION;

    public BuildVersionModel getBUILD_VERSION() {
        return BUILD_VERSION;
    }

    public void setBUILD_VERSION(BuildVersionModel BUILD_VERSION) {
        this.BUILD_VERSION = BUILD_VERSION;
    }


}
